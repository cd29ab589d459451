/*
 * Switches the engine between a menu scene, a loading scene and a game scene, and remembers which
 * one is current for back-key handling. createMenuScene must run first, because it builds the
 * loading scene that both transitions show. Going to the game queues resource loading and scene
 * creation for the next engine update. Going back disposes the game scene and its graphics, and
 * the menu returns on the next update.
 */
package com.ixrofen.kidp.manager;

import com.ixrofen.kidp.base.BaseScene;
import com.ixrofen.kidp.scene.GameScene;
import com.ixrofen.kidp.scene.LoadingScene;
import com.ixrofen.kidp.scene.MainMenuScene;

import org.andengine.engine.Engine;

public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene menuScene;
	private BaseScene gameScene;
	private BaseScene loadingScene;
	private BaseScene currentScene;

	public enum SceneType {
		SCENE_MENU, SCENE_GAME, SCENE_LOADING
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void setScene(BaseScene scene) {
		ResourcesManager.getInstance().engine.setScene(scene);
		currentScene = scene;
	}

	public BaseScene createMenuScene() {
		menuScene = new MainMenuScene();
		loadingScene = new LoadingScene();
		currentScene = menuScene;
		return menuScene;
	}

	// The game's resources load, and its scene is made, on the next engine update.
	public void loadGameScene(final Engine engine) {
		setScene(loadingScene);
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				ResourcesManager.getInstance().loadGameResources();
				gameScene = new GameScene();
				setScene(gameScene);
			}
		});
	}

	public void loadMenuScene(final Engine engine) {
		setScene(loadingScene);
		// Needs a game scene from an earlier loadGameScene; each game load builds a new one.
		gameScene.disposeScene();
		ResourcesManager.getInstance().unloadGameGraphics();
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				setScene(menuScene);
			}
		});
	}
}
