/*
 * Jigsaw play scene: each level draws a centered outline sprite, one draggable sprite per piece
 * region near the left edge, and previous and next buttons. Dragging a piece raises it to the top
 * z index and moves its center to the finger. When its offset from the outline matches the stored
 * coordinates for the same index, it snaps in and locks. Placing the last piece calls
 * levelCompleted, which reveals the full picture, plays a sound, may show the puzzle's name and
 * brings the buttons back. The level number and a launch count persist in the "kids" preferences,
 * while display toggles come from the default preferences.
 */
package com.ixrofen.kidp.scene;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.preference.PreferenceManager;

import com.ixrofen.kidp.SettingsManager;
import com.ixrofen.kidp.base.BaseScene;
import com.ixrofen.kidp.manager.ResourcesManager;
import com.ixrofen.kidp.manager.SceneManager;
import com.dalvivan.kidp.beans.PieceCoords;
import com.dalvivan.kidp.beans.PieceSprite;

import java.util.ArrayList;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class GameScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * Read once when the class loads, so the ResourcesManager camera must exist before GameScene
	 * is first used.
	 */
	private static final int CAMERA_WIDTH = (int) ResourcesManager
			.getInstance().camera.getWidth();
	private static final int CAMERA_HEIGHT = (int) ResourcesManager
			.getInstance().camera.getHeight();

	/**
	 * Both are static, so they are shared by every instance; maxZ tracks the highest z given out,
	 * so a piece whose z equals it is on top.
	 */
	private static int level; // current level
	private static int maxZ;

	/**
	 * Count of pieces snapped into place in the current level; loadLevel resets it.
	 */
	private int correct = 0;
	private boolean firstTouch = false;

	Sprite layout_sprite;
	ButtonSprite next, pre;
	ArrayList<Sprite> pieces;
	private Text descrText;
	private Sprite picture;
