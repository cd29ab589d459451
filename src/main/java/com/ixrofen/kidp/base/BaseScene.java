/*
 * Base for the scenes: its constructor copies the engine, activity, vertex buffer manager and
 * camera from the ResourcesManager singleton and then calls createScene, so those shared fields
 * must be loaded before any scene is built.
 */
package com.ixrofen.kidp.base;

import com.ixrofen.kidp.GameActivity;
import com.ixrofen.kidp.manager.ResourcesManager;
import com.ixrofen.kidp.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene{

	protected Engine engine;
	protected GameActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;
	
	public BaseScene(){
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// Runs before the subclass's own field initializers, so createScene cannot rely on them.
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();
}
