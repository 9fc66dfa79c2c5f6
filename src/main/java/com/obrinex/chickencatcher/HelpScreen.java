/*
 * Shows the help page over the world background and routes taps: the back button or the hardware
 * back key returns to MainScreen, and the forward button opens NextHelpScreen. Each frame, render
 * runs update for input and then draw. Touches go through a camera fixed on a 1024x682 virtual
 * area, so the button rectangles use the same coordinates as the drawn images. Moving an image in
 * draw means moving its rectangle in the constructor too.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen implements Screen{
	private int frustrumWidth = 1024;
	private int frustrumHeight = 682;
	private Game game;
	private OrthographicCamera camera;
	World.WorldListener listener;
	private SpriteBatch sprite;
	Vector3 touchPos;
	World world;
	Rectangle backRec;
	Rectangle fwdButtonRec;
	PrefrencesLevel pref;
	public HelpScreen(Game game){
		this.game = game;
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		// Centering the camera puts the virtual origin at the bottom-left, so unproject gives
		// points in 0..1024 by 0..682 with y growing upward.
		camera.position.set(frustrumWidth / 2 ,frustrumHeight / 2 , 0);
		sprite = new SpriteBatch();
		touchPos = new Vector3();
		// The World is built only so draw can use its background region; dispose releases it
		// again.
		world = new World(game,listener,1);	
		backRec=new Rectangle(120, 500, Assets.backButtonOnHelp.getRegionWidth(), Assets.backButtonOnHelp.getRegionHeight());
		fwdButtonRec=new Rectangle(770, 500, Assets.forwardButtonOnHelp.getRegionWidth(), Assets.forwardButtonOnHelp.getRegionHeight());
		pref = new PrefrencesLevel(); 
	}
	@Override
	public void render(float delta) {
		update();
		draw();
	}
	public void draw(){

		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		sprite.begin();
		sprite.setProjectionMatrix(camera.combined);

		sprite.draw(world.regionBack,0,0);
		sprite.draw(Assets.blankScreenRegion, 0,0);
		sprite.draw(Assets.helpRegion,100,10);
		sprite.draw(Assets.backButtonOnHelp,120,500);
		sprite.draw(Assets.forwardButtonOnHelp,770,500);
		sprite.enableBlending();
		
		sprite.end();
		camera.update();
	}
	public void update(){
		// MainScreen.backTime is static and shared by the screens; pushing it 400 ms ahead stops
		// one held key press from switching screens again on the following frames.
		if(Gdx.input.isKeyPressed(Input.Keys.BACK) && MainScreen.backTime<System.currentTimeMillis()){
			MainScreen.backTime=System.currentTimeMillis()+400;
			game.setScreen(new MainScreen(game,false));
		}
		if(Gdx.input.justTouched()){
			touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);	
			camera.unproject(touchPos);
			//Assets.backButtonOnHelp
			if(backRec.contains(touchPos.x, touchPos.y)){
				game.setScreen(new MainScreen(game,false));
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("back button on help screen clicked");
				}
			}

			//Assets.forwardButtonOnHelp

			if(fwdButtonRec.contains(touchPos.x, touchPos.y)){
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("forward button on help screen clicked");
				}
				// The help flag is read once: the first forward tap clears it and passes 1 to
				// NextHelpScreen, and later taps pass 0.
				if(pref.getShowHelp()){
					pref.setShowHelp(false);
					game.setScreen(new NextHelpScreen(game,1));
				}
				else{
					game.setScreen(new NextHelpScreen(game,0));	
				}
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
