/*
 * Drives MainActivity through Robolectric and checks its board of 24 looping toggles and 8
 * press-and-hold pads, the sounds they play, the ads it shows, its popup and its menu. Before each
 * test, setUp builds a fresh activity that is created, started and resumed. Every MediaPlayer the
 * activity creates is collected in players, so helpers can find a sound's newest player and check
 * whether it was released. Ads are observed only through log lines, read back by tag through
 * messages.
 */
package com.belronex.djmixpadsapps1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belronex.djmixpadsapps.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// Every sound source reports a 200 ms duration and no preparation delay, so shadow players
		// can prepare and play at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// Registered before launch so players created during setup are recorded too, in creation
		// order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
	}

	private View board(int n) {
		// Looks up ToggleButtonN by name at run time, so pads numbered 25 to 32 are found the same
		// way as toggles.
		return activity.findViewById(activity.getResources().getIdentifier("ToggleButton" + n, "id", activity.getPackageName()));
	}

	private ToggleButton toggle(int n) {
		return (ToggleButton) board(n);
	}

	/** The newest player of the given sound. */
	private MediaPlayer player(int rawId) {
		MediaPlayer found = null;
		// Keeps overwriting found, so the last and newest match wins; a sound that was never
		// created gives null.
		for (MediaPlayer player : players) {
			if (shadowOf(player).getSourceResId() == rawId) {
				found = player;
			}
		}
		return found;
	}

	private static boolean released(MediaPlayer player) {
		// A shadow player reaches END only after release().
		return shadowOf(player).getState() == State.END;
	}

	private void touch(int n, int action) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same instant; the touch point is 10,10 in view
		// coordinates with no meta state.
		board(n).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, 10f, 0));
	}

	private int interstitialsShown() {
		// Each shown interstitial writes one line under this tag, so the count equals the number
		// of shows.
		return messages("InterstitialAd").size();
	}

	@Test
	public void launcherStartsTheBoard() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(activity.getPackageName());
		ResolveInfo info = activity.getPackageManager().resolveActivity(launch, 0);
		assertEquals(MainActivity.class.getName(), info.activityInfo.name);
		for (int n = 1; n <= 24; n++) {
			assertFalse(toggle(n).isChecked());
		}
		for (int n = 25; n <= 32; n++) {
			assertTrue(board(n) instanceof ImageView);
		}
		assertTrue(activity.findViewById(R.id.Buttonplay) instanceof Button);
	}

	@Test
	public void checkingAToggleLoopsItsSoundAndStopsTheRestOfItsGroup() {
		toggle(1).setChecked(true);
		MediaPlayer a1 = player(R.raw.a1);
		assertTrue(a1.isPlaying() && a1.isLooping());

		// Checking toggle 2 must uncheck 1 and release its player, while 24 plays beside 2, so 1
		// and 2 share a group and 24 does not.
		toggle(2).setChecked(true);
		assertFalse(toggle(1).isChecked());
		assertTrue(released(a1));
		MediaPlayer a2 = player(R.raw.a2);
		assertTrue(a2.isPlaying() && a2.isLooping());

		toggle(24).setChecked(true);
		MediaPlayer a24 = player(R.raw.a24);
		assertTrue(a24.isPlaying() && a2.isPlaying());

		// Unchecking releases only that toggle's player; the other group keeps playing.
		toggle(24).setChecked(false);
		assertTrue(released(a24));
		assertTrue(toggle(2).isChecked() && a2.isPlaying());

		// Tearing down the activity must leave every player created during the test released.
		controller.pause().stop().destroy();
		for (MediaPlayer player : players) {
			assertTrue(released(player));
		}
	}

	@Test
	public void aPadPlaysPinkWhileHeld() {
		// ACTION_DOWN must start b2 and swap in the pink background; ACTION_UP releases the player
		// and restores white.
		touch(26, MotionEvent.ACTION_DOWN);
		MediaPlayer b2 = player(R.raw.b2);
		assertTrue(b2.isPlaying());
		assertEquals(R.drawable.shortpink, shadowOf(board(26).getBackground()).getCreatedFromResId());

		touch(26, MotionEvent.ACTION_UP);
		assertTrue(released(b2));
		assertEquals(R.drawable.shortwhite, shadowOf(board(26).getBackground()).getCreatedFromResId());
	}

	@Test
	public void toggles3And12AndPad32ShowAnInterstitial() {
		// Checking toggle 1 shows nothing; checking 3 or 12 or pressing pad 32 shows one each, and
		// unchecking 3 shows none.
		toggle(1).setChecked(true);
		assertEquals(0, interstitialsShown());
		toggle(3).setChecked(true);
		assertEquals(1, interstitialsShown());
		toggle(12).setChecked(true);
		assertEquals(2, interstitialsShown());
		touch(32, MotionEvent.ACTION_DOWN);
		assertEquals(3, interstitialsShown());
		toggle(3).setChecked(false);
		assertEquals(3, interstitialsShown());
	}

	@Test
	public void theBannerFollowsTheActivity() {
		LinearLayout row = (LinearLayout) activity.findViewById(R.id.reklam1);
		assertTrue(row.getChildAt(0) instanceof AdView);
		// Setup already resumed the banner, so the log order is load, resume, then pause and
		// destroy from this teardown.
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("banner loaded for YOUR_BANNER_AD_UNIT_ID", "banner resumed", "banner paused",
				"banner destroyed"), messages("AdView"));
	}

	@Test
	public void quickActionsOpenTheStoreLinksAndStayOpen() {
		activity.findViewById(R.id.Buttonplay).performClick();
		// Runs pending main-thread work so the popup is showing before it is fetched.
		ShadowLooper.idleMainLooper();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		LinearLayout items = (LinearLayout) popup.getContentView();
		assertEquals(LinearLayout.VERTICAL, items.getOrientation());
		String[] titles = { "MORE APP!", "RATE IT!", "EXIT!" };
		for (int i = 0; i < titles.length; i++) {
			TextView item = (TextView) items.getChildAt(i);
			assertEquals(titles[i], item.getText().toString());
			assertTrue(item.getCompoundDrawables()[0] != null);
		}

		// The first two items must open view intents for the store search and the app's page, and
		// the popup must stay open afterwards.
		items.getChildAt(0).performClick();
		Intent search = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, search.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/search?q=exampledev"), search.getData());
		items.getChildAt(1).performClick();
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.djmixpadsapps"),
				shadowOf(activity).getNextStartedActivity().getData());
		assertTrue(popup.isShowing());
	}

	@Test
	public void theInformationItemOpensInformationAndOthersGoToTheSuperclass() {
		assertTrue(shadowOf(activity).clickMenuItem(R.id.mainmenu_information));
		assertEquals(Information.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// An id with no menu handling must return false and start no activity.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.reklam1)));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private static List<String> messages(String tag) {
		List<String> messages = new ArrayList<String>();
		// Collects only the message texts, in the order ShadowLog recorded them for the tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
