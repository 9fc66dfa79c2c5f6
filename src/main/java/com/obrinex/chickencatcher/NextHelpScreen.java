/*
 * Second help page, drawn in one of two modes chosen by check: 1 shows a play button that opens
 * level select, and any other value shows a back button that returns to the main menu. Only the
 * rectangle for that mode is built in the constructor, and update reads the same check to decide
 * which rectangle to test. A hen stays still for two seconds, plays its animation once, then
 * repeats. The back key also returns to the main menu, debounced through MainScreen.backTime.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class NextHelpScreen implements Screen {
	private OrthographicCamera camera;
	private SpriteBatch sprite;
	private Game game;
	private int frustrumWidth = 1024, frustrumHeight = 682;
	Vector3 touchPos;
	Rectangle backRec;
	Rectangle playButtonRec;
	private long checkHenTime;
	/**
	 * Mode selector fixed at construction; draw and update both branch on it and must agree with
	 * which rectangle exists.
	 */
	int check;
	/**
	 * Seconds of hen animation played so far; goes back to 0 at every restart.
	 */
	private float stateTime2 = 0f;
	World world;
	World.WorldListener worldListener;

	public NextHelpScreen(final Game game, final int check) {
		this.game = game;
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		camera.position.set(frustrumWidth / 2, frustrumHeight / 2, 0);
		sprite = new SpriteBatch();
		touchPos = new Vector3();
		this.check = check;
		world = new World(game, worldListener, 1);
		if (this.check == 0)
			backRec = new Rectangle(150, 500,
					Assets.backButtonOnHelp.getRegionWidth(),
					Assets.backButtonOnHelp.getRegionHeight());
		if (this.check == 1)
			playButtonRec = new Rectangle(450, 0,
					Assets.playButtonRegion.getRegionWidth(),
					Assets.playButtonRegion.getRegionHeight());
		// Hen cycle: the static image shows until this time passes, then stateTime2 accumulates
		// frame deltas; once the non-looping animation reports finished, this is pushed 2000 ms
		// ahead and stateTime2 is reset. With a one-second animation, a full cycle takes about
		// three seconds.
		checkHenTime = System.currentTimeMillis() + 2000;
	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}

	public void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		sprite.begin();
		sprite.setProjectionMatrix(camera.combined);

		if (check == 1) {
			sprite.draw(world.regionBack, 0, 0);
			sprite.draw(Assets.blankScreenRegion, 0, 0);
			sprite.draw(Assets.nextHelpRegion, 100, 50);
			sprite.draw(Assets.playButtonRegion, 450, 0);
			if (checkHenTime > System.currentTimeMillis()) {
				sprite.draw(Assets.staticHen, 470, 520);
			} else {
				stateTime2 += Gdx.graphics.getDeltaTime();
				sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 470,
						520);
				if (Assets.animHen.isAnimationFinished(stateTime2) == true) {
					checkHenTime = System.currentTimeMillis() + 2000;
					stateTime2 = 0f;
				}

			}

		}
		else
		{
			sprite.draw(world.regionBack, 0, 0);
			sprite.draw(Assets.blankScreenRegion, 0, 0);
			sprite.draw(Assets.nextHelpRegion, 100, 50);
			sprite.draw(Assets.backButtonOnHelp, 170, 520);
			if (checkHenTime > System.currentTimeMillis()) {
				sprite.draw(Assets.staticHen, 470, 520);
			} else {
				stateTime2 += Gdx.graphics.getDeltaTime();
				sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 470,
						520);
				if (Assets.animHen.isAnimationFinished(stateTime2) == true) {
					checkHenTime = System.currentTimeMillis() + 2000;
					stateTime2 = 0f;
				}

			}

		}
		sprite.enableBlending();
		sprite.end();

		camera.update();

	}

	public void update() {
		if (Gdx.input.isKeyPressed(Keys.BACK)
				&& MainScreen.backTime < System.currentTimeMillis()) {
			// Moving backTime 400 ms ahead before switching keeps a still-held back key from also
			// passing MainScreen's exit check during the next 400 ms.
			MainScreen.backTime = System.currentTimeMillis() + 400;
			game.setScreen(new MainScreen(game, false));
		}
		if (Gdx.input.justTouched()) {
			touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPos);
			// Taps outside the current mode's button do nothing.
			if(check==1){
			if (playButtonRec.contains(touchPos.x, touchPos.y))
				game.setScreen(new LevelScreen(game));
			}
			else
			{
			if (backRec.contains(touchPos.x, touchPos.y))
				game.setScreen(new MainScreen(game, false));
			}

		}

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
		sprite.dispose();
		world.dispose();

	}

}
