// AndEngine stand-in: wraps an item, answers with its ID.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem mMenuItem;

	/**
	 * Scales are ignored here; AndEngine applies them on selecting and unselecting.
	 */
	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		super(0, 0, pMenuItem.getWidth(), pMenuItem.getHeight());
		mMenuItem = pMenuItem;
		attachChild((Entity) pMenuItem);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}
}