private 	String trigger=SettingsManager.puzzleAd;
	
	static long count = 0;
	
	
	
	@Override
	public void createScene() {
		createBackground();
		loadPreferences();
		
		// Increments a stored open counter each time the scene is built, writing it back as an
		// int.
		SharedPreferences mPrefs = resourcesManager.activity.getSharedPreferences("kids", Context.MODE_PRIVATE);
		level = mPrefs.getInt("level", 0);
		count = mPrefs.getInt("count", 0);
		count=count+1;
		
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt("count",(int) count);
		editor.commit();
				
		loadLevel(level);
		setOnSceneTouchListener(this);
	}

	static long lastshown = 0;

	private void loadPreferences() {
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
		resourcesManager.contoursB = mPrefs.getBoolean("contours", true);
		resourcesManager.soundB = mPrefs.getBoolean("sound", true);
		resourcesManager.textB = mPrefs.getBoolean("text", true);
		// The difficulty preference is stored as a string and parsed here, so a non-numeric value
		// throws NumberFormatException.
		PieceCoords.MARGIN = Integer.parseInt(mPrefs.getString("difficulty", "10"));
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);

		SettingsManager.getInstance().getProperty(SettingsManager.puzzleAd);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// Releases the shared camera's HUD and chase entity so the next scene does not inherit
		// them.
		camera.setHUD(null);
		camera.setChaseEntity(null);
	}

	private void clearGraphics() {
		// Detaches and disposes everything the previous level created and unloads its textures;
		// this must run before the next level's graphics are loaded.
		this.detachChildren();
		this.clearEntityModifiers();
		this.clearTouchAreas();
		this.clearUpdateHandlers();
		layout_sprite.dispose();
		for (int i = 0; i < pieces.size(); i++) {
			pieces.get(i).dispose();
		}
		pieces.clear();
		next.dispose();
		pre.dispose();
		if (picture != null)
			picture.dispose();
		if (descrText != null)
			descrText.dispose();
		picture = null;
		descrText = null;
		ResourcesManager.getInstance().unloadGameGraphics();
	}

	private void hideButtons() {
		// Disabled as well as hidden, so the invisible buttons cannot be clicked.
		pre.setEnabled(false);
		pre.setVisible(false);
		next.setEnabled(false);
		next.setVisible(false);
	}

	private void showButtons() {
		pre.setEnabled(true);
		pre.setVisible(true);

		next.setEnabled(true);
		next.setVisible(true);
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
		if (!firstTouch) {
			firstTouch = true;
			hideButtons();
		}
		return false;
	}

	/**
	 * Callers pass level already moved by one, so only the out-of-range values -1 and
	 * puzzles.length need fixing. With 5 puzzles, next on level 4 gives 5, which wraps to 0;
	 * previous on level 0 gives -1, which wraps to 4. Any other value has already been written to
	 * level.
	 */
	private void loadLevel(int levelID) {
		firstTouch = false;
		if (layout_sprite != null)
			clearGraphics();

		if (levelID == -1)
			level = ResourcesManager.getInstance().puzzles.length - 1;
		else if (levelID == ResourcesManager.getInstance().puzzles.length)
			level = 0;

		correct = 0;
		maxZ = 0;
		// Loads this level's textures before createPuzzle reads the regions from ResourcesManager.
		ResourcesManager.getInstance().loadGameGraphics(level);
		createPuzzle();
		
		SharedPreferences mPrefs = resourcesManager.activity.getSharedPreferences("kids", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mPrefs.edit();
		editor.putInt("level", level);
		editor.commit();
	}

	/**
	 * Puts the full picture at z -1 beneath everything, then fades the pieces and outline from
	 * alpha 1 to 0 over 8 seconds.
	 */
	private void levelCompleted() {
		SettingsManager.getInstance().refresh();

		ITextureRegion original_region= ResourcesManager
				.getInstance().original_region;
		float cX=(CAMERA_WIDTH - original_region.getWidth()) / 2;
		float cY =(CAMERA_HEIGHT - original_region.getHeight()) / 2;
		picture = new Sprite( cX, 
				cY, original_region, 
				ResourcesManager.getInstance().vbom);
		picture.setZIndex(-1);
		attachChild(picture);
		sortChildren();

		// Each piece gets its own deep copy because a modifier keeps its own elapsed time; the
		// outline uses the original.
		AlphaModifier m = new AlphaModifier(8,1, 0);
		for (int i = 0; i < this.pieces.size(); i++) {
			pieces.get(i).setBlendFunction(GLES20.GL_SRC_ALPHA,
					GLES20.GL_ONE_MINUS_SRC_ALPHA);
			pieces.get(i).registerEntityModifier(m.deepCopy());
		}
		layout_sprite.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		layout_sprite.registerEntityModifier(m);

		if (ResourcesManager.getInstance().soundB)
			ResourcesManager.getInstance().correctSound.play();
		if (ResourcesManager.getInstance().textB)
			showText();
		showButtons();
		// Gives the buttons a z above every piece, so after sorting they are drawn on top.
		maxZ++;
		pre.setZIndex(maxZ);
		next.setZIndex(maxZ);
		sortChildren();
	}

	private void showText() {

		String name = ResourcesManager.getInstance().puzzles[level].getName();
		// Looks up a string resource named after the puzzle; if none exists, getIdentifier returns
		// 0 and getString throws Resources.NotFoundException.
		String text = resourcesManager.activity.getResources().getString(
				resourcesManager.activity.getResources().getIdentifier(name,
						"string", resourcesManager.activity.getPackageName()));
		descrText = new Text(0, 0, resourcesManager.font, text, vbom);
		descrText.setScale(2);
		descrText.setPosition(120, camera.getHeight() - 100);
		attachChild(descrText);

	}

	private void createBackground() {
		setBackground(new Background(new Color(0.57f, 0.70f, 0.92f)));
	}

	private void createPuzzle() {
		ITextureRegion layout_region = ResourcesManager
				.getInstance().layout_region;
		 // Offset that centers the outline; piece targets are stored relative to this point.
		 final float cX=(CAMERA_WIDTH - layout_region.getWidth()) / 2;
		final float cY =(CAMERA_HEIGHT - layout_region.getHeight()) / 2;
		layout_sprite = new Sprite( cX, cY,
				layout_region, ResourcesManager.getInstance().vbom);
		attachChild(layout_sprite);
		
		
		ITextureRegion next_region = ResourcesManager
				.getInstance().next_button;
			next = new ButtonSprite(CAMERA_WIDTH - 130,
				10, next_region, next_region, ResourcesManager
				.getInstance().vbom, new ButtonSprite.OnClickListener() {
			@Override
			public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				loadLevel(++level);
			}
				});
		attachChild(next);
		registerTouchArea(next);
		ITextureRegion pre_region = ResourcesManager
				.getInstance().pre_button;
		pre = new ButtonSprite(10, 10,
				pre_region, pre_region, ResourcesManager
						.getInstance().vbom, new ButtonSprite.OnClickListener() {
					@Override
					public void onClick(final ButtonSprite pButtonSprite,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						loadLevel(--level);
					}
				});
		attachChild(pre);
		registerTouchArea(pre);
		
		final ArrayList<ITextureRegion> faces = ResourcesManager
				.getInstance().faces;
		pieces = new ArrayList<Sprite>();
		for (int i = 0; i < faces.size(); i++) {
			final ITextureRegion region = faces.get(i);
			final float y =  (CAMERA_HEIGHT - region.getHeight()) / 2;
			final PieceSprite face = new PieceSprite(70,
					y, region, ResourcesManager.getInstance().vbom) {

				@Override
				public boolean onAreaTouched(TouchEvent evt,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {

					if (isEnd())
						return false;

					int index = pieces.indexOf(this);

					boolean hasFree = true;
				// A piece that is not on top can be taken only if no piece with a higher z covers
				// the touch point.
				if (this.getZIndex() != maxZ) {
						for (int x = 0; x < pieces.size(); x++) {
							Sprite other = pieces.get(x);
							if (x == index)
								continue;
							else {
								if (other.contains(evt.getX(), evt.getY())
										&& other.getZIndex() > this.getZIndex())
									hasFree = false;
							}
						}
					}

					if (!hasFree)
						return false;
					if (this.getZIndex() != maxZ) {
						maxZ++;
						this.setZIndex(maxZ);
						GameScene.this.sortChildren();
					}

					// The target test uses the piece's new top-left corner relative to the
					// outline. For a 100x80 piece with an outline offset of (200,40), a touch at
					// (350,240) places the piece at (300,200) and tests (100,160).
					PieceCoords coord = new PieceCoords(evt.getX()
							- this.getWidth() / 2-cX,
							evt.getY() - this.getHeight() / 2-cY);
					this.setPosition(evt.getX() - this.getWidth() / 2,
							evt.getY() - this.getHeight() / 2);

					// Pieces are matched to stored coordinates by list index, so the order of
					// faces must follow the puzzle's piece list.
					PieceCoords lcoord = ResourcesManager
							.getInstance().puzzles[level].getPieces().get(
									index);

					if (coord.matches(lcoord)) {
						super.end = true;
						super.setPosition(lcoord.getX()+cX, lcoord.getY()+cY);
						if (ResourcesManager.getInstance().soundB)
							ResourcesManager.getInstance().clickSound.play();
						correct++;

						// The level ends when every stored piece has been placed.
						if (correct == ResourcesManager
								.getInstance().puzzles[level].getPieces()
								.size()) {
							levelCompleted();
						}
					}

					if (!firstTouch) {
						firstTouch = true;
						hideButtons();
					}
					return true;
				}
			};
			// The starting z follows list order, which leaves maxZ at the last index; with three
			// pieces, maxZ is 2.
			face.setZIndex(i);
			maxZ = i;
			pieces.add(face);
			attachChild(face);
			registerTouchArea(face);
		}
		// Front-to-back traversal gives the topmost piece the first chance at a touch, and binding
		// on action down keeps later moves going to the piece first touched.
		setOnAreaTouchTraversalFrontToBack();
		setTouchAreaBindingOnActionDownEnabled(true);
		sortChildren();
	}

}
