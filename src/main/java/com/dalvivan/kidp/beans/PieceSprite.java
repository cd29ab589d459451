/*
 * Extends an AndEngine sprite with a boolean end flag, which callers can read and set through the
 * accessors or through the public field directly.
 */
package com.dalvivan.kidp.beans;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class PieceSprite extends Sprite {

	
		/**
		 * Starts false, so a new piece reports false from isEnd until setEnd(true) is called.
		 */
		public boolean end = false;
		
		float targetX;
		float targetY;
		
		public PieceSprite(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		}

		// Target checks are disabled: every piece counts as placed.
		public boolean isOnTarget(){return true;}
		/**
		 * Accepts a target and offsets but stores none of them, so calling it changes nothing.
		 */
		public void setTarget(float targetX, float targetY, float offsetX, float offsetY){}
		
		public boolean isEnd() {
			return end;
		}

		public void setEnd(boolean end) {
			this.end = end;
		}

}
