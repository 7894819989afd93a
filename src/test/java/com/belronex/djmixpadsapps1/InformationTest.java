/*
 * Starts the information activity under Robolectric and checks that its content shows the
 * information text string.
 */
package com.belronex.djmixpadsapps1;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belronex.djmixpadsapps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

	@Test
	public void showsTheInformationText() {
		Information activity = Robolectric.setupActivity(Information.class);
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// Expects the layout's root view, the first child of the content frame, to be the TextView
		// itself.
		TextView text = (TextView) content.getChildAt(0);
		assertEquals(activity.getString(R.string.information_text), text.getText().toString());
	}
}
