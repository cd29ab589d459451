/*
 * Main menu: a camera-sized sprite background with a child MenuScene of play and options items,
 * whose clicks are routed through onMenuItemClicked. Play asks the SceneManager for the game
 * scene, options opens the preferences activity, and the back key ends the process.
 */
package com.ixrofen.kidp.scene;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.ixrofen.kidp.PrefsActivity;
import com.ixrofen.kidp.base.BaseScene;
import com.ixrofen.kidp.manager.SceneManager;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

private MenuScene menuChildScene;
private final int MENU_PLAY = 0;
private final int MENU_OPTIONS = 1;
private final int MENU_PRO = 2;
String tag="MainMenuScene";
private String trigger="entryAd";


@Override
public void createScene() {
	createBackground();
	createMenuChildScene();

}

public void showAds() {
	
	resourcesManager.activity.runOnUiThread(new Runnable() {

		@Override
		public void run() {
			boolean first = activity.first;
		}
	});
}




@Override
public void onBackKeyPressed() {
	// System.exit ends the whole process rather than only leaving this scene.
	System.exit(0);
}

@Override
public SceneManager.SceneType getSceneType() {
	return SceneManager.SceneType.SCENE_MENU;
}

@Override
public void disposeScene() {
	Log.e(tag, "disposeScene()");
	
}

@Override
public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
		float pMenuItemLocalX, float pMenuItemLocalY) {
	// Item IDs come from the SpriteMenuItem constructors in createMenuChildScene; an unknown ID
	// returns false, so the click counts as unhandled.
	switch (pMenuItem.getID()) {
	case MENU_PLAY:
			SceneManager.getInstance().loadGameScene(engine);
			return true;

	case MENU_OPTIONS:
			Intent settings = new Intent(resourcesManager.activity, PrefsActivity.class);
			resourcesManager.activity.startActivity(settings);
			
			
			return true;
			
	case MENU_PRO:

		// For the pro item, opens a store listing through an ACTION_VIEW intent, or else shows a
		// toast, posted to the UI thread because a Toast must be shown from there.
		if (isNetworkAvailable()) {
			Intent viewIntent = new Intent(
					Intent.ACTION_VIEW, Uri
							.parse("https://play.google.com/store/apps/details?id=com.gamebrain.kidpro"));
			resourcesManager.activity.startActivity(viewIntent);
		} else {
			resourcesManager.activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(
							resourcesManager.activity,
							"Please connect to the internet",
							Toast.LENGTH_SHORT).show();
				}
			});
		}
					return true;
			
	default:
		return false;
	}
}

private void createBackground() {
	// The sprite is stretched to the full camera size, whatever the size of its texture.
	Sprite bg=new Sprite(0, 0, camera.getWidth(), camera.getHeight(), resourcesManager.menu_background_region, vbom);
	setBackground(new SpriteBackground(bg));
Log.e(tag, "createBackground()");
}

private void createMenuChildScene() {
	menuChildScene = new MenuScene(camera);
	menuChildScene.setPosition(150, 20);

	// Each item scales to 1.2 while selected and back to 1 otherwise.
	IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom),1.2f, 1);
	IMenuItem optionMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_OPTIONS, resourcesManager.options_region, vbom),1.2f, 1);
	
	menuChildScene.addMenuItem(playMenuItem);
	menuChildScene.addMenuItem(optionMenuItem);

	
	// buildAnimations lays out the items, so the offsets below come after it and shift each item
	// from that computed place.
	menuChildScene.buildAnimations();
	
	// Turned off so the parent scene's sprite background shows behind the menu.
	menuChildScene.setBackgroundEnabled(false);

	playMenuItem.setPosition(playMenuItem.getX()+130, playMenuItem.getY()+160);
	optionMenuItem.setPosition(optionMenuItem.getX()+130, optionMenuItem.getY()-220);

	menuChildScene.setOnMenuItemClickListener(this);
	
	setChildScene(menuChildScene);
	Log.e(tag, "createMenuChildScene()");
}

private boolean isNetworkAvailable() {
	
return true;
}

}
