/*
 * Main menu screen: render runs update then draw on a camera fixed to a 1024 by 682 world, so taps
 * and drawing share coordinates. update scrolls three cloud strips, exits on the back key, and
 * maps taps onto button rectangles that either toggle music or replace the screen with help, level
 * select or high scores. The static backTime debounces the back key, and NextHelpScreen moves it
 * too.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class MainScreen implements Screen {
	Vector3 touchPos;
	/**
	 * The strips start 1024 apart, three screen widths end to end, so one of them always fills the
	 * view while they scroll.
	 */
	private float cloudx = 0, cloudNewx = 1024, newCloudX = 2048;
	float frustrumWidth = 1024, frustrumHeight = 682;
	OrthographicCamera camera;
	Game game;

	Preferences preference;

	Texture textureScreen;
	TextureRegion regionScreen;
	Texture texturePlay;
	TextureRegion regionPlay;
	SpriteBatch sprite;
	Rectangle playRec;
	Rectangle highScoreRec;
	Rectangle helpRec;
	static long backTime = 0;
	Rectangle heyZapRec;
	Rectangle facebookRec;
	Rectangle shareRec;
	Rectangle soundRec;
	Rectangle muteRec;
	Rectangle moreAppRec;
	/**
	 * Gate for play, high score and help taps: set 400 ms ahead at construction, so taps in the
	 * menu's first 400 ms are ignored, then 200 ms ahead after each accepted tap.
	 */
	long time = 0;
	int level = 1;
	BitmapFont font;
	BitmapFont fontText;
	int stage = 1;
	Rectangle stageRegionRec;
	ArrayList<Rectangle> stageRec;
	Rectangle crazyRec;
	Rectangle freakyRec;
	Rectangle lazyRec;
	Rectangle whackyRec;
	World.WorldListener worldListener;
	World world;
	PrefrencesLevel pref;
	/**
	 * Copied from Settings.soundEnabled at construction and flipped together with it by the sound
	 * button; draw uses it to pick the sound or mute icon.
	 */
	private boolean sound = Settings.soundEnabled;

	public MainScreen(final Game game, boolean Check_Exit_Ad) {
		this.game = game;
		preference = Gdx.app.getPreferences("chicken");
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		camera.position.set(frustrumWidth / 2, frustrumHeight / 2, 0);
		this.textureScreen = Assets.textureScreen;
		touchPos = new Vector3();
		pref = new PrefrencesLevel();
		// Ads are requested only when a platform resolver has been installed; without one the menu
		// runs without them.
		if (Resolver.myActionResolver != null) {
			Resolver.myActionResolver.showBannerAdds(true);
			if (Check_Exit_Ad)
				Resolver.myActionResolver.showStartAppExitAd(false);
		}

		world = new World(game, worldListener, 1);
		font = new BitmapFont(Gdx.files.internal("data/level.fnt"),
				Gdx.files.internal("data/level.png"), false);
		fontText = new BitmapFont(Gdx.files.internal("data/level cleared.fnt"),
				Gdx.files.internal("data/level cleared.png"), false);

		texturePlay = Assets.texturePlay;

		regionScreen = new TextureRegion(textureScreen, 0, 0, 1024, 682);

		regionPlay = new TextureRegion(textureScreen, 587, 231, 263, 61);
		sprite = new SpriteBatch();
		playRec = new Rectangle(581, 352, 274, 73);
		highScoreRec = new Rectangle(581, 253, 274, 73);
		helpRec = new Rectangle(578, 180, 274, 73);
		heyZapRec = new Rectangle(580, 80, 83, 83);
		facebookRec = new Rectangle(680, 80, 83, 83);
		shareRec = new Rectangle(780, 80, 84, 84);
		soundRec = new Rectangle(25, 570, 86, 108);
		muteRec = new Rectangle(25, 570, 86, 108);
		moreAppRec = new Rectangle(30, 80, 106, 88);
		time = System.currentTimeMillis() + 400;
		// Both flags in the chicken store are reset to false each time the menu is built, with a
		// flush after each put.
		preference.putBoolean("heyzap", false);
		preference.flush();
		preference.putBoolean("leaderboard", false);
		preference.flush();
	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees only what this screen created; textures taken from Assets stay loaded. MyGdxGame
		// calls this after the frame in which the screen is replaced.
		sprite.dispose();
		font.dispose();
		fontText.dispose();
		world.dispose();
	}

	public void draw() {
		camera.update();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		sprite.begin();
		sprite.setProjectionMatrix(camera.combined);
		// Clouds are drawn first so the full-screen menu region lands over them; each strip is
		// drawn 1025 wide against the 1024 spacing.
		sprite.draw(Assets.cloudRegion, cloudx, 0, 1025, 682);
		sprite.draw(Assets.cloudRegion, cloudNewx, 0, 1025, 682);
		sprite.draw(Assets.cloudRegion, newCloudX, 0, 1025, 682);

		sprite.draw(regionScreen, 0, 0);
		sprite.enableBlending();
		if (sound) {
			sprite.draw(Assets.soundRegion, 25, 570);
		} else {
			sprite.draw(Assets.muteRegion, 25, 570);
		}

		sprite.end();
	}

	public void update() {
		GameScreen.Timediff = 0;
		/* Key event to Handle Back button on the screen */
		if (Gdx.input.isKeyPressed(Keys.BACK) && backTime < System.currentTimeMillis()) {
			backTime = System.currentTimeMillis() + 400;
			System.exit(0);
		}

		cloudx -= 4;
		cloudNewx -= 4;
		newCloudX -= 4;
		// Example: cloudx drops 4 per frame from 0 and reaches -1024 after 256 frames, where -1024
		// + 1020 = -4 < 0 sends it to 2048; the other strips are then at 0 and 1024, so the row
		// stays contiguous.
		if ((cloudx + 1020) < 0) {
			cloudx = 2048;
		}
		if ((cloudNewx + 1020) < 0) {
			cloudNewx = 2048;
		}
		if ((newCloudX + 1020) < 0) {
			newCloudX = 2048;
		}
		if(Gdx.input.justTouched()){
		// unproject turns window pixels, whose y grows downward, into world units with y upward,
		// which is the space the button rectangles use.
		touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		camera.unproject(touchPos);

		// Not gated by time: every tap on the icon flips sound, and the music plays or pauses to
		// match the new Settings.soundEnabled value.
		if (soundRec.contains(touchPos.x, touchPos.y)) {
			if(Resolver.myActionResolver != null){
				Resolver.myActionResolver.flurry("Sound button clicked");
			}
			Settings.soundEnabled = !Settings.soundEnabled;
			if (Settings.soundEnabled) {
				sound = true;
				Assets.music.play();
			} else {
				Assets.music.pause();
				sound = false;
			}

		}
		if (playRec.contains(touchPos.x, touchPos.y)) {
			if (time < System.currentTimeMillis()) {
				time = System.currentTimeMillis() + 200;
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Play button clicked");
				}
				// getShowHelp defaults to true, so until false is stored, the play button opens
				// help instead of level select.
				if (pref.getShowHelp()) {
					game.setScreen(new HelpScreen(game));
				} else {

					// draw still runs on this screen after the switch in the same render call;
					// MyGdxGame disposes it only after render returns, so its batch is still valid
					// then.
					game.setScreen(new LevelScreen(game));
				}
			}
		}
		if (highScoreRec.contains(touchPos.x, touchPos.y)) {
			if (time < System.currentTimeMillis()) {
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("HighScore button clicked");
				}
				time = System.currentTimeMillis() + 200;
				game.setScreen(new Highscorescreen(game, 0, 0));
			}
		}
		if (helpRec.contains(touchPos.x, touchPos.y)) {
			if (time < System.currentTimeMillis()) {
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Help button clicked");
				}
				time = System.currentTimeMillis() + 200;

				game.setScreen(new HelpScreen(game));
			}
		}
		}
	}
}
