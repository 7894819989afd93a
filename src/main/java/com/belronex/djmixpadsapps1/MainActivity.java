/*
 * Runs a 32-pad sound board under a banner ad, with an interstitial ad loaded on demand. Pads 1 to
 * 24 are toggle buttons in six groups of four. Checking one creates a looping player for its a
 * sound and unchecks the rest of its group, whose own listeners then stop and release their
 * players, so each group plays at most one loop. Pads 25 to 32 play a b sound only while held.
 * Each pad N has one MediaPlayer field mpN that a matching stopPlayingN method stops, releases and
 * nulls, and onDestroy calls all 32 of them.
 */
package com.belronex.djmixpadsapps1;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belronex.djmixpadsapps.R;

import java.util.ArrayList;

/**
 * Every player lives in its own field, so a pad's listener and its stopPlaying method must name
 * the same field; a mismatch would leave a player running that nothing ever releases.
 */
public class MainActivity extends Activity {

	/**
	 * These are the action ids of the three QuickAction items. onItemClick tells the items apart
	 * only by these values, so they must stay distinct.
	 */
	private static final int ID_RATE = 1;
	private static final int ID_MORE_APPS = 2;
	private static final int ID_EXIT = 3;

	/**
	 * The banner is created in onCreate and added to the reklam1 container; onPause, onResume and
	 * onDestroy all forward the lifecycle to it, so they rely on onCreate having set it.
	 */
	private AdView adView;
	/**
	 * Loads are requested by pad 32's touches and by checking pads 3 and 12, and the listener set
	 * in onCreate shows the ad as soon as any load completes.
	 */
	private InterstitialAd interstitial;

	/**
	 * Pad N uses only mpN. A field stays null until its pad first sounds and becomes null again
	 * after its stopPlaying method runs. The listeners then create a fresh player on the next
	 * start.
	 */
	private MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10,
			mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp18, mp19, mp20, mp21,
			mp22, mp23, mp24, mp25, mp26, mp27, mp28, mp29, mp30, mp31, mp32;

	/**
	 * onDestroy releases each entry of this list in a loop.
	 */
	ArrayList<MediaPlayer> music = new ArrayList<MediaPlayer>();
	MediaPlayer song0;
	MediaPlayer song1;
	MediaPlayer song2;
	int track = 0;
	final int j = 0;

	/**
	 * The listeners in onCreate use final local views of these same names, which shadow these
	 * fields.
	 */
	ToggleButton tb1, tb2, tb3, tb4, tb5, tb6, tb7, tb8, tb9, tb10, tb11, tb12,
			tb13, tb14, tb15, tb16, tb17, tb18, tb19, tb20, tb21, tb22, tb23,
			tb24;

