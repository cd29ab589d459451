/*
 * Shows a settings screen built from the prefs XML resource, which the framework saves as each
 * value changes.
 */
package com.ixrofen.kidp;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class PrefsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
	}
}
