// AndEngine stand-in: what the activity asks of the engine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, Camera pCamera) {
	}
}
