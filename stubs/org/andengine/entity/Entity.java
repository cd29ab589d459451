// AndEngine stand-in: place, size, look and children; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.input.touch.TouchEvent;

public class Entity {
	private float mX, mY, mWidth, mHeight, mScale = 1, mAlpha = 1;
	private boolean mVisible = true;
	private int mZIndex;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<AlphaModifier> mEntityModifiers = new ArrayList<AlphaModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void detachChildren() {
		mChildren.clear();
	}

	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}

	/**
	 * Empty here, whereas AndEngine marks the entity disposed.
	 */
	public void dispose() {
	}

	public void registerEntityModifier(AlphaModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/**
	 * A no-op here, as nothing registers update handlers; AndEngine clears the registered ones.
	 */
	public void clearUpdateHandlers() {
	}

	/**
	 * Ignores scale here, whereas AndEngine tests the point against the transformed shape.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pY >= mY && pX < mX + mWidth && pY < mY + mHeight;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void onUpdate(float pSecondsElapsed) {
		for (AlphaModifier modifier : mEntityModifiers)
			modifier.onUpdate(pSecondsElapsed, this);
		for (int i = 0; i < mChildren.size(); i++)
			mChildren.get(i).onUpdate(pSecondsElapsed);
	}
}
