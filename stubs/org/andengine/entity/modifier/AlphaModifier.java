// AndEngine stand-in: moves alpha over engine time.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier {
	private final float mDuration, mFromAlpha, mToAlpha;
	private float mSecondsElapsed;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		mDuration = pDuration;
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	public AlphaModifier deepCopy() {
		return new AlphaModifier(mDuration, mFromAlpha, mToAlpha);
	}

	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		// Stays registered after its end here, whereas AndEngine marks the modifier finished.
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		pEntity.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * mSecondsElapsed / mDuration);
	}
}