	/**
	 * Pads 25 to 32 are plain image views, so they keep no checked state and respond to raw touch
	 * events instead of check changes.
	 */
	ImageView tb25, tb26, tb27, tb28, tb29, tb30, tb31, tb32;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.activity_main);
		// The interstitial is only created and given its unit id here; no load is requested until
		// a pad asks for one.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

		// Only a debug log line results from this check; nothing else in the screen depends on it.
		if (!interstitial.isLoaded()) {
			Log.d("#", "Load ad error!");
		} else {
			Log.d("#", "Load ad ok!");
		}

		// A completed load leads straight to displayInterstitial, so every request that succeeds
		// ends in a full-screen ad over the pads.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

		adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// SMART_BANNER lets the ad size follow the screen width instead of using a fixed banner
		// size.
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam1);
		layout.addView(adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// The banner request starts now and completes on its own, apart from any pad activity.
		adView.loadAd(adRequest1);

		// Three players on the b1 sound are created up front and stored in music, which onDestroy
		// walks to release them.
		song0 = MediaPlayer.create(MainActivity.this, R.raw.b1);
		song1 = MediaPlayer.create(MainActivity.this, R.raw.b1);
		song2 = MediaPlayer.create(MainActivity.this, R.raw.b1);
		music.add(song0);
		music.add(song1);
		music.add(song2);

		// These lookups are final locals so that the anonymous listeners below can refer to them.
		final ToggleButton tb1 = (ToggleButton) findViewById(R.id.ToggleButton1);
		final ToggleButton tb2 = (ToggleButton) findViewById(R.id.ToggleButton2);
		final ToggleButton tb3 = (ToggleButton) findViewById(R.id.ToggleButton3);
		final ToggleButton tb4 = (ToggleButton) findViewById(R.id.ToggleButton4);
		final ToggleButton tb5 = (ToggleButton) findViewById(R.id.ToggleButton5);
		final ToggleButton tb6 = (ToggleButton) findViewById(R.id.ToggleButton6);
		final ToggleButton tb7 = (ToggleButton) findViewById(R.id.ToggleButton7);
		final ToggleButton tb8 = (ToggleButton) findViewById(R.id.ToggleButton8);
		final ToggleButton tb9 = (ToggleButton) findViewById(R.id.ToggleButton9);
		final ToggleButton tb10 = (ToggleButton) findViewById(R.id.ToggleButton10);
		final ToggleButton tb11 = (ToggleButton) findViewById(R.id.ToggleButton11);
		final ToggleButton tb12 = (ToggleButton) findViewById(R.id.ToggleButton12);
		final ToggleButton tb13 = (ToggleButton) findViewById(R.id.ToggleButton13);
		final ToggleButton tb14 = (ToggleButton) findViewById(R.id.ToggleButton14);
		final ToggleButton tb15 = (ToggleButton) findViewById(R.id.ToggleButton15);
		final ToggleButton tb16 = (ToggleButton) findViewById(R.id.ToggleButton16);
		final ToggleButton tb17 = (ToggleButton) findViewById(R.id.ToggleButton17);
		final ToggleButton tb18 = (ToggleButton) findViewById(R.id.ToggleButton18);
		final ToggleButton tb19 = (ToggleButton) findViewById(R.id.ToggleButton19);
		final ToggleButton tb20 = (ToggleButton) findViewById(R.id.ToggleButton20);
		final ToggleButton tb21 = (ToggleButton) findViewById(R.id.ToggleButton21);
		final ToggleButton tb22 = (ToggleButton) findViewById(R.id.ToggleButton22);
		final ToggleButton tb23 = (ToggleButton) findViewById(R.id.ToggleButton23);
		final ToggleButton tb24 = (ToggleButton) findViewById(R.id.ToggleButton24);
		// The ids ToggleButton25 to 32 are cast to ImageView, so the layout must declare those
		// views as ImageView or a subclass, or the cast throws ClassCastException.
		final ImageView tb25 = (ImageView) findViewById(R.id.ToggleButton25);
		final ImageView tb26 = (ImageView) findViewById(R.id.ToggleButton26);
		final ImageView tb27 = (ImageView) findViewById(R.id.ToggleButton27);
		final ImageView tb28 = (ImageView) findViewById(R.id.ToggleButton28);
		final ImageView tb29 = (ImageView) findViewById(R.id.ToggleButton29);
		final ImageView tb30 = (ImageView) findViewById(R.id.ToggleButton30);
		final ImageView tb31 = (ImageView) findViewById(R.id.ToggleButton31);
		final ImageView tb32 = (ImageView) findViewById(R.id.ToggleButton32);

		// Pads 25-32 are momentary and not grouped. ACTION_DOWN creates and starts a new player
		// for b1 to b8 and turns the pad pink. ACTION_UP or ACTION_CANCEL stops and releases that
		// player and turns the pad white again. Several of these pads can sound at once, on top of
		// the looping toggles.
		tb25.setOnTouchListener(new OnTouchListener() {
			// Returning true for every event, ACTION_DOWN included, keeps this view as the target
			// of the rest of the gesture, so the matching ACTION_UP or ACTION_CANCEL comes back
			// here. ACTION_MOVE matches neither branch and changes nothing.
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Each event carries one action, so at most one branch runs per call. For example,
				// a press sends ACTION_DOWN, which creates and starts mp25 and turns the pad pink.
				// The lift sends ACTION_UP, which stops, releases and nulls mp25 and turns the pad
				// white.
				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying25();
					tb25.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// A new player is created on each press because the previous one was released
					// on the last lift.
					mp25 = MediaPlayer.create(MainActivity.this, R.raw.b1);
					mp25.start();
					tb25.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		// This listener follows the same pattern as pad 25, with sound b2, field mp26 and
		// stopPlaying26.
		tb26.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying26();
					tb26.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp26 = MediaPlayer.create(MainActivity.this, R.raw.b2);
					mp26.start();
					tb26.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb27.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying27();
					tb27.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp27 = MediaPlayer.create(MainActivity.this, R.raw.b3);
					mp27.start();
					tb27.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb28.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying28();
					tb28.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp28 = MediaPlayer.create(MainActivity.this, R.raw.b4);
					mp28.start();
					tb28.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb29.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying29();
					tb29.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp29 = MediaPlayer.create(MainActivity.this, R.raw.b5);
					mp29.start();
					tb29.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb30.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying30();
					tb30.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp30 = MediaPlayer.create(MainActivity.this, R.raw.b6);
					mp30.start();
					tb30.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb31.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying31();
					tb31.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp31 = MediaPlayer.create(MainActivity.this, R.raw.b7);
					mp31.start();
					tb31.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});
		tb32.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Unlike the other momentary pads, this one requests an interstitial on every
				// touch event, before the action is checked. One press and lift therefore sends at
				// least two requests, and any load that completes is shown through the listener
				// set above.
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					stopPlaying32();
					tb32.setBackgroundResource(R.drawable.shortwhite);
				}
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					mp32 = MediaPlayer.create(MainActivity.this, R.raw.b8);
					mp32.start();
					tb32.setBackgroundResource(R.drawable.shortpink);
				}
				return true;
			}
		});

		// Each ActionItem carries the id that onItemClick later compares, a label and an icon.
		ActionItem moreAppsItem = new ActionItem(ID_MORE_APPS, "MORE APP!", getResources().getDrawable(R.drawable.shopping));
		ActionItem rateItem = new ActionItem(ID_RATE, "RATE IT!", getResources().getDrawable(R.drawable.ic_menu_favorite));
		ActionItem exitItem = new ActionItem(ID_EXIT, "EXIT!", getResources().getDrawable(R.drawable.ic_menu_logout));

		// use setSticky to keep QuickAction open after an item action
		rateItem.setSticky(true);
		moreAppsItem.setSticky(true);

		// The QuickAction is final so that the play button's click listener can show it.
		final QuickAction quickAction = new QuickAction(this, LinearLayout.VERTICAL);
		quickAction.addActionItem(moreAppsItem);
		quickAction.addActionItem(rateItem);
		quickAction.addActionItem(exitItem);

		// Set listener for action item clicked
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			// Dispatch goes by actionId alone and ignores pos, so reordering the addActionItem
			// calls does not change which action runs.
			public void onItemClick(QuickAction source, int pos, int actionId) {
				// ID_MORE_APPS opens a store search and ID_RATE an app details page, each through an
				// ACTION_VIEW intent that whatever app handles the link receives.
				if (actionId == ID_MORE_APPS) {
					Uri link1 = Uri.parse("https://play.google.com/store/search?q=exampledev");
					Intent i = new Intent(Intent.ACTION_VIEW, link1);
					startActivity(i);

				}

				else if (actionId == ID_RATE) {
					Uri link1 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.djmixpadsapps");
					Intent i = new Intent(Intent.ACTION_VIEW, link1);
					startActivity(i);
				} else if (actionId == ID_EXIT) {

					// System.exit ends the whole process at once instead of finishing the
					// activity.
					System.exit(0);

				}
			}
		});

		// The dismiss listener is empty, so closing the popup triggers nothing.
		quickAction.setOnDismissListener(new QuickAction.OnDismissListener() {
			@Override
			public void onDismiss() {

			}
		});
		// Whatever its id suggests, this button starts no playback; it only passes itself to
		// quickAction.show.
		final Button btnPlay = (Button) findViewById(R.id.Buttonplay);
		btnPlay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				quickAction.show(v);
			}
		});

		// Mutual exclusion works through the listeners themselves. For example, with pad 2
		// looping, checking pad 1 starts a1 and calls tb2.setChecked(false). That state change
		// fires pad 2's listener with isChecked false, which runs stopPlaying2. The calls on pads
		// 3 and 4 change nothing, since they are already unchecked, so they fire no listener.
		tb1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					// A player is created on every check because unchecking releases and nulls the
					// previous one.
					mp1 = MediaPlayer.create(MainActivity.this, R.raw.a1);

					// Looping keeps a1 sounding until this pad is unchecked, either by touch or by
					// a sibling.
					mp1.setLooping(true);

					mp1.start();
					// Deactivate the other switches of this group
					tb2.setChecked(false);
					tb3.setChecked(false);
					tb4.setChecked(false);

				} else {
					// Both a user uncheck and a sibling's setChecked(false) end up here.
					stopPlaying1();
				}
			}
		});

		tb2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp2 = MediaPlayer.create(MainActivity.this, R.raw.a2);

					mp2.setLooping(true);

					mp2.start();
					tb1.setChecked(false);
					tb3.setChecked(false);
					tb4.setChecked(false);

				} else {
					stopPlaying2();
				}
			}
		});

		tb3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Checking pad 3 also requests an interstitial, which the listener from
					// onCreate shows once it loads; unchecking requests nothing.
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);
					mp3 = MediaPlayer.create(MainActivity.this, R.raw.a3);

					mp3.setLooping(true);

					mp3.start();
					tb1.setChecked(false);
					tb2.setChecked(false);
					tb4.setChecked(false);

				} else {
					stopPlaying3();
				}
			}
		});

		tb4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp4 = MediaPlayer.create(MainActivity.this, R.raw.a4);

					mp4.setLooping(true);

					mp4.start();
					tb1.setChecked(false);
					tb2.setChecked(false);
					tb3.setChecked(false);

				} else {
					stopPlaying4();

				}
			}
		});

		// Pads 5 to 8 form the second group and exclude only each other, so a loop here plays
		// alongside one from pads 1 to 4.
		tb5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp5 = MediaPlayer.create(MainActivity.this, R.raw.a5);
					mp5.setLooping(true);

					mp5.start();
					tb6.setChecked(false);
					tb7.setChecked(false);
					tb8.setChecked(false);

				} else {
					stopPlaying5();
				}
			}
		});
		tb6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp6 = MediaPlayer.create(MainActivity.this, R.raw.a6);

					mp6.setLooping(true);

					mp6.start();
					tb5.setChecked(false);
					tb7.setChecked(false);
					tb8.setChecked(false);

				} else {
					stopPlaying6();
				}
			}
		});
		tb7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp7 = MediaPlayer.create(MainActivity.this, R.raw.a7);

					mp7.setLooping(true);

					mp7.start();
					tb5.setChecked(false);
					tb6.setChecked(false);
					tb8.setChecked(false);

				} else {
					stopPlaying7();
				}
			}
		});

		tb8.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp8 = MediaPlayer.create(MainActivity.this, R.raw.a8);

					mp8.setLooping(true);

					mp8.start();
					tb5.setChecked(false);
					tb6.setChecked(false);
					tb7.setChecked(false);

				} else {
					stopPlaying8();
				}
			}
		});

		// Pads 9 to 12 form the third group, excluding only each other.
		tb9.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp9 = MediaPlayer.create(MainActivity.this, R.raw.a9);
					mp9.setLooping(true);

					mp9.start();
					tb10.setChecked(false);
					tb11.setChecked(false);
					tb12.setChecked(false);

				} else {
					stopPlaying9();
				}
			}
		});
		tb10.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp10 = MediaPlayer.create(MainActivity.this, R.raw.a10);

					mp10.setLooping(true);

					mp10.start();
					tb9.setChecked(false);
					tb11.setChecked(false);
					tb12.setChecked(false);

				} else {
					stopPlaying10();
				}
			}
		});
		tb11.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp11 = MediaPlayer.create(MainActivity.this, R.raw.a11);

					mp11.setLooping(true);

					mp11.start();
					tb9.setChecked(false);
					tb10.setChecked(false);
					tb12.setChecked(false);

				} else {
					stopPlaying11();
				}
			}
		});
		tb12.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Like pad 3, pad 12 requests an interstitial each time it is checked, before
					// its loop starts.
					AdRequest adRequest = new AdRequest.Builder().build();
					interstitial.loadAd(adRequest);
					mp12 = MediaPlayer.create(MainActivity.this, R.raw.a12);

					mp12.setLooping(true);

					mp12.start();
					tb9.setChecked(false);
					tb10.setChecked(false);
					tb11.setChecked(false);

				} else {
					stopPlaying12();
				}
			}
		});

		// Pads 13 to 16 form the fourth group.
		tb13.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp13 = MediaPlayer.create(MainActivity.this, R.raw.a13);
					mp13.setLooping(true);

					mp13.start();
					tb14.setChecked(false);
					tb15.setChecked(false);
					tb16.setChecked(false);

				} else {
					stopPlaying13();
				}
			}
		});
		tb14.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp14 = MediaPlayer.create(MainActivity.this, R.raw.a14);

					mp14.setLooping(true);

					mp14.start();
					tb13.setChecked(false);
					tb15.setChecked(false);
					tb16.setChecked(false);

				} else {
					stopPlaying14();
				}
			}
		});
		tb15.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp15 = MediaPlayer.create(MainActivity.this, R.raw.a15);

					mp15.setLooping(true);

					mp15.start();
					tb13.setChecked(false);
					tb14.setChecked(false);
					tb16.setChecked(false);

				} else {
					stopPlaying15();
				}
			}
		});
		tb16.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp16 = MediaPlayer.create(MainActivity.this, R.raw.a16);

					mp16.setLooping(true);

					mp16.start();
					tb13.setChecked(false);
					tb14.setChecked(false);
					tb15.setChecked(false);

				} else {
					stopPlaying16();
				}
			}
		});
		// Pads 17 to 20 form the fifth group.
		tb17.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp17 = MediaPlayer.create(MainActivity.this, R.raw.a17);

					mp17.setLooping(true);

					mp17.start();
					tb18.setChecked(false);
					tb19.setChecked(false);
					tb20.setChecked(false);

				} else {
					stopPlaying17();
				}
			}
		});
		tb18.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp18 = MediaPlayer.create(MainActivity.this, R.raw.a18);
					mp18.setLooping(true);

					mp18.start();
					tb17.setChecked(false);
					tb19.setChecked(false);
					tb20.setChecked(false);

				} else {
					stopPlaying18();
				}
			}
		});
		tb19.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp19 = MediaPlayer.create(MainActivity.this, R.raw.a19);

					mp19.setLooping(true);

					mp19.start();
					tb17.setChecked(false);
					tb18.setChecked(false);
					tb20.setChecked(false);

				} else {
					stopPlaying19();
				}
			}
		});
		tb20.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp20 = MediaPlayer.create(MainActivity.this, R.raw.a20);

					mp20.setLooping(true);

					mp20.start();
					tb17.setChecked(false);
					tb18.setChecked(false);
					tb19.setChecked(false);

				} else {
					stopPlaying20();
				}
			}
		});
		// Pads 21 to 24 form the sixth group, the last of the looping toggles.
		tb21.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp21 = MediaPlayer.create(MainActivity.this, R.raw.a21);
					mp21.setLooping(true);

					mp21.start();
					tb22.setChecked(false);
					tb23.setChecked(false);
					tb24.setChecked(false);

				} else {
					stopPlaying21();
				}
			}
		});
		tb22.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp22 = MediaPlayer.create(MainActivity.this, R.raw.a22);

					mp22.setLooping(true);

					mp22.start();
					tb21.setChecked(false);
					tb23.setChecked(false);
					tb24.setChecked(false);

				} else {
					stopPlaying22();
				}
			}
		});
		tb23.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mp23 = MediaPlayer.create(MainActivity.this, R.raw.a23);

					mp23.setLooping(true);

					mp23.start();
					tb21.setChecked(false);
					tb22.setChecked(false);
					tb24.setChecked(false);

				} else {
					stopPlaying23();
				}
			}
		});
		tb24.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					mp24 = MediaPlayer.create(MainActivity.this, R.raw.a24);

					mp24.setLooping(true);

					mp24.start();
					tb21.setChecked(false);
					tb22.setChecked(false);
					tb23.setChecked(false);

				} else {
					stopPlaying24();
				}
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflating main_menu supplies the item that onOptionsItemSelected matches by
		// mainmenu_information.
		getMenuInflater().inflate(R.menu.main_menu, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Only the information item is handled here. Any other id goes to the superclass, and its
		// answer is returned as is.
		switch (item.getItemId()) {

		case R.id.mainmenu_information:
			// Information is started on top of this activity without finishing it.
			startActivity(new Intent(this, Information.class));
			handled = true;
			break;

		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * Stops, releases and nulls the pad 1 loop. The null check turns a second call into a no-op,
	 * which matters because onDestroy calls every stopPlaying method whether or not its pad ever
	 * sounded. Release comes after stop and before nulling, because a released player cannot be
	 * used again and a nulled field can no longer reach it.
	 */
	private void stopPlaying1() {
		if (mp1 != null) {
			mp1.stop();
			mp1.release();
			mp1 = null;

		}
	}

	/**
	 * A sibling in pad 2's group reaches this method only through pad 2's own listener, never by a
	 * direct call.
	 */
	private void stopPlaying2() {
		if (mp2 != null) {
			mp2.stop();
			mp2.release();
			mp2 = null;
		}
	}

	private void stopPlaying3() {
		if (mp3 != null) {
			mp3.stop();
			mp3.release();
			mp3 = null;
		}
	}

	private void stopPlaying4() {
		if (mp4 != null) {
			mp4.stop();
			mp4.release();
			mp4 = null;
		}
	}

	private void stopPlaying5() {
		if (mp5 != null) {
			mp5.stop();
			mp5.release();
			mp5 = null;
		}
	}

	private void stopPlaying6() {
		if (mp6 != null) {
			mp6.stop();
			mp6.release();
			mp6 = null;
		}
	}

	private void stopPlaying7() {
		if (mp7 != null) {
			mp7.stop();
			mp7.release();
			mp7 = null;
		}
	}

	private void stopPlaying8() {
		if (mp8 != null) {
			mp8.stop();
			mp8.release();
			mp8 = null;
		}
	}

	private void stopPlaying9() {
		if (mp9 != null) {
			mp9.stop();
			mp9.release();
			mp9 = null;
		}
	}

	private void stopPlaying10() {
		if (mp10 != null) {
			mp10.stop();
			mp10.release();
			mp10 = null;
		}
	}

	private void stopPlaying11() {
		if (mp11 != null) {
			mp11.stop();
			mp11.release();
			mp11 = null;
		}
	}

	/**
	 * Pad 12 releases its loop here even if an interstitial is still loading; the two are not
	 * linked.
	 */
	private void stopPlaying12() {
		if (mp12 != null) {
			mp12.stop();
			mp12.release();
			mp12 = null;
		}
	}

	private void stopPlaying13() {
		if (mp13 != null) {
			mp13.stop();
			mp13.release();
			mp13 = null;
		}
	}

	private void stopPlaying14() {
		if (mp14 != null) {
			mp14.stop();
			mp14.release();
			mp14 = null;
		}
	}

	private void stopPlaying15() {

		if (mp15 != null) {
			mp15.stop();
			mp15.release();
			mp15 = null;
		}

	}

	private void stopPlaying16() {

		if (mp16 != null) {
			mp16.stop();
			mp16.release();
			mp16 = null;

		}
	}

	private void stopPlaying17() {

		if (mp17 != null) {
			mp17.stop();
			mp17.release();
			mp17 = null;
		}
	}

	private void stopPlaying18() {

		if (mp18 != null) {
			mp18.stop();
			mp18.release();
			mp18 = null;
		}
	}

	private void stopPlaying19() {

		if (mp19 != null) {
			mp19.stop();
			mp19.release();
			mp19 = null;
		}
	}

	private void stopPlaying20() {

		if (mp20 != null) {
			mp20.stop();
			mp20.release();
			mp20 = null;
		}
	}

	private void stopPlaying21() {

		if (mp21 != null) {
			mp21.stop();
			mp21.release();
			mp21 = null;
		}
	}

	private void stopPlaying22() {

		if (mp22 != null) {
			mp22.stop();
			mp22.release();
			mp22 = null;
		}
	}

	private void stopPlaying23() {

		if (mp23 != null) {
			mp23.stop();
			mp23.release();
			mp23 = null;
		}
	}

	private void stopPlaying24() {

		if (mp24 != null) {
			mp24.stop();
			mp24.release();
			mp24 = null;
		}
	}

	/**
	 * The momentary pads use the same pattern. The field is null between a lift and the next
	 * press, so an extra ACTION_UP or ACTION_CANCEL does nothing.
	 */
	private void stopPlaying25() {

		if (mp25 != null) {
			mp25.stop();
			mp25.release();
			mp25 = null;
		}
	}

	private void stopPlaying26() {

		if (mp26 != null) {
			mp26.stop();
			mp26.release();
			mp26 = null;
		}
	}

	private void stopPlaying27() {

		if (mp27 != null) {
			mp27.stop();
			mp27.release();
			mp27 = null;
		}
	}

	private void stopPlaying28() {

		if (mp28 != null) {
			mp28.stop();
			mp28.release();
			mp28 = null;
		}
	}

	private void stopPlaying29() {

		if (mp29 != null) {
			mp29.stop();
			mp29.release();
			mp29 = null;
		}
	}

	private void stopPlaying30() {

		if (mp30 != null) {
			mp30.stop();
			mp30.release();
			mp30 = null;
		}
	}

	private void stopPlaying31() {

		if (mp31 != null) {
			mp31.stop();
			mp31.release();
			mp31 = null;
		}
	}

	/**
	 * This is the last of the 32 release methods, and onDestroy calls it together with the rest.
	 */
	private void stopPlaying32() {

		if (mp32 != null) {
			mp32.stop();
			mp32.release();
			mp32 = null;
		}
	}

	/**
	 * The ad is shown only if a load has completed; otherwise the method returns with no effect.
	 * The ad listener calls it from onAdLoaded, right after a load completes.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * The banner is paused before the superclass call here and resumed after it in onResume.
	 */
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}

	@Override
	public void onDestroy() {
		// The banner and every player still held are destroyed before the activity is torn down.
		adView.destroy();
		// The three players in music are released directly, without going through any stopPlaying
		// method.
		for (MediaPlayer song : music) {
			song.release();
		}
		// Each call does nothing for a pad whose field is null, so only the players still held are
		// stopped and released.
		stopPlaying1(); stopPlaying2(); stopPlaying3(); stopPlaying4();
		stopPlaying5(); stopPlaying6(); stopPlaying7(); stopPlaying8();
		stopPlaying9(); stopPlaying10(); stopPlaying11(); stopPlaying12();
		stopPlaying13(); stopPlaying14(); stopPlaying15(); stopPlaying16();
		stopPlaying17(); stopPlaying18(); stopPlaying19(); stopPlaying20();
		stopPlaying21(); stopPlaying22(); stopPlaying23(); stopPlaying24();
		stopPlaying25(); stopPlaying26(); stopPlaying27(); stopPlaying28();
		stopPlaying29(); stopPlaying30(); stopPlaying31(); stopPlaying32();
		// The superclass teardown runs last, after every player has been handled.
		super.onDestroy();
	}
}
