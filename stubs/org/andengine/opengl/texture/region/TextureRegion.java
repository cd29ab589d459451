// AndEngine stand-in: an asset image's region, named by its path.
package org.andengine.opengl.texture.region;

/**
 * Holds a path and size, not AndEngine's texture and coordinates.
 */
public class TextureRegion implements ITextureRegion {
	private final String mAssetPath;
	private final float mWidth, mHeight;

	public TextureRegion(String pAssetPath, float pWidth, float pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public String toString() {
		return mAssetPath;
	}
}
