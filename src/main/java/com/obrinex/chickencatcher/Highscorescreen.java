/*
 * Shows the stored best score of each of four levels or, in a second mode, lets the player tap a
 * level image to record a choice. The constructor loads the scores from the "chicken" preferences.
 * Only when checkglbl is 1 does it give the four level rectangles real bounds. Each frame, render
 * runs update for input and then draw. In mode 0 the scores are drawn as text and the rectangles
 * keep their default bounds; in mode 1 the numbers are hidden and taps set the static levelClick.
 * The back button or key returns to MainScreen.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Highscorescreen implements Screen{
	
	Game game;
	private  OrthographicCamera camera;
	private SpriteBatch batch;
	Vector3 touchPos;
	Rectangle backButtonRec;
	int frustrumwidth = 1024;
	int frustrumheight = 682;
	float cordY;
	/**
	 * Public and static, so the chosen level (1 lazy, 2 crazy, 3 freaky, 4 whacky) can be read
	 * from outside and keeps its last value across instances.
	 */
	static public int levelClick;
	Rectangle lazyRec = new Rectangle();
	Rectangle crazyRec = new Rectangle();
	Rectangle freakyRec = new Rectangle();
	Rectangle whackyRec = new Rectangle();
	int LazyScore = 0;
	int CrazyScore = 0; 
	int FreakyScore = 0; 
	int WackyScore = 0; 
	Preferences pref = Gdx.app.getPreferences("chicken");
	BitmapFont font,fontText;
	
	int checkval=0;

	public Highscorescreen(Game gameobj,float posY,int checkglbl)
	{
		// A missing key reads as 0, so a level with no saved score shows 0.
		LazyScore = pref.getInteger("LazyLevelScore",0);
		CrazyScore = pref.getInteger("CrazyLevelScore",0);
		FreakyScore = pref.getInteger("FreakyLevelScore",0);
		WackyScore = pref.getInteger("WhackyLevelScore",0);
		
		cordY=posY;
		game = gameobj;
		checkval = checkglbl;
		
		// The World is built so draw can use its background region; dispose releases it.
		world = new World(gameobj, listener, 1);
		touchPos = new Vector3();
		this.game = gameobj;
		camera=new OrthographicCamera(frustrumwidth,frustrumheight);
		batch=new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("data/highscores.fnt"),Gdx.files.internal("data/highscores.png"), false);
        fontText = new BitmapFont(Gdx.files.internal("data/level cleared.fnt"),Gdx.files.internal("data/level cleared.png"), false);
		backButtonRec=new Rectangle(200,504, Assets.backButtonOnHelp.getRegionWidth(), Assets.backButtonOnHelp.getRegionHeight());
		
if(checkval==1)
{
	// Each rectangle sits where draw places the matching image and is sized from that texture
	// region, so the tap area equals the visible image; a touch unprojected to the corner
	// (160,150) lands in lazyRec, because contains includes the edges.
	lazyRec=new Rectangle(160,150,Assets.highScorelazyRegion.getRegionWidth(), Assets.highScorelazyRegion.getRegionHeight());
	crazyRec=new Rectangle(370,150, Assets.highScorecrazyRegion.getRegionWidth(), Assets.highScorecrazyRegion.getRegionHeight());
	freakyRec=new Rectangle(540,150, Assets.highScorefreakyRegion.getRegionWidth(), Assets.highScorefreakyRegion.getRegionHeight());
	whackyRec=new Rectangle(730,150, Assets.highScorewhackyRegion.getRegionWidth(), Assets.highScorewhackyRegion.getRegionHeight());
}

		
	}
	@Override
	public void render(float delta) {
		update();
		draw();
	}
	private void draw() 
	{
		camera.position.set(frustrumwidth/2, frustrumheight/2, 0);
		
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();

		if(cordY>0){
			cordY-=10;	
		}
		
		batch.draw(world.regionBack,0,0);
		batch.draw(Assets.blankScreenRegion, 0,0);
		batch.draw(Assets.gameOverRegion, 50,70);
		batch.draw(Assets.highScoreText, 370,510);
		
		
	
		batch.draw(Assets.highScorelazyRegion, 160,150);
		batch.draw(Assets.highScorecrazyRegion, 370,150);
		batch.draw(Assets.highScorefreakyRegion, 540,150);
		batch.draw(Assets.highScorewhackyRegion, 730,150);
		
		batch.draw(Assets.backButtonOnHelp,200,504);
		// Score text appears only in mode 0. The x offsets place each number beside its level
		// image, and appending a space turns the int into the String that font.draw needs.
		if(checkval==0)
		{
		
		font.draw(batch, LazyScore + " ", 240, 160);
		font.draw(batch, CrazyScore + " ", 420, 160);
		font.draw(batch, FreakyScore + " ", 620, 160);
		font.draw(batch, WackyScore + " ", 800, 160);

		}
		camera.update();
		batch.end();
	}

	private void update() 
	{
		// Uses the same 400 ms debounce on the shared MainScreen.backTime as the other screens, so
		// one press does not switch screens repeatedly.
		if(Gdx.input.isKeyPressed(Input.Keys.BACK) && MainScreen.backTime<System.currentTimeMillis()){
			MainScreen.backTime=System.currentTimeMillis()+400;
			game.setScreen(new MainScreen(game,false));
		}
	
		if(Gdx.input.justTouched()){
			
			
			// Screen pixels have y pointing down; unproject converts them into the 1024x682
			// virtual space used by the rectangles.
			touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0);			
			camera.unproject(touchPos);
			if(backButtonRec.contains(touchPos.x, touchPos.y))
			{
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Forward button clicked");
				}
				game.setScreen(new MainScreen(game,false));
			}
			// The checks are independent ifs, so a point inside two rectangles would run both
			// branches, and the later one decides levelClick.
			if(lazyRec.contains(touchPos.x, touchPos.y))
			{
				Assets.playSound(Assets.clickSound);
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Lazy level on highscore screen button clicked");
				}
				levelClick=1;
			}
			if(crazyRec.contains(touchPos.x, touchPos.y))
			{
				Assets.playSound(Assets.clickSound);
				levelClick=2;
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("crazy level on highscore screen button clicked");
				}
			}
			if(freakyRec.contains(touchPos.x, touchPos.y))
			{
				Assets.playSound(Assets.clickSound);
				levelClick=3;
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("freaky level on highscore screen button clicked");
				}
			}
			if(whackyRec.contains(touchPos.x, touchPos.y))
			{
				Assets.playSound(Assets.clickSound);
				levelClick=4;
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("whacky level on highscore screen button clicked");
				}
			}

			
			
		}
		
		
	}
	
	World world;
	World.WorldListener listener;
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
		batch.dispose();	
		font.dispose();
		fontText.dispose();
		world.dispose();
	}

}
