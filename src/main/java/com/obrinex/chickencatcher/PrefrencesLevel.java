/*
 * Persistent game settings kept in the libGDX Preferences store named Prefrences: each setter
 * writes its key and flushes at once, and each read passes a default for when the key is absent.
 * The defaults describe a fresh install: character 1, three lives, level 1 unlocked with the other
 * levels locked, zero stars, help shown and Level11InApp true. Scores form a top-three table under
 * first, second and third; setHighScore loads it with GetHighScore, ranks the new score with
 * GetPosition and shifts lower entries down.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrencesLevel {
	Preferences pref;
	/**
	 * Filled only by getCounterHelp, which stores its result here instead of returning it, so read
	 * this after that call.
	 */
	static boolean gethelpbool;
	/**
	 * setHighScore writes only while this is below 1 and increments it on each write; being
	 * static, the limit covers every instance in the process.
	 */
	static int counter = 0;
	/**
	 * Snapshot of the three stored high scores, loaded by GetHighScore; GetPosition reads these
	 * fields, so they must be loaded before ranking.
	 */
	int firstScore ;
	int secondScore;
	int thirdScore;

	PrefrencesLevel() {
		// Every key in this class lives in this one store, separate from the chicken store that
		// MainScreen writes.
		pref = Gdx.app.getPreferences("Prefrences");
	}

	public void setCharacter(int Character) {

		pref.putInteger("Character", Character);
		pref.flush();
	}

	public int getCharacter() {
		return pref.getInteger("Character", 1);
	}

	public void setLife(int Life_Num) {

		pref.putInteger("Life_Num", Life_Num);
		pref.flush();
	}

	public int getLife() {
		return pref.getInteger("Life_Num", 3);
	}

	public void setheyZap(boolean heyZap) {

		pref.putBoolean("heyZap", heyZap);
		pref.flush();
	}

	public boolean getheyZap() {
		return pref.getBoolean("heyZap", false);
	}

	public void setLevel1Status(boolean Level1Status) {

		pref.putBoolean("Level1status", Level1Status);
		pref.flush();
	}

	public boolean getLevel1Status() {
		return pref.getBoolean("Level1status", true);
	}

	public void setLevel1Star(int Level1Star) {

		pref.putInteger("Level1star", Level1Star);
		pref.flush();
	}

	public int getLevel1Star() {
		return pref.getInteger("Level1star", 0);
	}

	public void setLevel2Status(boolean Level2Status) {

		pref.putBoolean("Level2status", Level2Status);
		pref.flush();
	}

	public boolean getLevel2Status() {
		return pref.getBoolean("Level2status", false);
	}

	public void setLevel2Star(int Level2Star) {

		pref.putInteger("Level2star", Level2Star);
		pref.flush();
	}

	public int getLevel2Star() {
		return pref.getInteger("Level2star", 0);
	}

	public void setLevel3Status(boolean Level3Status) {

		pref.putBoolean("Level3status", Level3Status);
		pref.flush();
	}

	public boolean getLevel3Status() {
		return pref.getBoolean("Level3status", false);
	}

	public void setLevel3Star(int Level3Star) {

		pref.putInteger("Level3star", Level3Star);
		pref.flush();
	}

	public int getLevel3Star() {
		return pref.getInteger("Level3star", 0);
	}

	public void setLevel4Status(boolean Level4Status) {

		pref.putBoolean("Level4status", Level4Status);
		pref.flush();
	}

	public boolean getLevel4Status() {
		return pref.getBoolean("Level4status", false);
	}

	public void setLevel4Star(int Level4Star) {

		pref.putInteger("Level4star", Level4Star);
		pref.flush();
	}

	public int getLevel4Star() {
		return pref.getInteger("Level4star", 0);
	}

	public void setLevel5Status(boolean Level5Status) {

		pref.putBoolean("Level5status", Level5Status);
		pref.flush();
	}

	public boolean getLevel5Status() {
		return pref.getBoolean("Level5status", false);
	}

	public void setLevel5Star(int Level5Star) {

		pref.putInteger("Level5star", Level5Star);
		pref.flush();
	}

	public int getLevel5Star() {
		return pref.getInteger("Level5star", 0);
	}

	public void setLevel6Status(boolean Level6Status) {

		pref.putBoolean("Level6status", Level6Status);
		pref.flush();
	}

	public boolean getLevel6Status() {
		return pref.getBoolean("Level6status", false);
	}

	public void setLevel6Star(int Level6Star) {

		pref.putInteger("Level6star", Level6Star);
		pref.flush();
	}

	public int getLevel6Star() {
		return pref.getInteger("Level6star", 0);
	}

	public void setLevel7Status(boolean Level7Status) {

		pref.putBoolean("Level7status", Level7Status);
		pref.flush();
	}

	public boolean getLevel7Status() {
		return pref.getBoolean("Level7status", false);
	}

	public void setLevel7Star(int Level7Star) {

		pref.putInteger("Level7star", Level7Star);
		pref.flush();
	}

	public int getLevel7Star() {
		return pref.getInteger("Level7star", 0);
	}

	public void setLevel8Status(boolean Level8Status) {

		pref.putBoolean("Level8status", Level8Status);
		pref.flush();
	}

	public boolean getLevel8Status() {
		return pref.getBoolean("Level8status", false);
	}

	public void setLevel8Star(int Level8Star) {

		pref.putInteger("Level8star", Level8Star);
		pref.flush();
	}

	public int getLevel8Star() {
		return pref.getInteger("Level8star", 0);
	}

	public void setLevel9Status(boolean Level9Status) {

		pref.putBoolean("Level9status", Level9Status);
		pref.flush();
	}

	public boolean getLevel9Status() {
		return pref.getBoolean("Level9status", false);
	}

	public void setLevel9Star(int Level9Star) {

		pref.putInteger("Level9star", Level9Star);
		pref.flush();
	}

	public int getLevel9Star() {
		return pref.getInteger("Level9star", 0);
	}
	/**
	 * Stored under the key Level11InApp, with a default of true.
	 */
	public void setLevelInApp(boolean setLevel11InApp) {

		pref.putBoolean("Level11InApp", setLevel11InApp);
		pref.flush();
	}

	public boolean getLevelInApp() {
		return pref.getBoolean("Level11InApp", true);
	}

	public void setLevel10Status(boolean Level10Status) {

		pref.putBoolean("Level10status", Level10Status);
		pref.flush();
	}

	public boolean getLevel10Status() {
		return pref.getBoolean("Level10status", false);
	}

	public void setLevel10Star(int Level10Star) {

		pref.putInteger("Level10star", Level10Star);
		pref.flush();
	}

	public int getLevel10Star() {
		return pref.getInteger("Level10star", 0);
	}

	public void setLevel11Status(boolean Level11Status) {

		pref.putBoolean("Level11status", Level11Status);
		pref.flush();
	}

	public boolean getLevel11Status() {
		return pref.getBoolean("Level11status", false);
	}

	public void setLevel11Star(int Level11Star) {

		pref.putInteger("Level11star", Level11Star);
		pref.flush();
	}

	public int getLevel11Star() {
		return pref.getInteger("Level11star", 0);
	}

	public void setLevel12Status(boolean Level12Status) {

		pref.putBoolean("Level12status", Level12Status);
		pref.flush();
	}

	public boolean getLevel12Status() {
		return pref.getBoolean("Level12status", false);
	}

	public void setLevel12Star(int Level12Star) {

		pref.putInteger("Level12star", Level12Star);
		pref.flush();
	}

	public int getLevel12Star() {
		return pref.getInteger("Level12star", 0);
	}

	public void setLevel13Status(boolean Level13Status) {

		pref.putBoolean("Level13status", Level13Status);
		pref.flush();
	}

	public boolean getLevel13Status() {
		return pref.getBoolean("Level13status", false);
	}

	public void setLevel13Star(int Level13Star) {

		pref.putInteger("Level13star", Level13Star);
		pref.flush();
	}

	public int getLevel13Star() {
		return pref.getInteger("Level13star", 0);
	}

	public void setLevel14Status(boolean Level14Status) {

		pref.putBoolean("Level14status", Level14Status);
		pref.flush();
	}

	public boolean getLevel14Status() {
		return pref.getBoolean("Level14status", false);
	}

	public void setLevel14Star(int Level14Star) {

		pref.putInteger("Level14star", Level14Star);
		pref.flush();
	}

	public int getLevel14Star() {
		return pref.getInteger("Level14star", 0);
	}

	public void setLevel15Status(boolean Level15Status) {

		pref.putBoolean("Level15status", Level15Status);
		pref.flush();
	}

	public boolean getLevel15Status() {
		return pref.getBoolean("Level15status", false);
	}

	public void setLevel15Star(int Level15Star) {

		pref.putInteger("Level15star", Level15Star);
		pref.flush();
	}

	public int getLevel15Star() {
		return pref.getInteger("Level15star", 0);
	}

	public void setShowHelp(boolean ShowHelp) {

		// The key is ShowHelp10; its default of true makes MainScreen send the play tap to the
		// help screen.
		pref.putBoolean("ShowHelp10", ShowHelp);
		pref.flush();
	}

	public boolean getShowHelp() {
		return pref.getBoolean("ShowHelp10", true);
	}
	// highscore preferences

	public void setHighScore(int score) {
		Gdx.app.log("score", "score in to highscore with score" + score);
		System.out.println("cming in highscore");
		// The table is reloaded before ranking so GetPosition compares against the stored values
		// rather than stale fields.
		GetHighScore();
		int pos = GetPosition(score);

		// Once counter reaches 1, later calls still load and rank the score but write nothing.
		if (counter < 1) {
			switch (pos) {

			// New best: old first moves to second, old second to third, and old third is dropped;
			// for example 500/300/200 with a score of 600 becomes 600/500/300.
			case 1:
				pref.putInteger("first", score);
				pref.putInteger("second", firstScore);
				pref.putInteger("third", secondScore);
				pref.flush();
				counter++;
				break;

			// Old second moves to third and first is untouched: 500/300/200 with a score of 400
			// becomes 500/400/300.
			case 2:
				pref.putInteger("second", score);
				pref.putInteger("third", secondScore);
				pref.flush();
				counter++;
				break;

			// Only third changes; the old third value is dropped.
			case 3:
				pref.putInteger("third", score);
				pref.flush();
				counter++;
				break;
			}
		}
	}

	/**
	 * Returns a place from 1 to 3, or 0 for none. A slot holding 0 counts as empty and takes any
	 * score, and a tie does not beat a slot, so it falls through to the next one. With 500/300/0:
	 * 600 gives 1, 500 gives 2, 400 gives 2 and 100 gives 3. With 500/300/250, a score of 200
	 * gives 0 and nothing is written.
	 */
	public int GetPosition(int score) {
		return (firstScore == 0 ? 1
				: score > firstScore ? 1 : secondScore == 0 ? 2
						: score > secondScore ? 2 : thirdScore == 0 ? 3
								: score > thirdScore ? 3 : 0);
	}

	public void GetHighScore() {

		// With a null pref, this reads the alienGame store instead of Prefrences.
		if (pref == null)
			pref = Gdx.app.getPreferences("alienGame");

		firstScore = pref.getInteger("first", 0);
		secondScore = pref.getInteger("second", 0);
		thirdScore = pref.getInteger("third", 0);

	}

	public void setCounterHelp(boolean helpCount) {

		if (pref == null)
			pref = Gdx.app.getPreferences("alienGame");
		pref.putBoolean("help", helpCount);
		pref.flush();

	}

	public void getCounterHelp() {

		if (pref == null)
			pref = Gdx.app.getPreferences("alienGame");
		// Defaults to true when help has never been stored.
		gethelpbool = pref.getBoolean("help", true);

	}

	public String getUserName() {

		// Returns the prompt text Enter Your Name when no name has been saved.
		return pref.getString("USER_NAME", "Enter Your Name");

	}

	public void setUserName(String name) {

		pref.putString("USER_NAME", name);
		pref.flush();

	}
}
