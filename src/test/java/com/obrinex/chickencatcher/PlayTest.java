/*
 * Plays GameScreen stages by placing eggs by hand and rendering frames. It covers catching by
 * touch and arrow keys, scoring by egg type, lost eggs, pause, stage end, level end and game over.
 * play installs a new GameScreen and keeps its World, and roll puts the first egg on a chosen line
 * and renders until World marks it down. clearStage pushes the stage time to 30 seconds.
 * GameScreen.state and the World time fields are static, so roll and clearStage act on them
 * directly.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private final Device device = new Device().toMainScreen();
	private World world;

	private void play(int stage) {
		device.game().setScreen(new GameScreen(device.game(), stage));
		device.frames(1);
		world = ((GameScreen) device.screen()).world;
	}

	/** Sends the first egg from the top of a line (1 top right, 2 bottom right, 3 top left, 4 bottom left) as the given type and plays until it is caught or lands. */
	private void roll(int type, int line) {
		Egg egg = world.egg.get(0);
		egg.type = type;
		egg.line = line;
		egg.x = line < 3 ? 900 : 60;
		egg.y = line % 2 == 1 ? 490 : 220;
		egg.speedX = egg.speedY = 1;
		// World sets checkegg once the egg is caught or lands, so it is cleared here and the loop
		// stops at 1000 frames at most.
		egg.checkegg = false;
		for (int i = 0; i < 1000 && !egg.checkegg; i++)
			device.frames(1);
		assertTrue("the egg came down", egg.checkegg);
		// its line may send it again at once: a caught egg left in play would be caught again
		World.time1 = World.time2 = World.time3 = World.time4 = 0;
	}

	private int lostEggs() throws Exception {
		// lostEggs is private, so it is read by reflection.
		Field lostEggs = World.class.getDeclaredField("lostEggs");
		lostEggs.setAccessible(true);
		return lostEggs.getInt(world);
	}

	/** Lets the 30 seconds of a stage run out. */
	private void clearStage() {
		GameScreen.Timediff = 30000;
		device.frames(2);
		assertEquals(GameScreen.GAME_LEVEL_END, GameScreen.state);
	}

	@Test
	public void catcherMovedByTouchOrArrowKeyCatchesTheEggOfItsLine() throws Exception {
		play(1);
		device.touch(800, 500);
		roll(1, 1);
		assertEquals(10, world.score);
		device.press(KeyEvent.KEYCODE_DPAD_LEFT);
		roll(1, 3);
		assertEquals(20, world.score);
		device.press(KeyEvent.KEYCODE_DPAD_DOWN);
		roll(1, 3);
		assertEquals("the egg of the top line passes a catcher below it", 20, world.score);
		assertEquals(1, lostEggs());
	}

	@Test
	public void caughtEggsScoreAndCostByTheirType() throws Exception {
		play(1);
		device.touch(800, 500);
		// Type 3 scores 100 and type 2 scores 10, and type 2 also shows the extra basket for at
		// least 14 more seconds.
		roll(3, 1);
		assertEquals(100, world.score);
		roll(2, 1);
		assertEquals(110, world.score);
		assertTrue(world.basket.shown);
		assertTrue(world.basket.checkExtraBasket > System.currentTimeMillis() + 14000);
		// Type 4 adds a lost egg and no score, and type 5 then takes that lost egg back.
		roll(4, 1);
		assertEquals(110, world.score);
		assertEquals(1, lostEggs());
		roll(5, 1);
		assertEquals("a life egg gives the lost egg back", 0, lostEggs());
		assertEquals(110, world.score);
		roll(5, 1);
		assertEquals("with no egg lost it scores instead", 120, world.score);
	}

	@Test
	public void onlyAPlainEggOnTheGroundCostsALife() throws Exception {
		play(1);
		device.touch(200, 100);
		roll(3, 1);
		assertEquals(0, lostEggs());
		roll(1, 1);
		assertEquals(1, lostEggs());
		assertEquals(0, world.score);
	}

	@Test
	public void backPausesTheGameAndTheMusicUntilForward() {
		play(1);
		device.press(KeyEvent.KEYCODE_BACK);
		assertEquals(GameScreen.GAME_PAUSED, GameScreen.state);
		assertFalse(Assets.music.isPlaying());
		// In pause, (760, 100) resumes play and (380, 100) goes to the menu.
		device.touch(760, 100);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertTrue(Assets.music.isPlaying());
		device.press(KeyEvent.KEYCODE_BACK).touch(380, 100);
		assertTrue(device.screen() instanceof MainScreen);
	}

	@Test
	public void clearedStageIsReplayedOrUnlocksTheNextInTheStageSelect() {
		play(1);
		device.touch(800, 500);
		roll(1, 1);
		clearStage();
		assertEquals(2, world.Level);
		assertEquals(10, Gdx.app.getPreferences("chicken").getInteger("LazyLevelScore"));
		// After a stage ends, (380, 100) replays from stage 1 with a new World whose score is 0.
		device.touch(380, 100);
		world = ((GameScreen) device.screen()).world;
		assertEquals("replay", 1, world.Level);
		assertEquals(0, world.score);
		assertEquals("the high score is saved", 10, Gdx.app.getPreferences("chicken").getInteger("highscore"));

		clearStage();
		device.touch(760, 100);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertEquals(2, world.Level);
		device.press(KeyEvent.KEYCODE_BACK).touch(380, 100);
		new PrefrencesLevel().setShowHelp(false);
		// This path goes play, level 1, and then stage 2, which clearing stage 1 has unlocked.
		device.frames(1).waitMillis(450).touch(700, 390).touch(140, 300).frames(1).touch(500, 450);
		assertEquals(2, ((GameScreen) device.screen()).world.Level);
	}

	@Test
	public void levelIsClearedAfterItsFifthStageAndItsBestScoreShown() {
		Gdx.app.getPreferences("chicken").putInteger("highscore", 500).flush();
		play(5);
		// A score of 10, below the preset high score of 500, must leave that high score in place.
		world.score = 10;
		clearStage();
		assertFalse("level cleared", world.chkLevelEndSound);
		assertTrue(world.chkGameStageEndSound);
		Preferences saved = Gdx.app.getPreferences("chicken");
		assertEquals(10, saved.getInteger("LazyLevelScore"));
		// Continuing after the fifth stage is what saves "stagess" as 6.
		device.touch(760, 100);
		assertEquals(6, saved.getInteger("stagess"));
		assertEquals("a lower score keeps the high score", 500, saved.getInteger("highscore"));

		device.game().setScreen(new Highscorescreen(device.game(), 0, 0));
		assertEquals(10, ((Highscorescreen) device.screen()).LazyScore);
		device.frames(1).touch(250, 550);
		assertTrue(device.screen() instanceof MainScreen);
	}

	@Test
	public void sevenLostEggsEndTheGameForAReplayOrTheMenu() throws Exception {
		play(2);
		device.touch(200, 100);
		for (int i = 0; i < 7; i++)
			roll(1, 1);
		device.frames(1);
		assertEquals(GameScreen.GAME_OVER, GameScreen.state);
		int textures = Texture.getNumManagedTextures();
		// (330, 120) on game over replays the same stage with the lost count reset.
		device.touch(330, 120);
		assertEquals("the old game frees its fonts", textures, Texture.getNumManagedTextures());
		world = ((GameScreen) device.screen()).world;
		assertEquals(2, world.Level);
		assertEquals(0, lostEggs());
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);

		device.touch(200, 100);
		for (int i = 0; i < 6; i++)
			roll(1, 1);
		device.frames(1);
		assertEquals("six lost eggs go on", GameScreen.GAME_RUNNING, GameScreen.state);
		roll(1, 1);
		// The seventh lost egg ends the game again, and (730, 120) goes to the menu.
		device.frames(1).touch(730, 120);
		assertTrue(device.screen() instanceof MainScreen);
	}
}
