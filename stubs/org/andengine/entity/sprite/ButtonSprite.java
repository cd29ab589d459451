// AndEngine stand-in: while enabled, takes touches; clicks on one going up on it.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The pressed region is ignored here, unlike AndEngine, which shows it while held; when disabled
 * this refuses the touch, which AndEngine still consumes.
 */
public class ButtonSprite extends Sprite {
	public interface OnClickListener {
		void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	private final OnClickListener mOnClickListener;
	private boolean mEnabled = true;

	public ButtonSprite(float pX, float pY, ITextureRegion pNormalTextureRegion, ITextureRegion pPressedTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, OnClickListener pOnClickListener) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		mOnClickListener = pOnClickListener;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!mEnabled)
			return false;
		if (pSceneTouchEvent.isActionUp() && contains(getX() + pTouchAreaLocalX, getY() + pTouchAreaLocalY))
			mOnClickListener.onClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
		return true;
	}
}
