package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class MyGdxGame extends Game {
	Game game;

	@Override
	public void create() {
		setScreen(new SplashScreen(this));
	}

	@Override
	public void render() {
		Screen shown = getScreen();
		super.render();
		// a screen left in this frame is never shown again: free what it holds once it has drawn
		if (getScreen() != shown)
			shown.dispose();
	}

	@Override
	public void dispose() {
		// This clears everything the shared asset manager loaded. The screens dispose only their
		// own batches, fonts and worlds.
		Assets.manager.clear();
	}
}
