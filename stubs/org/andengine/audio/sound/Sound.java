// AndEngine stand-in: an asset sound, played by a SoundPool.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

public class Sound {
	/**
	 * Each sound has its own pool here, whereas AndEngine's sounds share their SoundManager's
	 * pool.
	 */
	private final SoundPool mSoundPool = new SoundPool.Builder().build();
	private final int mSoundID;

	public Sound(Context pContext, String pAssetPath) {
		try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
			mSoundID = mSoundPool.load(descriptor, 1);
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
	}

	public void play() {
		mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}
}
