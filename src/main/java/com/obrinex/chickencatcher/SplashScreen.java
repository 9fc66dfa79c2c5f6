/*
 * Shows a black screen while assets load. The constructor starts loading through Assets.load, and
 * each render frame advances Assets.manager until it reports completion, then hands control to a
 * new MainScreen.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

public class SplashScreen implements Screen {
	private Game game;

	public SplashScreen(Game game) {
		this.game = game;
		Assets.load();
	}

	@Override
	public void render(float delta) {
		// Nothing else is drawn here, so clearing each frame keeps the screen plain black until
		// loading finishes.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// once every asset is loaded, build the regions, start the music and open the menu
		if (Assets.manager.update()) {
			Assets.getLoaded();
			game.setScreen(new MainScreen(game, false));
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

	}
}
