// AndEngine stand-in: a column of items; a touch going up on one clicks it.
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}

	private final Camera mCamera;
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		attachChild((Entity) pMenuItem);
		registerTouchArea((Entity) pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pListener) {
		mOnMenuItemClickListener = pListener;
	}

	public void buildAnimations() {
		float y = mCamera.getHeight();
		for (int i = 0; i < getChildCount(); i++)
			y -= getChildByIndex(i).getHeight();
		y /= 2;
		for (int i = 0; i < getChildCount(); i++) {
			getChildByIndex(i).setPosition((mCamera.getWidth() - getChildByIndex(i).getWidth()) / 2, y);
			y += getChildByIndex(i).getHeight();
		}
	}

	@Override
	protected boolean onAreaTouched(TouchEvent pEvent, Entity pTouchArea, float pLocalX, float pLocalY) {
		if (pEvent.isActionUp() && mOnMenuItemClickListener != null)
			return mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pLocalX, pLocalY);
		// Downs and moves are taken here without selecting the item, whereas AndEngine selects it
		// on them.
		return true;
	}
}
