package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;

public class MyGdxGame extends Game {
	Game game;

	@Override
	public void create() {
		setScreen(new SplashScreen(this));
	}

	@Override
	public void dispose() {
		Assets.manager.clear();
	}
}
