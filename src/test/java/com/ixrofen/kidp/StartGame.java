/*
 * Has no assertions: it passes unless startup or the first update throws. Its use is the printed
 * tree, one entity per line, with class, position and size, plus a sprite's region or a text's
 * string.
 */
package com.ixrofen.kidp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the game as Android does, runs the engine's first frames, prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// A tenth of a second on the main looper lets queued engine work run before the tree is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		print(activity.getEngine().getScene(), "");
	}

	private static void print(Entity entity, String indent) {
		System.out.println(indent + entity.getClass().getSimpleName() + " at (" + entity.getX() + ", " + entity.getY() + ") "
				+ entity.getWidth() + "x" + entity.getHeight()
				+ (entity instanceof Sprite ? " " + ((Sprite) entity).getTextureRegion() : "")
				+ (entity instanceof Text ? " \"" + ((Text) entity).getText() + "\"" : ""));
		// A scene's background sprite and child scene print under a label, before the scene's own
		// children.
		if (entity instanceof Scene) {
			Scene scene = (Scene) entity;
			if (scene.getBackground() instanceof SpriteBackground)
				print(((SpriteBackground) scene.getBackground()).getSprite(), indent + "  background: ");
			if (scene.getChildScene() != null)
				print(scene.getChildScene(), indent + "  child scene: ");
		}
		for (int i = 0; i < entity.getChildCount(); i++)
			print(entity.getChildByIndex(i), indent.replaceAll("\\S.*", "") + "  ");
	}
}
