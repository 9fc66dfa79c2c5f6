/*
 * Runs one play session as a libGDX Screen. Each render call draws the overlay for the current
 * state, then advances a state machine: ready, running, paused, stage or level end, and game over.
 * While running, it drives World.render every frame and World.update on touches, and World reports
 * game events through a listener that plays sounds. The end states hit-test touches against fixed
 * button rectangles in camera units to resume, replay or go back to MainScreen, and they keep best
 * scores in the "chicken" Preferences store. GAME_LEVEL_END and GAME_OVER are never assigned in
 * this class; state is static and package-visible, so other classes can set it.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class GameScreen implements Screen{
	// screen states
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	/**
	 * Static, so every GameScreen instance shares it, and each constructor resets it to
	 * GAME_READY. Both update and draw switch on it, and a value outside 0 to 4 makes both do
	 * nothing.
	 */
	static int state;
	Game game;
	private ArrayList<String> AchievementId;
	Preferences preference;
	/**
	 * Whole seconds of running play, recomputed each running frame from Timediff with integer
	 * division, so 2999 ms gives 2.
	 */
	static int time=1;
	/**
	 * Static total of running milliseconds. A new GameScreen does not reset it; only the replay
	 * button on game over sets it back to 0.
	 */
	static long Timediff;
	/**
	 * startTime is the baseline for the next running frame. Ready and paused frames refresh it, so
	 * time spent in those states never reaches Timediff.
	 */
	long startTime,currentTime,time1;
	static int HighScoreSharedPref;

	/**
	 * Cached best score for each level band, reloaded from preferences by updateScore and
	 * presentLevelEnd.
	 */
	static int LazyLevelScore,CrazyLevelScore,FreakyLevelScore,WhackyLevelScore;//local storage
	
	//camera dimensions
	float frustrumWidth = 1024;
	/**
	 * World units for the camera. Every button rectangle and draw position below is in these
	 * units, not in screen pixels.
	 */
	float frustrumHeight = 682;
	/**
	 * Lets HeyzapActivity record achievements once. It is cleared on first use and set back only
	 * when leaving game over.
	 */
	boolean checkHeyzapScore=true;

	OrthographicCamera camera;
	Vector3 touchPoint;
	BitmapFont font,gameOverFont;
	SpriteBatch batcher;
	private float stateTime=1;
	private boolean heyzap;
	//PrefrencesLevel object
	PrefrencesLevel pref;
	/**
	 * Together these show one ad per end-screen visit at most. counterAdds starts at 0, the first
	 * end frame shows the ad and makes it 1, and from then on 1%2 stops the ad for the rest of
	 * this instance, even after checkAdds is set back to true.
	 */
	private boolean checkAdds=true;
	private int counterAdds=0;
	private boolean shareBoolean=false;

	//listener for world
	World.WorldListener worldListener;

	//world
	World world;

	// click area for each button
	Rectangle fwdButtonRec;
	Rectangle replayButtonRec,replayButtonRecNew;
	Rectangle crossButtonRec;
	Rectangle mainMenuButtonRec;
	Rectangle heyZapRec;
	Rectangle shareRec;
	Rectangle leaderBoardRec;
	Rectangle checkInRec;
	Rectangle facebookRectangle;

//--------------physic's related config------------------------
	float mAccomulated = 0f;
	/**
	 * Fixed physics step of 1/60 s, used by updatePhysicWorld together with mAccomulated.
	 */
	float mTimeStep = 1 / 60f;
	int mVelocityIterations = 8;
	int mPositionIterations = 3;
