/*
 * Plain scene showing "Loading ..." in scaled text on a red background; back presses are ignored
 * and disposal has nothing to release.
 */
package com.ixrofen.kidp.scene;

import com.ixrofen.kidp.base.BaseScene;
import com.ixrofen.kidp.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;

public class LoadingScene extends BaseScene {
	@Override
	public void createScene() {

		this.setBackground(new Background(Color.RED));
		final Text loadingText = new Text(0, 0, resourcesManager.font,
				"Loading ...", vbom);
		loadingText.setScale(2.5f);
		// Places the 2.5x text at x 400, with its y set 300 units less than the camera height.
		loadingText.setPosition(400, camera.getHeight() - 300);
		attachChild(loadingText);

	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
