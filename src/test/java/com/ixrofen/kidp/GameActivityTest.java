/*
 * Runs the game under Robolectric through its real entry points: synthetic touches and back keys
 * sent to the activity, main-looper time that the tests expect to drive queued engine work, and a
 * scene tree read child by child. Each test builds a fresh activity. Tests that play swap the game
 * sounds for ones that record names in played, and several tests read or write the saved
 * preferences file kids.
 */
package com.ixrofen.kidp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.*;
import android.view.*;
import android.webkit.WebView;

import com.dalvivan.kidp.beans.*;
import com.ixrofen.kidp.manager.ResourcesManager;
import com.ixrofen.kidp.scene.*;

import java.time.Duration;
import java.util.*;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.item.*;
import org.andengine.entity.sprite.*;
import org.andengine.entity.text.Text;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity activity;
	private final List<String> played = new ArrayList<String>();

	@Before
	public void start() {
		// setup takes the activity through create, start and resume, so the menu scene exists
		// before any test body runs.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/**
	 * All three events share time 0. A drag to its own start point serves as a tap.
	 */
	private void drag(float fromX, float fromY, float toX, float toY) {
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private Scene scene() {
		return activity.getEngine().getScene();
	}

	/**
	 * Only the current scene's direct children are listed, in attach order; entities nested deeper
	 * are not searched.
	 */
	private <T> List<T> children(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < scene().getChildCount(); i++)
			if (type.isInstance(scene().getChildByIndex(i)))
				list.add(type.cast(scene().getChildByIndex(i)));
		return list;
	}

	/**
	 * The tests compare this with asset paths, so they take a region's string form to be its path.
	 */
	private static String art(Entity sprite) {
		return ((Sprite) sprite).getTextureRegion().toString();
	}

	/**
	 * Child 0 is the first one attached: the layout while playing, and the finished picture once
	 * the puzzle is solved.
	 */
	private String bottom() {
		return art(scene().getChildByIndex(0));
	}

	private SharedPreferences kids() {
		return activity.getSharedPreferences("kids", 0);
	}

	private Sound noting(final String name) {
		// The click asset only satisfies the constructor; play records the name instead of making
		// a sound.
		return new Sound(activity, "sfx/click.wav") {
			@Override
			public void play() {
				played.add(name);
			}
		};
	}

	// Taps Play and lets the engine load the puzzle; its sounds then note what plays.
	private void play() {
		drag(920, 480, 920, 480);
		idle(100);
		// Swapped after the idle, because the first load assigns new Sound objects to these fields
		// and would replace any swap made earlier.
		ResourcesManager.getInstance().clickSound = noting("click");
		ResourcesManager.getInstance().correctSound = noting("correct");
	}

	// Drags each piece of the first puzzle, from the top of the stack down, onto its place.
	private void solve() {
		List<PieceCoords> targets = ResourcesManager.getInstance().puzzles[0].getPieces();
		// Goes from the last index down, because the last piece attached lies on top of the stack
		// at the start point. Each drop is the piece's place plus a fixed screen offset.
		for (int i = targets.size() - 1; i >= 0; i--)
			drag(170, 360, 540 + targets.get(i).getX(), 260 + targets.get(i).getY());
	}

	@Test
	public void startShowsMenu() {
		Sprite background = ((SpriteBackground) scene().getBackground()).getSprite();
		// The background sprite covers the whole 1280 by 720 camera.
		assertEquals(1280 * 720, background.getWidth() * background.getHeight(), 0);
		// Menu items sit in the child scene, each wrapped by a decorator whose child 0 is the
		// sprite.
		assertEquals("gfx/menu/play.png", art(scene().getChildScene().getChildByIndex(0).getChildByIndex(0)));
		assertEquals("gfx/menu/options.png", art(scene().getChildScene().getChildByIndex(1).getChildByIndex(0)));
	}

	@Test
	public void playShowsSavedPuzzleAndCounts() {
		kids().edit().putInt("level", 1).putInt("count", 4).commit();
		drag(920, 480, 920, 480);
		// Loading is queued for an engine update, so the loading scene shows until the looper is
		// idled.
		assertTrue(scene() instanceof LoadingScene);
		idle(100);
		assertEquals("gfx/puzzles/bat/layout_contours.png", bottom());
		assertEquals(440, scene().getChildByIndex(0).getX(), 0);
		assertEquals(3, children(PieceSprite.class).size());
		assertEquals(70, children(PieceSprite.class).get(0).getX(), 0);
		assertTrue(children(ButtonSprite.class).get(0).isVisible());
		// Opening a puzzle raised the saved count from 4 to 5.
		assertEquals(5, kids().getInt("count", 0));
	}

	@Test
	public void dragSnapsOnlyWithinMarginAndTakesTheTopPiece() {
		play();
		PieceSprite last = children(PieceSprite.class).get(3), third = children(PieceSprite.class).get(2);
		drag(170, 360, 300, 360);
		drag(170, 360, 300, 360);
		// The last piece is offered the touch first, but the third now lies over it.
		drag(300, 360, 300, 600);
		// The drag moved the third piece by 240, from 260 to 500, while the last piece stayed at
		// 260.
		assertEquals(260, last.getY(), 0);
		assertEquals(500, third.getY(), 0);
		int margin = PieceCoords.MARGIN;
		// The first two drops are each off by margin plus one on one axis. The third is off by
		// exactly margin on both axes and still snaps, since matches uses less-or-equal.
		drag(300, 360, 741 + margin, 460);
		drag(741 + margin, 460, 740, 461 + margin);
		assertFalse(last.isEnd());
		drag(740, 461 + margin, 740 + margin, 460 + margin);
		assertEquals(640, last.getX(), 0);
		assertEquals(360, last.getY(), 0);
		// A placed piece no longer follows a drag, and only the successful drop played a sound.
		drag(740, 460, 900, 600);
		assertEquals(640, last.getX(), 0);
		assertEquals(List.of("click"), played);
	}

	@Test
	public void completedPuzzleShowsPictureNameSoundAndButtons() {
		play();
		solve();
		assertEquals("gfx/puzzles/apple/original.png", bottom());
		assertEquals("Apple", children(Text.class).get(0).getText());
		assertEquals("correct", played.get(played.size() - 1));
		// The two topmost children are the visible buttons.
		int top = scene().getChildCount() - 1;
		for (int i = top - 1; i <= top; i++)
			assertTrue(scene().getChildByIndex(i) instanceof ButtonSprite && scene().getChildByIndex(i).isVisible());
		// Four seconds in, the picture and the pieces are half faded; by 8.1 seconds the last
		// piece is fully transparent.
		idle(4000);
		assertEquals(0.5, scene().getChildByIndex(1).getAlpha(), 0.05);
		assertEquals(0.5, children(PieceSprite.class).get(0).getAlpha(), 0.05);
		idle(4100);
		assertEquals(0, children(PieceSprite.class).get(3).getAlpha(), 0);
	}

	@Test
	public void nextAndPreviousWrapAndAreSaved() {
		play();
		// Previous from the first puzzle wraps to the last. Two nexts from there wrap round to
		// index 1, which is saved and reopened after going back.
		drag(70, 50, 70, 50);
		assertEquals("gfx/puzzles/walrus/layout_contours.png", bottom());
		drag(1210, 50, 1210, 50);
		drag(1210, 50, 1210, 50);
		assertEquals(1, kids().getInt("level", 0));
		back();
		idle(100);
		play();
		assertEquals("gfx/puzzles/bat/layout_contours.png", bottom());
	}

	@Test
	public void backInPuzzleGoesToMenu() {
		play();
		back();
		idle(100);
		assertTrue(scene() instanceof MainMenuScene);
	}

	@Test
	public void optionsChangeTheNextPuzzle() {
		// This tap starts the settings activity. The test then builds it from the same intent and
		// turns every option off, with difficulty set to 30.
		drag(920, 220, 920, 220);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		PrefsActivity prefs = Robolectric.buildActivity(PrefsActivity.class, intent).setup().get();
		for (String key : new String[] { "contours", "sound", "text" })
			((CheckBoxPreference) prefs.findPreference(key)).setChecked(false);
		((ListPreference) prefs.findPreference("difficulty")).setValue("30");
		play();
		assertEquals("gfx/puzzles/apple/layout.png", bottom());
		assertEquals(30, PieceCoords.MARGIN);
		solve();
		// With sound and text off, solving plays nothing and shows no name.
		assertTrue(played.isEmpty());
		assertTrue(children(Text.class).isEmpty());
	}

	@Test
	public void gotoWebShowsTitleAndKeepsLinks() {
		String url = "https://example.com/";
		Intent intent = new Intent(activity, GotoWeb.class).putExtra("url", url);
		GotoWeb web = Robolectric.buildActivity(GotoWeb.class, intent.putExtra("title", "Help")).setup().get();
		assertEquals("Help", web.getTitle());
		WebView view = web.findViewById(R.id.webview);
		assertEquals(url, shadowOf(view).getLastLoadedUrl());
		// The client returns true and loads the link in the same view.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url + "a"));
		assertEquals(url + "a", shadowOf(view).getLastLoadedUrl());
		intent.removeExtra("title");
		// Without a title extra, the activity falls back to a fixed title.
		assertEquals("Kid Puzzles", Robolectric.buildActivity(GotoWeb.class, intent).setup().get().getTitle());
	}

	@Test
	public void internetOrDieAsksToLeaveWithoutNetwork() {
		assertTrue(InternetHelper.internetOrDie(activity));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(InternetHelper.internetOrDie(activity));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the dialog's posted click handling, after which the activity is finishing.
		idle(0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void proItemOpensTheStorePage() {
		ResourcesManager resources = ResourcesManager.getInstance();
		((MainMenuScene) scene()).onMenuItemClicked(null, new SpriteMenuItem(2, resources.play_region, resources.vbom), 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("play.google.com", intent.getData().getHost());
	}
}
