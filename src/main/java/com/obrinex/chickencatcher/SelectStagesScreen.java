/*
 * Shows five stage buttons for the level in LevelScreen.level, drawing unlocked ones with their
 * slot number and locked ones with a different image, and starts a GameScreen when an unlocked
 * button is tapped. Each frame, render runs update (back key and touch) before draw. Because of
 * that order, a tap is checked against the unlock count that draw read from preferences on the
 * previous frame. The saved "stagess" integer is the highest unlocked stage number across all
 * levels. A button's stage number is (level-1)*5 + slot index + 1.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class SelectStagesScreen implements Screen   {

	Game game;
	private int screenWidth = 1024;
	private int screenHeight = 682;	
	Preferences preference;
	private OrthographicCamera camera;
	private SpriteBatch batch;	
	int stage = 1;
	Vector3 touchPos;
	BitmapFont font;
	ArrayList<Rectangle> stageRec;
	private TextureRegion regionScreen;
	long time=0;		
	
	public SelectStagesScreen(final Game game){
	this.game = game;
	preference = Gdx.app.getPreferences("chicken");
	stageRec = new ArrayList<Rectangle>();
	// A fixed 1024x682 viewport centred on half its size puts the world origin at the bottom-left,
	// so draw and hit coordinates are plain screen-layout pixels whatever the window size.
	camera = new OrthographicCamera(screenWidth, screenHeight);
	camera.position.set(screenWidth/2,screenHeight/2,0);
	batch = new SpriteBatch();
	touchPos = new Vector3();
	font = new BitmapFont(Gdx.files.internal("data/level.fnt"), Gdx.files.internal("data/level.png"), false);
	
	// These rectangles must match the draw positions: the top row is at x 60, 355 and 650 (60 +
	// 295*i) and the bottom row at x 180 and 480. They use the size of the Assets.stage region, so
	// Assets must be loaded before this constructor runs.
	stageRec.add(new Rectangle(60,330,Assets.stage.getRegionWidth(),Assets.stage.getRegionHeight()));
	stageRec.add(new Rectangle(355,330,Assets.stage.getRegionWidth(),Assets.stage.getRegionHeight()));
	stageRec.add(new Rectangle(650,330,Assets.stage.getRegionWidth(),Assets.stage.getRegionHeight()));
	stageRec.add(new Rectangle(180,100,Assets.stage.getRegionWidth(),Assets.stage.getRegionHeight()));
	stageRec.add(new Rectangle(480,100,Assets.stage.getRegionWidth(),Assets.stage.getRegionHeight()));
	regionScreen = new TextureRegion(Assets.textureScreen, 0, 0, 1024, 682);
	
	}
	
	@Override
	public void render(float delta) {
		
		update();
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		draw();
		batch.end();
		
	}

	
	public void draw(){
		
        GL20 gl = Gdx.gl;
        gl.glClearColor(0,0,0,1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      
		batch.draw(regionScreen, 0, 0);
		batch.draw(Assets.blankScreenRegion, 0, 0);
		
        // This defaults to 1, so on a fresh install only stage 1 of level 1 counts as unlocked.
        stage = preference.getInteger("stagess", 1);
        
        
        if(LevelScreen.level < 4){	
        	
        	
        	// Slot 1's image is drawn once here and then drawn again by the loop below.
        	batch.draw(Assets.stage, 60, 330);
        	
        	for (int i = 0; i < 5; i++) {
				
        		// A slot is unlocked when the saved stage exceeds its zero-based stage index. For
        		// example, at level 2 slot 0 needs stage > 5, so a saved value of 7 unlocks slots
        		// 0 and 1. Labels show 1 to 5, not the stage number across levels.
        		if (stage > (LevelScreen.level-1)*5+i) {
        			if (i<3) {
        				batch.draw(Assets.stage, 60 + 295 * i, 330);
        				font.draw(batch, (1+i) + " ", 190 + 295*i, 521);
					}
					else {
						batch.draw(Assets.stage, 180 + 300*(i-3), 100);
						font.draw(batch, (1+i) + " ", 280 + 300*(i-3), 280);
					}
      
				} else {
					if (i<3) {
						batch.draw(Assets.stageRegion, 60 + 295 * i, 330);
					}
					else{
						batch.draw(Assets.stageRegion, 180 + 300*(i-3), 100);
					}

				}
				
			}

        }else if (LevelScreen.level == 3) {
        	
        	for (int i = 0; i < 5; i++) {
				
        		if (stage > (LevelScreen.level-1)*5+i) {
        			
        			if (i<3) {
        				batch.draw(Assets.stage, 60 + 295 * i, 330);
        				font.draw(batch, (1+i) + " ", 190 + 295*i, 521);
					}else {
						batch.draw(Assets.stage, 180 + 300*(i-3), 100);
						font.draw(batch, (1+i) + " ", 280 + 300*(i-3), 280);
					}
      
				}
        		else {
						if (i<3) {
							batch.draw(Assets.stageRegion, 60 + 295 * i, 330);
						}else{
							batch.draw(Assets.stageRegion, 180 + 300*(i-3), 100);
						}

				}
				
        		
			}
       	
        }else if (LevelScreen.level == 4) {
        	
        	// For level 4 the threshold starts at 15, so slot 0 needs a saved stage of at least
        	// 16.
        	for (int i = 0; i < 5; i++) {
				
        		if (stage > (LevelScreen.level-1)*5+i) {
        			
        			if (i<3) {
        				batch.draw(Assets.stage, 60 + 295 * i, 330);
        				font.draw(batch, (1+i) + " ", 190 + 295*i, 521);
					}
					else {
						batch.draw(Assets.stage, 180 + 300*(i-3), 100);
						font.draw(batch, (1+i) + " ", 280 + 300*(i-3), 280);
					}
      
        		} else {
					if (i<3) {
				      batch.draw(Assets.stageRegion, 60 + 295 * i, 330);
					}
					else{
					  batch.draw(Assets.stageRegion, 180 + 300*(i-3), 100);
					}
      
            	}

			}
		}
        
		camera.update();
		
	}
	
	public void update(){

		// MainScreen.backTime is a shared 400 ms cooldown, so one held BACK press does not keep
		// switching screens.
		if(Gdx.input.isKeyPressed(Keys.BACK) && MainScreen.backTime < System.currentTimeMillis()){
			
			MainScreen.backTime = System.currentTimeMillis() + 400;
			game.setScreen(new LevelScreen(game));
			
		}
		
		if(Gdx.input.justTouched()){
	    	touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
	    	// This converts y-down window pixels into camera space so the tap can be tested
	    	// against stageRec.
	    	camera.unproject(touchPos);
	    	
	    	for (int i = 0; i < stageRec.size(); i++) {
   		
	    		if (stageRec.get(i).contains(touchPos.x, touchPos.y)) {
   			
	    			// This is the same unlock rule as draw's stage > (level-1)*5+i. For example,
	    			// at level 1 with a saved stage of 3, taps on slots 0 to 2 are accepted.
	    			if(stage >= i+1+(LevelScreen.level-1)*5){
	    				Assets.playSound(Assets.clickSound);
	    				
	    				if(Resolver.myActionResolver!=null){
	    					Resolver.myActionResolver.flurry("Stage button clicked");
	    				}
	    				game.setScreen(new GameScreen(game, i+1+(LevelScreen.level-1)*5));
	    			}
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
		// This releases the native resources of the batch and font created in the constructor.
		batch.dispose();
		font.dispose();
	}

}
