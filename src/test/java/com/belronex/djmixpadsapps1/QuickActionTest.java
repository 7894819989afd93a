/*
 * Checks that clicking a non-sticky item of a horizontal QuickAction reports its position and
 * action id to the click listener, closes the popup and fires the dismiss listener exactly once.
 */
package com.belronex.djmixpadsapps1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class QuickActionTest {

	@Test
	public void aNonStickyItemReportsItsClickThenClosesThePopup() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		View anchor = new View(activity);
		activity.setContentView(anchor);
		// Arrays let the anonymous listeners record results, since captured locals must be
		// effectively final.
		final int[] clicked = new int[2];
		final int[] dismissed = new int[1];
		QuickAction quickAction = new QuickAction(activity, LinearLayout.HORIZONTAL);
		quickAction.addActionItem(new ActionItem(7, "first", null));
		quickAction.addActionItem(new ActionItem(9, "second", null));
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			public void onItemClick(QuickAction source, int pos, int actionId) {
				clicked[0] = pos;
				clicked[1] = actionId;
			}
		});
		quickAction.setOnDismissListener(new QuickAction.OnDismissListener() {
			public void onDismiss() {
				dismissed[0]++;
			}
		});
		quickAction.show(anchor);
		// Runs pending main-thread work so the shown popup can be fetched from the application
		// shadow.
		ShadowLooper.idleMainLooper();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());

		((LinearLayout) popup.getContentView()).getChildAt(1).performClick();
		// The second item was added at child index 1 and carries action id 9.
		assertArrayEquals(new int[] { 1, 9 }, clicked);
		assertFalse(popup.isShowing());
		// Dismissing through the item click must reach the dismiss listener once.
		assertEquals(1, dismissed[0]);
	}
}
