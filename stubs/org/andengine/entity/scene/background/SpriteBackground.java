// AndEngine stand-in: a sprite behind the scene.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground extends Background {
	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		super(null);
		mSprite = pSprite;
	}

	public Sprite getSprite() {
		return mSprite;
	}
}
