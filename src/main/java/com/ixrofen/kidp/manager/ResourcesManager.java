/*
 * Holds, as one shared instance, the engine objects from prepareManager and everything loaded from
 * assets. The menu art and font load at start, the buttons, sounds and puzzle list load once for
 * the game, and the current puzzle's layout, picture and piece images load per level.
 * prepareManager must run before any load, because every region and sound is created from the
 * stored activity. Scenes read the public fields directly.
 */
package com.ixrofen.kidp.manager;

import android.graphics.Typeface;

import com.dalvivan.kidp.beans.PieceCoords;
import com.dalvivan.kidp.beans.Puzzle;
import com.ixrofen.kidp.GameActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	public Font font;

	public ITextureRegion menu_background_region, play_region, options_region;
	public ITextureRegion next_button, pre_button;
	public ITextureRegion layout_region, original_region;
	public ArrayList<ITextureRegion> faces = new ArrayList<ITextureRegion>();

	public Sound clickSound, correctSound;

	/**
	 * These start on. loadGameGraphics reads contoursB each time a level loads, so a change
	 * applies to the next puzzle.
	 */
	public boolean contoursB = true, soundB = true, textB = true;

	/**
	 * Stays null until loadGameResources runs, and that null check is what makes the game load
	 * happen only once.
	 */
	public Puzzle[] puzzles;

	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		INSTANCE.engine = engine;
		INSTANCE.activity = activity;
		INSTANCE.camera = camera;
		INSTANCE.vbom = vbom;
	}

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public void loadMenuResources() {
		menu_background_region = createRegion("gfx/menu/background.png");
		play_region = createRegion("gfx/menu/play.png");
		options_region = createRegion("gfx/menu/options.png");
		font = new Font(Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
	}

	// Once only: another load would make new sound pools and read the puzzles again.
	public void loadGameResources() {
		if (puzzles != null)
			return;
		next_button = createRegion("gfx/game/next.png");
		pre_button = createRegion("gfx/game/previous.png");
		clickSound = new Sound(activity, "sfx/click.wav");
		correctSound = new Sound(activity, "sfx/correct.wav");
		loadPuzzles();
	}

	// Each line of assets/puzzles.txt is a puzzle: its name, then one "x,y" place per piece.
	private void loadPuzzles() {
		ArrayList<Puzzle> list = new ArrayList<Puzzle>();
		Scanner scanner;
		try {
			scanner = new Scanner(activity.getAssets().open("puzzles.txt"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		while (scanner.hasNextLine()) {
			// Splits on single spaces and commas: 'apple 10,20 30,40' gives apple with pieces at
			// (10,20) and (30,40). An odd count of numbers overruns the array, and doubled
			// separators give empty strings that fail to parse.
			String[] parts = scanner.nextLine().split("[ ,]");
			ArrayList<PieceCoords> pieces = new ArrayList<PieceCoords>();
			for (int i = 1; i < parts.length; i += 2)
				pieces.add(new PieceCoords(Float.parseFloat(parts[i]), Float.parseFloat(parts[i + 1])));
			// An empty line still becomes a puzzle, with an empty name and no pieces.
			list.add(new Puzzle(parts[0], pieces));
		}
		scanner.close();
		puzzles = list.toArray(new Puzzle[list.size()]);
	}

	public void loadGameGraphics(int level) {
		// level indexes puzzles, so the game resources must already be loaded and level must be in
		// range.
		String dir = "gfx/puzzles/" + puzzles[level].getName() + "/";
		layout_region = createRegion(dir + (contoursB ? "layout_contours.png" : "layout.png"));
		original_region = createRegion(dir + "original.png");
		faces.clear();
		// Face i belongs to piece i, so a three-piece puzzle loads piece0.png to piece2.png.
		for (int i = 0; i < puzzles[level].getPieces().size(); i++)
			faces.add(createRegion(dir + "piece" + i + ".png"));
	}

	public void unloadGameGraphics() {
		// Only the references are dropped; the regions are not disposed here.
		layout_region = original_region = null;
		faces.clear();
	}

	private ITextureRegion createRegion(String path) {
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(activity, path);
	}
}