//--------------physic's related config------------------------


	private void updateScore(int level) {

	// Files the score by band: below 6 is Lazy, 6 to 10 is Crazy, 11 to 15 is Freaky, and 16 or
	// more is Whacky. A stored value is replaced and flushed only when the current score is
	// strictly higher, so calling this every end frame writes at most once per new best.
	if(level < 6){
		LazyLevelScore = preference.getInteger("LazyLevelScore",0);
		if(world.score > LazyLevelScore){
		preference.putInteger("LazyLevelScore", world.score);
		preference.flush();
		}
	}
	else if(level >= 6 && level < 11){
		CrazyLevelScore = preference.getInteger("CrazyLevelScore",0);
		if(world.score > CrazyLevelScore){
			preference.putInteger("CrazyLevelScore", world.score);
			preference.flush();
		}
	}
	else if(level >= 11 && level <16){
		FreakyLevelScore = preference.getInteger("FreakyLevelScore",0);
		if(world.score > FreakyLevelScore){
			preference.putInteger("FreakyLevelScore", world.score);
			preference.flush();
		}
	}
	else {
		WhackyLevelScore = preference.getInteger("WhackyLevelScore",0);
		if(world.score > WhackyLevelScore){
			preference.putInteger("WhackyLevelScore", world.score);
			preference.flush();
		}
	}
	// The overall best is checked on every call, whatever the band.
	if(world.score > preference.getInteger("highscore",0)){
		preference.putInteger("highscore", world.score);
		preference.flush();
	}
}

	//sounds listener
	public final World.WorldListener listener;

	/**
	 * Builds a fresh session for the given stage. It allocates fonts and a SpriteBatch, which
	 * dispose releases.
	 */
	public GameScreen(Game game,int stage) {
		this.game = game;
		AchievementId = new ArrayList<String>();
		preference = Gdx.app.getPreferences("chicken");
		if (Resolver.myActionResolver != null){
			// A banner is requested only when the display is larger than 960x550 and
			// LevelScreen.inApp is false.
			if(Gdx.graphics.getHeight() > 550 && Gdx.graphics.getWidth() > 960 && !LevelScreen.inApp)
				Resolver.myActionResolver.showBannerAdds(true);
		}
		// initial state
		state = GAME_READY;

		//world camera related initialisation
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		// Centring the camera on half the frustum maps the visible area to 0..1024 by 0..682, with
		// the origin at the bottom left, as the draw calls expect.
		camera.position.set(frustrumWidth / 2, frustrumHeight / 2, 0);
		camera.update();
		// have a touchpoint vector
		touchPoint = new Vector3();

		// let this be our font
		font = new BitmapFont(Gdx.files
				.internal("data/level cleared.fnt"), Gdx.files.internal("data/level cleared.png"), false);

		gameOverFont=new BitmapFont(Gdx.files
				.internal("data/yourscore.fnt"), Gdx.files.internal("data/yourscore.png"), false);

		// initialize the batcher
		batcher = new SpriteBatch();
		
		//initialise the pref object
		pref = new PrefrencesLevel();

		//Rectangle objects for buttons
		fwdButtonRec = new Rectangle(680, 20, Assets.fwdButton.getRegionWidth(), Assets.fwdButton.getRegionHeight());
		// Each rectangle takes its size from the region drawn for that button, so unprojected
		// touch points can be tested against it. The share, facebook and heyzap areas use fixed
		// sizes instead.
		replayButtonRec = new Rectangle(300, 20, Assets.replayButton.getRegionWidth(),Assets.replayButton.getRegionHeight());
		replayButtonRecNew = new Rectangle(250, 50, Assets.replayButton.getRegionWidth(),Assets.replayButton.getRegionHeight());
		crossButtonRec = new Rectangle(650, 40, Assets.crossButtonRegion.getRegionWidth(),Assets.crossButtonRegion.getRegionHeight());
		mainMenuButtonRec = new Rectangle(300, 30, Assets.mainMenuButton.getRegionWidth(),Assets.mainMenuButton.getRegionHeight());
		heyZapRec = new Rectangle(150, 200, 83,83);
		shareRec = new Rectangle(273, 200, 84,84);
		leaderBoardRec = new Rectangle(250, 0, Assets.leaderBoard.getRegionWidth(),Assets.leaderBoard.getRegionHeight());
		checkInRec = new Rectangle(620, 0, Assets.checkIn.getRegionWidth(),Assets.checkIn.getRegionHeight());
		facebookRectangle = new Rectangle(523,100,84 ,84);

		//world listener
		worldListener = new World.WorldListener() {
			@Override
			public void eggCatch() {
				Assets.playSound(Assets.eggCatchSound);
			}

			@Override
			public void extraBasket() {
				Assets.playSound(Assets.extraBasketSound);
			}

			@Override
			public void eggDrop() {
				Assets.playSound(Assets.eggDropSound);


			}

			@Override
			public void levelUp() {
				Assets.playSound(Assets.levelUpSound);
			}

			@Override
			public void pointUp() {
				Assets.playSound(Assets.pointUpSound);
			}

			@Override
			public void stageUp() {
				Assets.playSound(Assets.stageUpSound);
			}

			@Override
			public void wrongCatch() {
				Assets.playSound(Assets.wrongCatchSound);
			}

			@Override
			public void lifeUp() {
				Assets.playSound(Assets.lifeUpSound);
			}

			@Override
			public void click() {
				Assets.playSound(Assets.clickSound);
			}
		};

		//world
		world = new World(game,worldListener,1);
		// Overrides World.Level after construction. The end-state logic and updateScore read it to
		// tell a level end from a stage end.
		world.Level = stage;


		//sounds listener
		listener = worldListener;

		// The score text is cached so a new string is built only when the score changes.
		lastScore = 0;
		scoreString = "SCORE: 0";
		shareBoolean = false;
	}
	//for score text printing
	int lastScore;
	String scoreString;
	/**
	 * Caps deltaTime at 0.1 s, so a 0.5 s stall still advances play by only 0.1. stateTime uses
	 * the raw frame delta, which only drives the looping egg animation.
	 */
	public void update(float deltaTime) {
		stateTime+=Gdx.graphics.getDeltaTime();
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		switch (state) {
			case GAME_READY:
				updateReady();
				startTime = System.currentTimeMillis();//for updateready timeDifference
				break;
			case GAME_RUNNING:
				currentTime =System.currentTimeMillis();
				// Adds wall-clock time since the previous frame; for example, startTime 1000 and
				// currentTime 1016 add 16 ms.
				Timediff+=(currentTime-startTime);
				startTime=currentTime;
				time = (int) (Timediff /1000);
				updateRunning(deltaTime);
				break;
			case GAME_PAUSED:
				updatePaused();
				startTime = System.currentTimeMillis();//for updatepaused timeDifferenc
				break;
			case GAME_LEVEL_END:
				// Levels 6, 11 and 16 take the level-end path and all others the stage-end path.
				// draw uses the same test, so the screen drawn always matches the one handling
				// input.
				if (world.Level == 6  || world.Level  == 11 || world.Level  == 16 ){
					System.out.println("getting level= "+LevelScreen.level);
					updateLevelEnd(LevelScreen.level , world.Level);
				}
				else
					updateStageEnd(world.Level);
				// Files the score under the previous level number; for example, Level 11 becomes
				// 10, which falls in the Crazy band.
				updateScore(world.Level - 1);

				break;
			case GAME_OVER:
				updateGameOver(world.Level);
				break;
		}
	}
	/**
	 * Switches to running at once, so the ready state lasts a single frame.
	 */
	public void updateReady() {

		state = GAME_RUNNING;

	}
	public void updateRunning(float deltaTime) {
		// Setting backTime 400 ms ahead keeps a held BACK key from also firing the back check in
		// updatePaused on the following frames.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			state = GAME_PAUSED;
			MainScreen.backTime = System.currentTimeMillis() + 400;
		}

		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			// On a touch, the touch point is unprojected and World.update runs with the raw frame
			// delta. Rendering below happens every frame with the clamped delta.
			world.update(Gdx.graphics.getDeltaTime());


		}
		world.render(deltaTime);
		if(world.score != lastScore){
			lastScore = world.score;
			scoreString = "Score:" + lastScore;
		}

	}

	/**
	 * While paused, music is paused every frame. Both the forward and main-menu buttons restart
	 * it; the back key leaves for MainScreen once backTime has passed.
	 */
	private void updatePaused() {

		if (Gdx.input.isKeyPressed(Keys.BACK) && MainScreen.backTime < System.currentTimeMillis()) {
			MainScreen.backTime = System.currentTimeMillis() + 400;
			game.setScreen(new MainScreen(game,true));
		}
		if(Assets.music.isPlaying()){
			Assets.music.pause();
		}


		if (Gdx.input.justTouched()) {

			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			if (fwdButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Forward button clicked");
				}	
				state = GAME_RUNNING;
				Assets.music.play();
			}
			if (mainMenuButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Main Menu button clicked");
				}			
				game.setScreen(new MainScreen(game,true));
				Assets.music.play();
			}

		}

	}
	/**
	 * Back and forward both store world.Level under "stagess". Forward returns to GAME_READY and
	 * keeps this World, while replay builds a new GameScreen at stage-1; for example, Level 4
	 * replays stage 3.
	 */
	public void updateStageEnd(int stage) {

		if (Gdx.input.isKeyPressed(Keys.BACK) && MainScreen.backTime < System.currentTimeMillis()) {
			preference.putInteger("stagess",world.Level);
			preference.flush();
			MainScreen.backTime = System.currentTimeMillis() + 400;
			if(Resolver.myActionResolver!=null && !LevelScreen.inApp){
				Resolver.myActionResolver.showAds(false);
			}
			game.setScreen(new MainScreen(game,true));
		}
		// Called every frame here but gated by checkHeyzapScore, so it records at most once.
		HeyzapActivity();

		
		if(checkAdds && counterAdds%2==0 && !LevelScreen.inApp){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAds(false);
			}	
			checkAdds=false;
			counterAdds++;
		}
		// Clearing the flag after playing keeps the sound from repeating each frame.
		if (world.chkGameStageEndSound) {
			Assets.playSound(Assets.stageUpSound);
			world.chkGameStageEndSound = false;
		}

		if (Gdx.input.justTouched()) {

			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			if (fwdButtonRec.contains(touchPoint.x, touchPoint.y)) {
				checkAdds=true;
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Forward button clicked");
				}
				Assets.playSound(Assets.clickSound);
				preference.putInteger("stagess",world.Level);
				preference.flush();
				state = GAME_READY;
			
			
			}
			if (replayButtonRec.contains(touchPoint.x, touchPoint.y)) {
				checkAdds=true;
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Replay button clicked");
				}				
				game.setScreen(new GameScreen(game, stage-1));
			}

		}

	}
	/**
	 * Mirrors updateStageEnd for levels 6, 11 and 16. Forward also calls
	 * submitGlobalScoreGeosophic before returning to GAME_READY.
	 */
	private void updateLevelEnd(int level ,int stage) {

		if (Gdx.input.isKeyPressed(Keys.BACK) && MainScreen.backTime < System.currentTimeMillis()) {
			preference.putInteger("stagess",world.Level);
			preference.flush();
			MainScreen.backTime = System.currentTimeMillis() + 400;
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAds(false);
			}
			game.setScreen(new MainScreen(game,true));
		}
		// Same once-per-instance ad gate as in updateStageEnd, shared through checkAdds and
		// counterAdds.
		if(checkAdds && counterAdds%2==0){

			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAds(false);
			}	
			checkAdds=false;
			counterAdds++;
		}
		if (world.chkLevelEndSound) {
			world.chkLevelEndSound = false;
			Assets.playSound(Assets.levelUpSound);
		}
		
		if (Gdx.input.justTouched()) {

			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			if (fwdButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				
				
	    		submitGlobalScoreGeosophic();
		   		if(Resolver.myActionResolver!=null){
		    		Resolver.myActionResolver.flurry("Forward button clicked");
		    	}		
				state = GAME_READY;
				System.out.println("level "+world.Level);
				preference.putInteger("stagess",world.Level);
				preference.flush();
				checkAdds=true;
				
			}
			if (replayButtonRec.contains(touchPoint.x, touchPoint.y)) {
				checkAdds=true;
				preference.putInteger("stagess",world.Level);
				preference.flush();
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Replay button clicked");
				}
				Assets.playSound(Assets.clickSound);
				game.setScreen(new GameScreen(game,stage-1));
			}

		}

	}


	/**
	 * Reads the overall best into HighScoreSharedPref. It then compares each cached band best with
	 * world.score and logs one event per band whose cached best is at least the current score. The
	 * cached values are fresh because presentLevelEnd reloads them in draw, which runs before
	 * update in the same frame.
	 */
	public void submitGlobalScoreGeosophic() {
		HighScoreSharedPref = preference.getInteger("highscore",0);
		if(LazyLevelScore >= world.score){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
			}
		}	
		if(CrazyLevelScore >= world.score){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
			}
		}
		if(FreakyLevelScore >= world.score){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
			}
		}
		if(WhackyLevelScore >= world.score){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back key clicked");
			}
		}

	}





	/**
	 * Replay restarts the same stage, not stage-1 as in the end screens, and clears Timediff. Exit
	 * and back both go to MainScreen and re-arm checkHeyzapScore.
	 */
	private void 
	updateGameOver(int stage) {		
	
		if (Gdx.input.isKeyPressed(Keys.BACK) && MainScreen.backTime < System.currentTimeMillis()) {
			checkHeyzapScore = true;
			MainScreen.backTime = System.currentTimeMillis() + 400;
			if(Resolver.myActionResolver!=null && !LevelScreen.inApp){
				Resolver.myActionResolver.showAds(false);
			}
			game.setScreen(new MainScreen(game,true));
		}

		if (world.chkGameOverSound) {
			//playing game over sounds
			world.chkGameOverSound = false;
			Assets.playSound(Assets.gameOverSound);
		}

		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			if (heyZapRec.contains(touchPoint.x, touchPoint.y) && time<System.currentTimeMillis()) {
				shareBoolean = true;
			}
			if (shareRec.contains(touchPoint.x, touchPoint.y) && time<System.currentTimeMillis()) {
				shareBoolean = true;
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Share on gameover button clicked");
				}			
			}
			
			if (replayButtonRecNew.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Replay button clicked");
				}			
				checkHeyzapScore = true;
				Timediff = 0; 
				game.setScreen(new GameScreen(game,stage));
			
			}
			if (crossButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Exit button clicked");
				}			
				checkHeyzapScore = true;
				if(Resolver.myActionResolver!=null && !LevelScreen.inApp){
					Resolver.myActionResolver.showAds(false);
				}
				game.setScreen(new MainScreen(game,true));
			}
			// The leaderboard and check-in buttons react only when the "heyzap" preference is
			// true.
			if (leaderBoardRec.contains(touchPoint.x, touchPoint.y) && preference.getBoolean("heyzap")) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("LeaderBoard button clicked");
				}			
				
			}
			if (checkInRec.contains(touchPoint.x, touchPoint.y) && preference.getBoolean("heyzap")) {
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("CheckIn button clicked");
				}			
				
			}
		}

	}
	/**
	 * Adds at most one achievement id, chosen by LevelScreen.level 1 to 4 and tested from the
	 * highest threshold down. For example, level 2 with score 900 fails >1100, passes >800 and
	 * adds one id. A score at or below the lowest threshold, or a level outside 1 to 4, adds
	 * nothing.
	 */
	private void HeyzapActivity() {
		if(preference.getBoolean("heyzap") && checkHeyzapScore){
			checkHeyzapScore = false;
				if(LevelScreen.level == 1){
					if(world.score>1200){
						AchievementId.add("hlR");
	    			}
					else if(world.score > 1000){
	    				AchievementId.add("hlt");
	        		}
	    			else if(world.score > 500){
	    				AchievementId.add("hl3");
	        		}
					
				}else if(LevelScreen.level == 2){
		    		if(world.score>1100){
		    			AchievementId.add("hli");
		    		}
		    		else if(world.score > 800){
		    			AchievementId.add("hlN");
		    		}
		    		else if(world.score > 400){
		    			AchievementId.add("hlf");
		    		}
		    	}else if(LevelScreen.level == 3){
		    		if(world.score>900){
		    			AchievementId.add("hld");
		    		}
		    		else if(world.score > 600){
		    			AchievementId.add("hl8");
		    		}
		    		else if(world.score > 300){
		    			AchievementId.add("hlg");
		    		}
		    	}else if(LevelScreen.level == 4){
		    		if(world.score>600){
		    			AchievementId.add("hlU");
		    		}
		    		else if(world.score > 400){
		    			AchievementId.add("hlz");
		    		}
		    		else if(world.score > 200){
		    			AchievementId.add("hlS");
		    		}
		    	}
				
		}
		
	}


	
	/**
	 * Sets the projection from the camera and wraps the state's present method in one begin/end
	 * pair. The present methods only queue draws, so they must run inside this pair.
	 */
	public void draw(float deltaTime) {

		//set projection matrix
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		batcher.enableBlending();
		batcher.begin();
		// start drawing
		switch (state) {
			case GAME_READY:
				presentReady();
				break;
			case GAME_RUNNING:
				presentRunning();
				break;
			case GAME_PAUSED:
				presentPaused();
				break;
			case GAME_LEVEL_END:
				if (world.Level  == 6  || world.Level  == 11 || world.Level  == 16 )
					presentLevelEnd();
				else
					presentStageEnd();
				break;
			case GAME_OVER:
				presentGameOver();
				break;
		}
		//stop drawing
		batcher.end();
		camera.update();


	}
	/**
	 * The ready and running states draw nothing here; running graphics come from world.render in
	 * updateRunning.
	 */
	private void presentReady() {

	}
	public void presentRunning() {

	}
	/**
	 * Draw order sets layering: background, dimming sheet, dialog, buttons, text, then the looping
	 * egg animation with the pause egg on top.
	 */
	private void presentPaused() {
		batcher.draw(world.regionBack, 0, 0); //Background
		batcher.draw(Assets.blankScreenRegion, 0, 0); 
		batcher.draw(Assets.dialogueRegion, 200, 100); 
		batcher.draw(Assets.mainMenuButton, 300, 30);
		batcher.draw(Assets.fwdButton, 680, 30);
		font.draw(batcher, "GAME PAUSED", 380, 480);
		//eggs
		batcher.draw(Assets.eggBackAnim.getKeyFrame(stateTime, true), 400, 127);
		batcher.draw(Assets.eggPauseRegion, 400, 127);

	}

	public void presentStageEnd() {
		batcher.draw(world.regionBack, 0, 0); //Background
		batcher.draw(Assets.blankScreenRegion, 0, 0); 
		batcher.draw(Assets.dialogueRegion, 200, 100); 
		batcher.draw(Assets.replayButton, 300, 20);
		batcher.draw(Assets.fwdButton, 680, 20);// forward button
		batcher.draw(Assets.tickButton, 720, 400); 
		font.draw(batcher, "Stage Cleared", 270, 480);
		font.draw(batcher, "Score: " + lastScore, 250, 300);
		
		//eggs
		batcher.draw(Assets.eggBackAnim.getKeyFrame(stateTime, true), 600, 127);
		batcher.draw(Assets.levelEgg, 600, 127);

	}
	/**
	 * Reloads all four band bests from preferences every frame before drawing.
	 */
	public void presentLevelEnd() {
		LazyLevelScore = preference.getInteger("LazyLevelScore",0);
		CrazyLevelScore = preference.getInteger("CrazyLevelScore",0);
		FreakyLevelScore = preference.getInteger("FreakyLevelScore",0);
		WhackyLevelScore = preference.getInteger("WhackyLevelScore",0);
		batcher.draw(world.regionBack, 0, 0); //Background
		batcher.draw(Assets.blankScreenRegion, 0, 0); 
		batcher.draw(Assets.dialogueRegion, 200, 100); 
		batcher.draw(Assets.replayButton, 300, 20);
		batcher.draw(Assets.fwdButton, 680, 20);// forward button
		batcher.draw(Assets.tickButton, 720, 400); 
		font.draw(batcher, "Level Cleared", 300, 480);
		font.draw(batcher, "Score: " + lastScore, 250, 330);

		//eggs
		batcher.draw(Assets.eggBackAnim.getKeyFrame(stateTime, true), 600, 127);
		batcher.draw(Assets.levelEgg, 600, 127);
		if(heyzap){			
		batcher.draw(Assets.heyZapRegion, 0, 0); 
		}

	}

	/**
	 * Uses gameOverFont for the score. The replay and cross buttons are drawn where
	 * replayButtonRecNew and crossButtonRec test for touches.
	 */
	private void presentGameOver() {
		
		batcher.draw(world.regionBack, 0, 0); //Background
		 

			batcher.draw(Assets.blankScreenRegion, 0, 0); 
			batcher.draw(Assets.gameOverRegion, 70, 80); 
			batcher.draw(Assets.replayButton, 250, 50);
			
			batcher.draw(Assets.crossButtonRegion, 650, 50);
		
			batcher.draw(Assets.gameOverText, 350, 520);		
			gameOverFont.draw(batcher, "Score: " + lastScore, 150, 410);
			//eggs
			batcher.draw(Assets.eggBackAnim.getKeyFrame(stateTime, true), 650, 170);
			batcher.draw(Assets.levelEgg, 650, 170);
			
		
		
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render(float delta) {
		// Drawing before updating means a state change made by input this frame first shows on the
		// next frame.
		draw(delta);
		update(delta);

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		// Only a running game is paused when the app loses focus; end and game-over states stay as
		// they are.
		if (state == GAME_RUNNING)
			state = GAME_PAUSED;
		 
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Releases the native resources created in the constructor, plus the World.
		batcher.dispose();
		font.dispose();
		gameOverFont.dispose();
		world.dispose();
	}

	//update physics World
	public void updatePhysicWorld(){

		// Adds the time left over from earlier calls to this frame's delta, so fixed steps stay in
		// step with real time.
		float frameTime = Gdx.graphics.getDeltaTime();

		//add accumulated time to frame time
		frameTime += mAccomulated;


		// The 0.1 s cap allows at most five steps per call: 5/60 is below 0.1, and 6/60 is not.
		if(frameTime > .1f){
			frameTime = .1f;
		}
		//Step the physic world
		float stepped;
		for (stepped = mTimeStep; stepped < frameTime; stepped += mTimeStep) {

			// For example, a 0.04 s frame with nothing carried over steps at 1/60 and 2/60, then
			// stops at 3/60 (0.05), so it takes two steps.
			world.update(Gdx.graphics.getDeltaTime());

		}
		//keep the time not yet stepped
		mAccomulated = frameTime - (stepped - mTimeStep);
	}
}
