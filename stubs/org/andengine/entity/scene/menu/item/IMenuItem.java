// AndEngine stand-in: a menu entry, known by its ID.
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();

	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);
}
