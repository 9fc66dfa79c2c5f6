/*
 * Drives the main menu with touches in world coordinates and checks which screen each button
 * opens. It also checks that help comes before the first game and that level and stage select
 * follow the saved progress. Several tests compare managed texture counts to show that a screen
 * which is left frees its fonts.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	// MainScreen takes its buttons only 400 ms after it opens
	private static final long MENU_DELAY = 450;

	/**
	 * Each test starts from a fresh Device that is already on the main menu, with the statics
	 * reset by Device.
	 */
	private final Device device = new Device().toMainScreen();

	@Test
	public void soundButtonMutesAndUnmutesTheMusic() {
		// (60, 620) is the sound toggle, so a second touch restores both the flag and the music.
		device.touch(60, 620);
		assertFalse(Settings.soundEnabled);
		assertFalse(Assets.music.isPlaying());
		device.touch(60, 620);
		assertTrue(Settings.soundEnabled);
		assertTrue(Assets.music.isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndHelpIsShownBeforeTheFirstGame() {
		// This is the baseline for the check after the round trip to Highscorescreen.
		int textures = Texture.getNumManagedTextures();
		device.waitMillis(MENU_DELAY).touch(700, 390);
		assertTrue(device.screen() instanceof HelpScreen);
		device.touch(170, 550);
		assertTrue(device.screen() instanceof MainScreen);

		// The frame lets the new MainScreen open and start its delay before the wait is counted.
		device.frames(1).waitMillis(MENU_DELAY).touch(700, 290);
		assertTrue(device.screen() instanceof Highscorescreen);
		device.touch(250, 550);
		assertTrue(device.screen() instanceof MainScreen);
		assertEquals("a screen that is left frees its fonts", textures, Texture.getNumManagedTextures());

		// (700, 215) opens help directly, whereas (700, 390) opened it earlier only because help
		// had not yet been turned off.
		device.frames(1).waitMillis(MENU_DELAY).touch(700, 215);
		assertTrue(device.screen() instanceof HelpScreen);
		new PrefrencesLevel().setShowHelp(false);
		// With showHelp false, the same play button now leads to LevelScreen.
		device.touch(170, 550).frames(1).waitMillis(MENU_DELAY).touch(700, 390);
		assertTrue(device.screen() instanceof LevelScreen);
	}

	@Test
	public void helpLeadsToThePlayButtonOnceThenBackToTheMenu() {
		int textures = Texture.getNumManagedTextures();
		// The first pass through help sets check to 1 and clears showHelp, so (540, 70) leads on
		// to play.
		device.waitMillis(MENU_DELAY).touch(700, 215).touch(820, 550);
		assertEquals(1, ((NextHelpScreen) device.screen()).check);
		assertFalse(new PrefrencesLevel().getShowHelp());
		device.touch(540, 70);
		assertTrue(device.screen() instanceof LevelScreen);

		device.press(KeyEvent.KEYCODE_BACK);
		// On the second pass check is 0, and (200, 550) returns to the menu instead.
		device.frames(1).waitMillis(MENU_DELAY).touch(700, 215).touch(820, 550);
		assertEquals(0, ((NextHelpScreen) device.screen()).check);
		device.touch(200, 550);
		assertTrue(device.screen() instanceof MainScreen);
		assertEquals(textures, Texture.getNumManagedTextures());
	}

	@Test
	public void levelAndStageSelectOpenOnlyUnlockedStages() {
		new PrefrencesLevel().setShowHelp(false);
		// (400, 300) on LevelScreen picks level 2, which is stored in the static
		// LevelScreen.level, and opens stage select.
		device.waitMillis(MENU_DELAY).touch(700, 390).touch(400, 300);
		assertEquals(2, LevelScreen.level);
		assertTrue(device.screen() instanceof SelectStagesScreen);
		device.touch(150, 450);
		assertTrue("stage 6 is locked", device.screen() instanceof SelectStagesScreen);

		// Saving "stagess" as 6 unlocks stage 6, and the frame lets the screen see it before the
		// same touch is repeated.
		Gdx.app.getPreferences("chicken").putInteger("stagess", 6).flush();
		device.frames(1).touch(150, 450);
		assertEquals(6, ((GameScreen) device.screen()).world.Level);

		device.game().setScreen(new LevelScreen(device.game()));
		device.frames(1);
		// The count is taken after one frame so that LevelScreen's own textures are already
		// included.
		int textures = Texture.getNumManagedTextures();
		device.touch(140, 300);
		assertEquals(1, LevelScreen.level);
		device.press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof LevelScreen);
		assertEquals(textures, Texture.getNumManagedTextures());
		device.waitMillis(MENU_DELAY).press(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen() instanceof MainScreen);
	}
}
