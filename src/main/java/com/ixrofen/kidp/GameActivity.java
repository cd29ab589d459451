/*
 * Sets up a fixed landscape engine with a 1280 by 720 camera, loads the menu art and font through
 * ResourcesManager, and shows the menu scene that SceneManager builds and records as current. The
 * back key goes to SceneManager's current scene and is reported handled, so the activity does not
 * close on it.
 */
package com.ixrofen.kidp;

import android.view.KeyEvent;

import com.ixrofen.kidp.manager.ResourcesManager;
import com.ixrofen.kidp.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class GameActivity extends SimpleBaseGameActivity {

	public boolean first;

	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, 1280, 720);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, camera);
	}

	@Override
	protected void onCreateResources() {
		// Comes first, because every later load reads assets through the activity stored here.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		ResourcesManager.getInstance().loadMenuResources();
	}

	@Override
	protected Scene onCreateScene() {
		return SceneManager.getInstance().createMenuScene();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
