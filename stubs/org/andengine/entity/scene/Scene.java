// AndEngine stand-in: hands touches to the child scene, touch areas, listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Background mBackground;
	private Scene mChildScene;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private final ArrayList<Entity> mTouchAreas = new ArrayList<Entity>();
	private boolean mOnAreaTouchTraversalFrontToBack, mTouchAreaBindingOnActionDownEnabled;
	private Entity mBoundTouchArea;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public Background getBackground() {
		return mBackground;
	}

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	/**
	 * Ignored here; in AndEngine it turns drawing of the background on or off.
	 */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
		mOnSceneTouchListener = pListener;
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundTouchArea = null;
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	protected boolean onAreaTouched(TouchEvent pEvent, Entity pTouchArea, float pLocalX, float pLocalY) {
		return pTouchArea.onAreaTouched(pEvent, pLocalX, pLocalY);
	}

	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pEvent))
			return true;
		final float x = pEvent.getX() - getX(), y = pEvent.getY() - getY();
		Entity bound = mBoundTouchArea;
		if (bound != null && !pEvent.isActionDown()) {
			if (pEvent.isActionUp())
				mBoundTouchArea = null;
			if (onAreaTouched(pEvent, bound, x - bound.getX(), y - bound.getY()))
				return true;
		}
		ArrayList<Entity> areas = new ArrayList<Entity>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack)
			Collections.reverse(areas);
		for (Entity area : areas) {
			// Local coordinates here are a plain offset, whereas AndEngine converts through the
			// area's transform, scale included.
			if (area.contains(x, y) && onAreaTouched(pEvent, area, x - area.getX(), y - area.getY())) {
				if (mTouchAreaBindingOnActionDownEnabled && pEvent.isActionDown())
					mBoundTouchArea = area;
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mChildScene != null)
			mChildScene.onUpdate(pSecondsElapsed);
	}
}
