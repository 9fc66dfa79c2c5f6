/*
 * Checks what PrefrencesLevel and Settings save: the top-three table, the user name and the sound
 * flag. table writes a table as an earlier run would leave it, and assertTable reads it back
 * through a new PrefrencesLevel and GetHighScore.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedDataTest {
	private final Device device = new Device();

	/** The saved top three as a new run of the game finds them. */
	private PrefrencesLevel table(int first, int second, int third) {
		PrefrencesLevel pref = new PrefrencesLevel();
		pref.pref.putInteger("first", first).putInteger("second", second).putInteger("third", third).flush();
		// counter is static, and resetting it makes the next setHighScore count as the first of a
		// run; in the second test the 500 that follows 100 is ignored.
		PrefrencesLevel.counter = 0;
		return pref;
	}

	private void assertTable(int first, int second, int third) {
		PrefrencesLevel pref = new PrefrencesLevel();
		pref.GetHighScore();
		assertEquals(first, pref.firstScore);
		assertEquals(second, pref.secondScore);
		assertEquals(third, pref.thirdScore);
	}

	@Test
	public void highScoreTakesItsPlaceAndShiftsTheLowerOnesDown() {
		table(300, 200, 100).setHighScore(400);
		assertTable(400, 300, 200);
		// A score goes above the first lower entry, and the rest shift down: 250 against 300, 200,
		// 100 gives 300, 250, 200, and 100 drops out.
		table(300, 200, 100).setHighScore(250);
		assertTable(300, 250, 200);
		table(300, 200, 100).setHighScore(150);
		assertTable(300, 200, 150);
		PrefrencesLevel pref = table(300, 200, 100);
		pref.setHighScore(50);
		assertTable(300, 200, 100);
		// A score below all three places gets position 0 and leaves the table unchanged.
		assertEquals(0, pref.GetPosition(50));
	}

	@Test
	public void emptyPlacesAreFilledFirstAndOnlyOnceARun() {
		PrefrencesLevel pref = table(0, 0, 0);
		pref.setHighScore(100);
		pref.setHighScore(500);
		assertTable(100, 0, 0);
		// An empty place (0) is filled before any lower score is compared: 10 goes second after
		// 300.
		table(300, 0, 0).setHighScore(10);
		assertTable(300, 10, 0);
		table(300, 200, 0).setHighScore(10);
		assertTable(300, 200, 10);
	}

	@Test
	public void enteredUserNameIsKept() {
		new UserTextInputListener().input("Ann");
		assertEquals("Ann", new PrefrencesLevel().getUserName());
	}

	@Test
	public void soundSettingIsLoadedAsSaved() {
		Settings.soundEnabled = false;
		Settings.save();
		Settings.soundEnabled = true;
		Settings.load();
		assertFalse(Settings.soundEnabled);
	}
}
