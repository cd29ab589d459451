// AndEngine stand-in: red, green and blue from 0 to 1.
package org.andengine.util.color;

public class Color {
	public static final Color RED = new Color(1, 0, 0);

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
