/*
 * Level picker: draws four level cards with hens on top and, on a tap, stores the chosen level in
 * the static level field and opens SelectStagesScreen. render calls update before draw each frame,
 * so a tap can switch screens before this frame is drawn. Tap areas are fixed 221x383 boxes at the
 * card positions in a 1024x682 virtual space. The hardware back key returns to MainScreen.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class LevelScreen implements Screen{
	private int frustrumWidth = 1024;
	private int frustrumHeight = 682;
	long time = 0;
	private float stateTime2=0;
	private Game game;
	PrefrencesLevel pref;
	private OrthographicCamera camera;
	private SpriteBatch sprite;
	public static boolean inApp = false;
	Rectangle lazyRec,crazyRec,freakyRec,whackyRec;
	Vector3 touchPos;
	private TextureRegion regionScreen;
	private long checkHenTime;
	/**
	 * Static, so the value 1 to 4 outlives this screen; it is set before SelectStagesScreen is
	 * constructed and starts at 1.
	 */
	static int level=1;
	Preferences gdxPref;	
	
	public LevelScreen(Game game){
		this.game = game;
		pref=new PrefrencesLevel();
		gdxPref = Gdx.app.getPreferences("chickenEgg");
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		camera.position.set(frustrumWidth / 2 ,frustrumHeight / 2 , 0);
		sprite = new SpriteBatch();
		// The boxes match the card positions used in draw: each is 221 wide and 383 tall from y
		// 131, so x 300 falls in crazyRec (286..507).
		lazyRec=new Rectangle(31,131,221,383);
		crazyRec=new Rectangle(286,131,221,383);
		freakyRec=new Rectangle(542,131,221,383);
		whackyRec=new Rectangle(790,131,221,383);
		
		touchPos=new Vector3();

		regionScreen = new TextureRegion(Assets.textureScreen,0,0,1024,682);
		// The first hen animation starts two seconds after the screen is built.
		checkHenTime = System.currentTimeMillis()+2000;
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
	sprite.draw(regionScreen,0, 0);
		sprite.draw(Assets.blankScreenRegion, 0,0);
		sprite.enableBlending();
		sprite.draw(Assets.chooseLevel,300,550);
		sprite.draw(Assets.lazyRegion,31,131);
		sprite.draw(Assets.crazyRegion,286,131);
		sprite.draw(Assets.freakyRegion,542,131);
		sprite.draw(Assets.whackyRegion,790,131);
		
		// hens stay still for two seconds, then play their animation once
		if(checkHenTime>System.currentTimeMillis()){
			sprite.draw(Assets.staticHen,95,370);
			sprite.draw(Assets.staticHen,340,370);
			sprite.draw(Assets.staticHen,605,370);
			sprite.draw(Assets.staticHen,850,370);
			
		}
		else{
			// stateTime2 grows by the frame time only while animating, and non-looping getKeyFrame
			// holds the last frame once it is past the end.
			stateTime2 += Gdx.graphics.getDeltaTime();
			sprite.draw(Assets.animHen.getKeyFrame(stateTime2,false),95,370);
			sprite.draw( Assets.animHen.getKeyFrame(stateTime2,false),340,370);
			sprite.draw(Assets.animHen.getKeyFrame(stateTime2,false),605,370);
			sprite.draw(Assets.animHen.getKeyFrame(stateTime2,false),850,370);
			
			// Resetting the deadline and stateTime2 restarts the cycle: two seconds still, one
			// pass of the animation, then repeat.
			if(Assets.animHen.isAnimationFinished(stateTime2)){
				checkHenTime = System.currentTimeMillis()+2000;
				stateTime2=0;
			}
		}
		
		sprite.end();
		camera.update();
	}
	public void update(){
		// The 400 ms push of the shared MainScreen.backTime keeps a held back key from firing
		// again on the following frames.
		if(Gdx.input.isKeyPressed(Input.Keys.BACK) && MainScreen.backTime<System.currentTimeMillis()){
			MainScreen.backTime=System.currentTimeMillis()+400;
			game.setScreen(new MainScreen(game,false));
		}
		if(Gdx.input.justTouched()){
			touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);	
			// Converts the y-down screen point into the camera's y-up virtual coordinates before
			// hit testing.
			camera.unproject(touchPos);
				 if(lazyRec.contains(touchPos.x, touchPos.y)){
					 
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Lazy Level button clicked");
					}
					
					Assets.playSound(Assets.clickSound);
					// time is pushed 200 ms ahead on each accepted tap. The other three boxes
					// require that time to have passed, so they ignore taps inside that window,
					// while the lazy box has no such check.
					time=System.currentTimeMillis()+200;
					level=1;
					game.setScreen(new SelectStagesScreen(game));
					
				}
			 if(crazyRec.contains(touchPos.x, touchPos.y) && time<System.currentTimeMillis()){
				
				level=2; 			
				Assets.playSound(Assets.clickSound);
				
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.flurry("Crazy Level button clicked");
					}
					time=System.currentTimeMillis()+200;
					game.setScreen(new SelectStagesScreen(game));
					
				 
			 }
				 if(freakyRec.contains(touchPos.x, touchPos.y) && time<System.currentTimeMillis()){
					 
					 
						if(Resolver.myActionResolver!=null){
							Resolver.myActionResolver.flurry("Freaky level button clicked");
						}
						level=3;
						Assets.playSound(Assets.clickSound);
						time=System.currentTimeMillis()+200;
						game.setScreen(new SelectStagesScreen(game));
					 
				 }
				 if(whackyRec.contains(touchPos.x, touchPos.y) && time<System.currentTimeMillis()){
			
					 if(Resolver.myActionResolver!=null){
							Resolver.myActionResolver.flurry("Whacky level button clicked");
						}
					 
					Assets.playSound(Assets.clickSound);
					level=4;
					time=System.currentTimeMillis()+200;
					game.setScreen(new SelectStagesScreen(game));
					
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
	}

}
