/*
 * Reads assets/settings.properties on the first getInstance call and answers lookups from the
 * loaded Properties. A failing read becomes an IllegalStateException.
 */
package com.ixrofen.kidp;

import com.ixrofen.kidp.manager.ResourcesManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// Keeps the values of assets/settings.properties under their keys.
public class SettingsManager {

	public static String puzzleAd = "puzzleAd";

	private static SettingsManager instance;

	private final Properties properties = new Properties();

	/**
	 * ResourcesManager must be prepared first, since the first call reads assets through its
	 * activity.
	 */
	public static SettingsManager getInstance() {
		if (instance == null) {
			instance = new SettingsManager();
			instance.refresh();
		}
		return instance;
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	/**
	 * Loading again overwrites the keys found in the file but keeps any keys that the file no
	 * longer has.
	 */
	public void refresh() {
		try (InputStream in = ResourcesManager.getInstance().activity.getAssets().open("settings.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
