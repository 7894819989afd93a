/*
 * Displays the information screen: creation inflates the information layout as the activity's
 * whole content view, with no further state.
 */
package com.belronex.djmixpadsapps1;

import android.app.Activity;
import android.os.Bundle;

import com.belronex.djmixpadsapps.R;

/** Shows the app's information text. */
public class Information extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);
	}
}
