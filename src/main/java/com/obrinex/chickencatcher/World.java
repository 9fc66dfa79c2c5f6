/*
 * Runs one screen of an egg-catching game. It draws a background, four slanted lines with hens,
 * rolling and falling eggs, a character and an optional extra basket, and it tracks score and
 * missed eggs. render calls draw and then update. update advances the level through setLevel and
 * levelMethod, then snaps the character and basket to fixed spots from arrow keys or a touch. An
 * egg rolls along its line while it overlaps that line's rectangle, then falls straight down. It
 * counts as caught at the spot that matches its line, or as lost at the ground. Game events go to
 * the WorldListener, and level end and game over are written into GameScreen's static fields.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements the libGDX Screen interface; only render and dispose do work, and the other lifecycle
 * callbacks are empty.
 */
public class World implements Screen {
	/**
	 * Respawn gates in milliseconds, one per line; being static, they are shared by every World
	 * instance. A waiting egg on line n is put back at its start only once timeN has passed, and
	 * timeN then moves 500 ms ahead, so each line restarts at most one egg per half second.
	 */
	static long time1 = 0, time2 = 0, time3 = 0, time4 = 0;
	// Vertical drift of an egg while it rolls along a line
	float constant, frustrumWidth = 1024, frustrumHeight = 682;
	/**
	 * time is the earliest moment at which a normal egg caught by the character may be given a new
	 * random type; after each re-roll it moves 5000 ms ahead.
	 */
	long time, checktime, levelTime;
	// Stores the character coordinates in the game
	int characX = 535, characY= 40, basketx=764, baskety =40;
	/**
	 * rotation grows every frame in setLevel and is the shared angle used for every egg that is
	 * drawn; Level selects the case in setLevel and is raised once GameScreen.time reaches 30.
	 */
	int rotation, x1, y1, Level = 1;
	// Stores if the Egg is missed or not
	boolean checkEggBottom = true, anim = false, t = false;
	// Stores the Current Score to be displayed on Screen
	String ShowScoreStr = "Score: 0";
	// Whether the catch animation is to be played for the character or the basket
	boolean charAnimation = false, basketAnimation=false;
	/**
	 * Clock for the hen animation, reset to 0 each time that animation finishes.
	 */
	private float stateTime2 = 0;
	/**
	 * Advanced by the frame delta in update and used as the key-frame time for the non-looping
	 * catch, basket and lost-egg animations.
	 */
	float stateTime = 0;
	// Counter for Keeping count of number of Eggs Missed
	private int lostEggs = 0;
	// Object of Game class 
	Game game;
	/**
	 * Receives game events; this class calls only eggCatch, eggDrop, wrongCatch, lifeUp, pointUp
	 * and extraBasket.
	 */
	public final WorldListener listener;
	Random random;
	// Bounds of the character, the lines, the touch areas and the bases
	Rectangle recChar, recLine, recLine1, recLineBtmLeft, recLineTopLeft,
			buttonrecLine, buttonrecLine1, buttonrecLineBtmLeft,
			buttonrecLineTopLeft, recBaseBottomRight, recBaseBottomLeft, recBaseTopLeft,
			recBaseTopRight, recBasket, recBaseBottomLeft1, recBaseBottomRight1;
	/**
	 * Sub-areas of textures loaded by Assets; the constructor cuts several of them from fixed
	 * pixel offsets.
	 */
	TextureRegion regionChar, regionBack, regionBasket, regionObj, regionAnim,
			regionLine, regionLine1, regionBlueEgg, regionRedEgg, regionBaseBottomRight,
			regionBaseBottomLeft, regionYellowEgg, regionGreenEgg, regionBaseTopLeft,
			regionBaseTopRight, fwdBtn, bckBtn, upBtn, downBtn, regionHen;
	/**
	 * Sound flags that this class only ever sets to true, at level end and at game over.
	 */
	boolean chkGamePausedSound = true, chkGameOverSound = true, 
			chkGameStageEndSound = true, chkLevelEndSound = true;
	// Creates array for multiple eggs
	ArrayList<Egg> egg;
	ArrayList<Long> animationEgg;
	/**
	 * One vector reused for every touch, converted in place from screen to world coordinates.
	 */
	Vector3 touchPoint;
	/**
	 * The first egg, which is also the first element of egg.
	 */
	Egg egg1;

	/**
	 * Gate time for nextLevel; it starts at 0, so the first call to nextLevel adds an egg at once.
	 */
	long multipleEggTime;
	// Texture used by the various objects in the game
	Texture textureBck, textureHen, textureBack, texture,
			textureBtn;
	BitmapFont font;
	/**
	 * Start position (730, 500) shared by the four coloured-egg rectangles.
	 */
	int x, y;
	// state = 0 , game Running, state =1, next Level, state = 2 , game Over
	public int state;
	/**
	 * draw and update signal level end and game over through GameScreen.state rather than through
	 * this field.
	 */
	public static final int WORLD_STATE_RUNNING = 0, WORLD_STATE_NEXT_LEVEL = 1, WORLD_STATE_GAME_OVER = 2;
	// Score of the game
	public int score;
	/**
	 * Bounds for the coloured eggs, all placed at (x, y) and sized from the egg regions.
	 */
	Rectangle recBlueObj, recRedObj, recYellowObj, recGreenObj;
	/**
	 * The extra basket. Every movement branch in update sets it to the side and row opposite the
	 * character, and it is drawn at bask and bask1.
	 */
	Basket basket;
	/**
	 * The hens are drawn still until this moment; they then play their animation once and wait
	 * another 2 s.
	 */
	private long checkHenTime;
	/**
	 * Parallel lists with one entry per dropped egg: expiry time, position and the animation's own
	 * clock. The same index refers to the same drop in all four lists. Entries are only ever
	 * appended here, and expired ones are skipped when drawing.
	 */
	private ArrayList<Long> animationTime;
	private ArrayList<Float> animationPosX, animationPosY, animationStateTime;
	long pointTime = 0, lostTime = 0, lifeTime = 0;
	/**
	 * Positions of the rising labels above the character; while a label is inactive, draw resets
	 * its position to characX - 30, characY + 30 every frame.
	 */
	int pointX,pointY,lostX,lostY,lifeX,lifeY;
	/**
	 * The same kind of label positions for the basket, reset to the basket position while
	 * inactive.
	 */
	int newpointX,newpointY,newlifeX,newlifeY,newlostX,newlostY;
	/**
	 * True while the matching basket label is rising; set by basket catches and cleared by draw.
	 */
	private boolean newpoint, newlost, newlife;
	/**
	 * True while the matching character label is rising; set by character catches and cleared by
	 * draw.
	 */
	private boolean point, lost, life;
	SpriteBatch sprite;
	/**
	 * The camera's projection is applied to the batch in draw, and it is used in update to
	 * unproject touches.
	 */
	OrthographicCamera camera;

	public World(Game gam, WorldListener listener, int state) {
		this.game = gam;
		this.listener = listener;
		basket = new Basket(1);
		// The hens first start to animate 2 s after the screen is created.
		checkHenTime = System.currentTimeMillis() + 2000;
		animationTime = new ArrayList<Long>();
		animationPosX = new ArrayList<Float>();
		animationPosY = new ArrayList<Float>();
		animationStateTime = new ArrayList<Float>();
		// Character labels start 30 units to the left of and above the character, e.g. (505, 70)
		// for the start spot (535, 40).
		pointX = characX-30;
		pointY = characY+30;
		lostX = characX-30;
		lostY = characY+30;
		lifeX = characX-30;
		lifeY	= characY+30;
		// Basket labels start at the basket's own position.
		newpointX = basket.basketX;
		newpointY = basket.basketY;
		newlifeX = basket.basketX;
		newlifeY = basket.basketY;
		newlostX = basket.basketX;
		newlostY = basket.basketY;
		touchPoint = new Vector3();
		egg1 = new Egg(1);
		time = 0;
		multipleEggTime = 0;
		egg = new ArrayList<Egg>();
		// The game starts with a single egg; setLevel and nextLevel add more at higher levels.
		egg.add(egg1);
		animationEgg = new ArrayList<Long>();
		this.state = WORLD_STATE_RUNNING;
		sprite = new SpriteBatch();
		// Centring the camera at half the view size puts world (0, 0) at the bottom-left corner of
		// the 1024x682 view.
		camera = new OrthographicCamera(frustrumWidth, frustrumHeight);
		camera.position.set(frustrumWidth/2 , frustrumHeight/2, 0);
		camera.update();
		textureBck = Assets.texture;
		textureBack = Assets.texture_main;
		texture = Assets.texture_home;
		textureBtn = Assets.texturePlay;
		// The font is created here, so dispose frees it.
		font = new BitmapFont(Gdx.files.internal("data/Score.fnt"), 
				Gdx.files.internal("data/Score.png"), false);
		x = 730;
		y = 500;
		regionBack = new TextureRegion(textureBack, 0, 0, 1024, 682);
		regionBasket = new TextureRegion(textureBck, 375, 238, 91, 68);
		regionObj = new TextureRegion(textureBck, 746, 146, 59, 53);
		regionAnim = new TextureRegion(textureBck, 966, 214, 51, 43);
		regionBaseBottomRight = new TextureRegion(textureBck, 500, 150, 252, 50);
		regionBaseBottomLeft = new TextureRegion(textureBck, 85, 150, 252, 50);
		regionLine = new TextureRegion(textureBck, 2, 29, 338, 253);
		regionLine1 = new TextureRegion(textureBck, 2, 402, 338, 253);
		regionBlueEgg = new TextureRegion(textureBck, 507, 146, 58, 53);
		regionRedEgg = new TextureRegion(textureBck, 394, 146, 58, 53);
		regionYellowEgg = new TextureRegion(textureBck, 624, 146, 58, 53);
		regionGreenEgg = new TextureRegion(textureBck, 855, 146, 58, 53);
		regionHen = new TextureRegion (textureBck, 367,6,93,93);
		// The basket coordinates (764, 40) are only a starting place; levelMethod moves this
		// rectangle to characX, characY before any catch is checked.
		recChar = new Rectangle(basketx, baskety, 96, 73);
		// The right-hand lines begin at 1024 - 338 = 686; the top lines sit at y 370 and the
		// bottom lines at y 100, and the left-hand lines begin at x 5.
		recLine = new Rectangle(frustrumWidth - regionLine.getRegionWidth(), 370,
				regionLine.getRegionWidth(), regionLine.getRegionHeight());
		recLine1 = new Rectangle(frustrumWidth - regionLine.getRegionWidth(),
				100, regionLine.getRegionWidth(), regionLine.getRegionHeight());
		recLineBtmLeft = new Rectangle(5, 100,
				regionLine.getRegionWidth(), regionLine.getRegionHeight());
		recLineTopLeft = new Rectangle(5, 370,
				regionLine.getRegionWidth(), regionLine.getRegionHeight());
		// Touch zones: the right zones start at 1024 - 440 = 584, and the left ones cover x 0 to
		// 512, so a touch at x 512 to 584 matches no zone. The top and bottom zones are split near
		// y 341, and the bottom-right zone reaches only y 300.
		buttonrecLine = new Rectangle(frustrumWidth - 440, 341, 512, 340);
		buttonrecLine1 = new Rectangle(frustrumWidth - 440, 00, 512, 300);
		buttonrecLineBtmLeft = new Rectangle( 0, 0, 512, 340);
		buttonrecLineTopLeft = new Rectangle( 0, 341, 512, 340);
		// Ground strips 252x50 at y 0; an egg that overlaps one of them has reached the floor.
		recBaseBottomRight = new Rectangle(500, 0,
				regionBaseBottomRight.getRegionWidth(),
				regionBaseBottomRight.getRegionHeight());
		recBaseBottomLeft = new Rectangle(105, 0,
				regionBaseBottomLeft.getRegionWidth(),
				regionBaseBottomLeft.getRegionHeight());
		score = 0;
		recBlueObj = new Rectangle(x, y, 
				regionBlueEgg.getRegionWidth(), regionBlueEgg.getRegionHeight());
		recRedObj = new Rectangle(x, y,
				regionRedEgg.getRegionWidth(), regionRedEgg.getRegionHeight());
		recYellowObj = new Rectangle(x, y,
				regionRedEgg.getRegionWidth(), regionRedEgg.getRegionHeight());
		recGreenObj = new Rectangle(x, y,
				regionGreenEgg.getRegionWidth(), regionGreenEgg.getRegionHeight());
	}

	/**
	 * Draws one frame from back to front, but it also changes state: it restarts waiting eggs,
	 * moves the rising labels, clears the one-frame catch flags, hides an expired basket and may
	 * switch GameScreen to game over.
	 */
	public void draw() {
		camera.update();
		sprite.begin();
		sprite.setProjectionMatrix(camera.combined);
		sprite.draw(regionBack, 0, 0);
		//draws the character, mirrored when it stands on the right side
		if (characX < camera.position.x){
			basket.checkBasket = true;}
		else {basket.checkBasket = false;}
		if(basket.checkBasket == false){
		sprite.draw(Assets.regionChar, characX+ Assets.regionChar.getRegionWidth(),
					characY, -180, 230);
		if (charAnimation) {
			sprite.draw(
					Assets.animChar.getKeyFrame(stateTime, false),characX
							+ Assets.regionChar.getRegionWidth(), characY,-180, 230);
			sprite.draw(Assets.animationEggCatch.getKeyFrame(stateTime, false),characX +90,
					characY+80);
			// The catch frame is drawn only on the frame after a catch, because levelMethod sets
			// the flag and this line clears it.
			charAnimation = false;
		}
		}else{
			sprite.draw(Assets.regionChar, characX,	characY,180, 230);	
			if (charAnimation) {
				sprite.draw(
						Assets.animChar.getKeyFrame(stateTime, false),characX,
								characY,180, 230);
				sprite.draw(Assets.animationEggCatch.getKeyFrame(stateTime, false),characX, characY +80);
				charAnimation = false;
			}
		}
		//To draw the animation for extra life/extra point/reduce life
		if(point && pointY < frustrumHeight){
			sprite.draw(Assets.pointRegion, pointX, pointY);
			pointY+=5;
		}else {
		 pointX = characX-30;
		 pointY = characY+30;
		 point = false;
		}
		
		if(lost && lostY < frustrumHeight){
			sprite.draw(Assets.reduceLifeRegion, lostX, lostY);
			lostY+=5;
		}else{
			 lostX = characX-30;
			 lostY = characY+30;
			 lost = false;
		}
		if(life && lifeY < frustrumHeight){
			sprite.draw(Assets.extraLifeRegion, lifeX, lifeY);
			lifeY+=5;
		}else{
			 lifeX = characX-30;
			 lifeY = characY+30;
			 life = false;
		}
		// Basket labels also need basket.shown, so hiding the basket cancels any label that is
		// still rising.
		if(newpoint && newpointY < frustrumHeight && basket.shown){
			sprite.draw(Assets.pointRegion, newpointX, newpointY);
			newpointY+=5;
		}else {
		 newpointX = basket.basketX;
		 newpointY = basket.basketY;
		 newpoint = false;
		}
		
		if(newlost  && newlostY < frustrumHeight && basket.shown){
			sprite.draw(Assets.reduceLifeRegion, newlostX, newlostY);
			newlostY+=5;
		}else{
			 newlostX = basket.basketX;
			 newlostY = basket.basketY;
			 newlost = false;
		}
		if(newlife && newlifeY < frustrumHeight && basket.shown){
			sprite.draw(Assets.extraLifeRegion, newlifeX, newlifeY);
			newlifeY+=5;
		}else{
			 newlifeX = basket.basketX;
			 newlifeY = basket.basketY;
			 newlife = false;
		}
			//draws the basket at the correct location.
					if(basket.shown == true && System.currentTimeMillis() < basket.checkExtraBasket){
						sprite.draw(regionBasket, basket.bask , basket.bask1);
						if (basketAnimation) {
							sprite.draw(
									Assets.animExtraBasket.getKeyFrame(stateTime, false),basket.bask,basket.bask1);
							sprite.draw(Assets.animationEggCatch.getKeyFrame(stateTime, false),basket.bask,
									basket.bask1+40);
							basketAnimation = false;
						}
					}else basket.shown = false;
					
			
			//draws the number of eggs on wall.
		for(int i = 0; i< 7; i++){
			if(lostEggs < i+1)
			sprite.draw(Assets.eggLifeRegion, i*100+80, 20);
			else sprite.draw(Assets.animEgg.getKeyFrame(stateTime, false), i*100+80, 20);
		}
		// draws the lines
		sprite.draw(regionLine1, 5, 370);
		sprite.draw(regionLine1, 5, 100);
		sprite.draw(regionLine1, 1024, 370, -338, 259);
		sprite.draw(regionLine1, 1024, 100, -338, 259);
		for (int m = 0; m < egg.size(); m++) {
			// draws the Eggs corresponding t their types
			if (egg.get(m).checkegg == false) {
				switch (egg.get(m).type) {
				case 1:
					sprite.draw(regionObj, egg.get(m).x, egg.get(m).y, Egg.EGG_WIDTH / 2,
							Egg.EGG_HEIGHT / 2, Egg.EGG_WIDTH, Egg.EGG_HEIGHT, 1, 1, rotation);
					break;
				case 2:
					sprite.draw(regionBlueEgg, egg.get(m).x, egg.get(m).y, Egg.EGG_WIDTH / 2,
							Egg.EGG_HEIGHT / 2, Egg.EGG_WIDTH, Egg.EGG_HEIGHT, 1, 1, rotation);
					break;
				case 3:
					sprite.draw(regionYellowEgg, egg.get(m).x, egg.get(m).y,
							Egg.EGG_WIDTH / 2, Egg.EGG_HEIGHT / 2, Egg.EGG_WIDTH, Egg.EGG_HEIGHT, 1, 1, rotation);
					break;
				case 4:
					sprite.draw(regionRedEgg, egg.get(m).x, egg.get(m).y, Egg.EGG_WIDTH / 2,
							Egg.EGG_HEIGHT / 2, Egg.EGG_WIDTH, Egg.EGG_HEIGHT, 1, 1, rotation);
					break;
				case 5:
					sprite.draw(regionGreenEgg, egg.get(m).x, egg.get(m).y, Egg.EGG_WIDTH / 2,
							Egg.EGG_HEIGHT / 2, Egg.EGG_WIDTH, Egg.EGG_HEIGHT, 1, 1, rotation);
					break;
				}
			} else {
				// Start points per line: 1 top right (900, 490), 2 bottom right (900, 220), 3 top
				// left (60, 490), 4 bottom left (60, 220).
				switch (egg.get(m).line) {
				case 1:
					if (time1 < System.currentTimeMillis()) {
						time1 = System.currentTimeMillis() + 500;
						egg.get(m).x = 900;
						egg.get(m).y = 490;
						egg.get(m).checkegg = false;
					}
					break;

				case 2:
					if (time2 < System.currentTimeMillis()) {
						time2 = System.currentTimeMillis() + 500;
						egg.get(m).x = 900;
						egg.get(m).y = 220;
						egg.get(m).checkegg = false;
					}
					break;
				case 3:
					if (time3 < System.currentTimeMillis()) {
						time3 = System.currentTimeMillis() + 500;
						egg.get(m).x = 60;
						egg.get(m).y = 490;
						egg.get(m).checkegg = false;
					}
					break;
				case 4:
					if (time4 < System.currentTimeMillis()) {
						time4 = System.currentTimeMillis() + 500;
						egg.get(m).x = 60;
						egg.get(m).y = 220;
						egg.get(m).checkegg = false;
					}
					break;
				}
		}
			// The drop animations and the game-over check run once for each type-1 egg in the
			// list, so with several such eggs each animation clock advances several times in one
			// frame.
			if (anim && egg.get(m).type == 1) {

				for (int i = 0; i < animationTime.size(); i++) {
					// Only drops less than 2 s old are drawn.
					if (animationTime.get(i) > System.currentTimeMillis()) {
						sprite.draw(Assets.animEgg.getKeyFrame(
								(animationStateTime.get(i)), false),
								(animationPosX.get(i)), (animationPosY.get(i)));
						animationStateTime.set(i, animationStateTime.get(i)+Gdx.graphics.getDeltaTime());
					}
				}
				// Game over comes when lostEggs reaches 7, one past the last life slot, or when
				// Level passes 20.
				if (lostEggs > 6 || Level> 20) {
					chkGameOverSound = true;
					GameScreen.state = GameScreen.GAME_OVER;
				}
			}
		}
		// draws the lines in front of the eggs, then the score and time
		sprite.draw(regionLine, 5, 370);
		sprite.draw(regionLine, 5, 100);
		sprite.draw(regionLine, 1024, 370, -338, 259);
		sprite.draw(regionLine, 1024, 100, -338, 259);

		// ShowScoreStr is rebuilt only when the score changes; the time text comes from
		// GameScreen.time.
		font.draw(sprite, ShowScoreStr, 755, 640);
		font.draw(sprite, "Time: 0: " + GameScreen.time, 170, 640);
		// The hens stay still until checkHenTime. They then play their non-looping animation, and
		// when it finishes they wait another 2 s with the clock reset.
		if(checkHenTime > System.currentTimeMillis()){
			sprite.draw(Assets.staticHen, 55, 520);
			sprite.draw(Assets.staticHen, 55, 250);
			sprite.draw(Assets.staticHen, 944, 250, -93, 93);
			sprite.draw(Assets.staticHen, 944, 520, -93, 93);
			
		}else{
		stateTime2 = stateTime2 + Gdx.graphics.getDeltaTime();
		sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 55, 520);
		sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 55, 250);
		sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 944, 
				250, -93, 93);
		sprite.draw(Assets.animHen.getKeyFrame(stateTime2, false), 944, 520, -93, 93);
		if(Assets.animHen.isAnimationFinished(stateTime2)){
			checkHenTime = System.currentTimeMillis() + 2000;
			stateTime2 = 0;
		}
		}

		sprite.end();
		camera.update();
	}

	// advances the level and moves the character and basket on key or touch input.
	public boolean update(float statetime) {

		// The statetime argument is not used; the clock is advanced by the delta from
		// Gdx.graphics.
		stateTime += Gdx.graphics.getDeltaTime();
			// Below 30 time units the level logic runs normally. At 30 or more, Level rises and
			// GameScreen switches to its level-end state; on that frame levelMethod still moves
			// the eggs, but setLevel does not run.
			if (GameScreen.time < 30) {
				setLevel(Level);
				levelMethod();
			} else {
				Level++;
				GameScreen.Timediff = 0;
				chkGameStageEndSound = true;
				chkLevelEndSound = true;
				GameScreen.state = GameScreen.GAME_LEVEL_END;
				levelMethod();
			
			}
	// move the character using arrow keys.
			if (Gdx.input.isKeyPressed(Keys.LEFT) && characX > 340) {
				characX = 340;
				basketx = 340;
				// Repeats the key test, so only the basket's position decides it; moving left puts
				// the basket at x 600.
				if (Gdx.input.isKeyPressed(Keys.LEFT) && basket.basketX < 604) {
					basket.basketX = 600;
					basket.bask = 600;
				}
				basket.checkBasket = true;
				return basket.checkBasket;
				
			} else if (Gdx.input.isKeyPressed(Keys.RIGHT) && characX < 494) {
				// Only true at characX 340, which moves the character to 535; the basket goes to x
				// 340, opposite.
				characX = 535;
				basketx = 535+Assets.regionChar.getRegionWidth();
				if (Gdx.input.isKeyPressed(Keys.RIGHT) && basket.basketX > 180) {
					basket.basketX = 340;
					basket.bask = 340;
				}
				basket.checkBasket = true;
				return basket.checkBasket;
				
			} else if (Gdx.input.isKeyPressed(Keys.UP) && characY < 241) {
				characY = 320;
				baskety = 320;
				basket.basketY = 80;
				basket.bask1 = 80;
				basket.checkBasket = true;
				return basket.checkBasket;
			} else if (Gdx.input.isKeyPressed(Keys.DOWN) && characY > 100) {
				characY = 40;
				baskety = 40;
				basket.basketY = 340;
				basket.bask1 = 340;
				basket.checkBasket = true;
				return basket.checkBasket;
			} else if (Gdx.input.justTouched()) {
				// Converts the touch from screen pixels (y pointing down) into world coordinates
				// of this camera.
				touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
				camera.unproject(touchPoint);
				// Each zone sets the character and basket to opposite corners: bottom left puts
				// the character at (340, 40) and the basket at (600, 340), and the other three
				// zones follow the same pattern.
				if (buttonrecLineBtmLeft.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					characX = 340;
					basketx = 340;
					characY = 40;
					baskety = 40;					
					if (buttonrecLineBtmLeft.contains(touchPoint.x,
							touchPoint.y)) {
						basket.basketX = 600;
						basket.basketY = 340;
						basket.bask = 600;
						basket.bask1 = 340;
					}
					basket.checkBasket = true;
					return basket.checkBasket;

				} else if (buttonrecLine1.contains(touchPoint.x, touchPoint.y)) {
					characX = 535;
					characY = 40;
					basketx = 535+Assets.regionChar.getRegionWidth();
					baskety = 40;	
					if (buttonrecLine1.contains(touchPoint.x, touchPoint.y)) {
						Assets.playSound(Assets.clickSound);
						basket.basketX = 340;
						basket.basketY = 340;
						basket.bask = 340;
						basket.bask1 = 340;
					}
					basket.checkBasket = true;
					return basket.checkBasket;						
				} else if (buttonrecLine.contains(touchPoint.x, touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					characY = 320;
					characX = 535;
					baskety = 320;
					basketx = 535;					
					basket.basketX = 340;
					basket.basketY = 80;
					basket.bask1 = 80;
					basket.bask = 340;
					basket.checkBasket = true;
					return basket.checkBasket;
				} else if (buttonrecLineTopLeft.contains(touchPoint.x,
						touchPoint.y)) {
					Assets.playSound(Assets.clickSound);
					characY = 320;
					characX = 340;
					basketx = 340;
					baskety = 320;				
					basket.basketX = 600;
					basket.basketY = 80;
					basket.bask1 = 80;
					basket.bask = 600;
					basket.checkBasket = true;
					return basket.checkBasket;
				}								
				
		}
			return basket.checkBasket;
	}
	
	/**
	 * Applies the current level's tuning and runs on every frame while GameScreen.time is below
	 * 30. From level 2 on, each case calls update on every egg and raises its speeds every frame,
	 * so speeds keep growing until an event resets them to 1. For example, on level 2 one egg
	 * gains 0.04 × 60 = 2.4 in speedX over 60 frames. constant and rotation are set once per egg,
	 * so rotation grows per egg per frame.
	 */
	public void setLevel(int Level) {
		this.Level = Level;
		switch (Level) {
		case 1:
			// Level 1 only sets the drift and the rotation; the eggs keep their speeds.
			constant = 0.6f;
			rotation = rotation +18;
			break;
		case 2:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.04f;
				egg.get(i).speedY = egg.get(i).speedY + 0.05f;
				constant = 0.88f;
				rotation = rotation +18;
			}
			break;
		case 3:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.045f;
				egg.get(i).speedY = egg.get(i).speedY + 0.061f;
				constant = 0.88f;
				rotation = rotation +18;
			}
			break;
		case 4:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.055f;
				egg.get(i).speedY = egg.get(i).speedY + 0.065f;
				constant = 0.88f;
				rotation = rotation +14;
			}
			break;
		case 5:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.05f;
				egg.get(i).speedY = egg.get(i).speedY + 0.07f;

				constant = 0.9f;
				rotation = rotation +14;

				// With only one egg, a second is added, and the existing egg is sent back to
				// restart as a normal egg on a random line at speed 1. The list then holds two
				// eggs, so this does not repeat, and because the loop rereads size() the new egg
				// is handled in the same pass.
				if (egg.size() <= 1) {
					System.out.println("in this method");
					egg.add(new Egg(1));
					egg.get(i).checkegg = true;
					egg.get(i).line = MathUtils.random(1, 4);
					egg.get(i).type = 1;
					egg.get(i).speedX = 1;
					egg.get(i).speedY = 1;
				}
			}
			break;
		case 6:
			for (int i = 0; i < egg.size(); i++) {

				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.045f;
				egg.get(i).speedY = egg.get(i).speedY + 0.064f;

				constant = 0.9f;
				rotation = rotation +14;

				if (egg.size() <= 1) {
					System.out.println("in this method");
					egg.add(new Egg(1));
					egg.get(i).checkegg = true;
					egg.get(i).line = MathUtils.random(1, 4);
					egg.get(i).type = 1;
					egg.get(i).speedX = 1;
					egg.get(i).speedY = 1;
				}
			}
			break;
		case 7:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.045f;
				egg.get(i).speedY = egg.get(i).speedY + 0.065f;

				constant = 0.9f;
				rotation = rotation +14;

			}
			break;
		case 8:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();

				egg.get(i).speedX = egg.get(i).speedX + 0.014f;
				egg.get(i).speedY = egg.get(i).speedY + 0.022f;

				constant = 0.88f;
				rotation = rotation +11;

				// Called once per egg each frame; the 25 s gate in nextLevel keeps additions to
				// one egg per gate period.
				nextLevel();
			}
			break;
		case 9:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.014f;
				egg.get(i).speedY = egg.get(i).speedY + 0.022f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 10:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.014f;
				egg.get(i).speedY = egg.get(i).speedY + 0.022f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;

		case 11:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.016f;
				egg.get(i).speedY = egg.get(i).speedY + 0.024f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;

		case 12:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.016f;
				egg.get(i).speedY = egg.get(i).speedY + 0.024f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 13:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();

				egg.get(i).speedX = egg.get(i).speedX + 0.016f;
				egg.get(i).speedY = egg.get(i).speedY + 0.024f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 14:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.017f;
				egg.get(i).speedY = egg.get(i).speedY + 0.025f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 15:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.017f;
				egg.get(i).speedY = egg.get(i).speedY + 0.025f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;

		case 16:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.017f;
				egg.get(i).speedY = egg.get(i).speedY + 0.025f;
				constant = 0.88f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 17:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.017f;
				egg.get(i).speedY = egg.get(i).speedY + 0.025f;
				constant = 0.93f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 18:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();

				egg.get(i).speedX = egg.get(i).speedX + 0.018f;
				egg.get(i).speedY = egg.get(i).speedY + 0.026f;
				constant = 0.95f;
				rotation = rotation +11;
				nextLevel();
			}
			break;

		case 19:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();
				egg.get(i).speedX = egg.get(i).speedX + 0.025f;
				egg.get(i).speedY = egg.get(i).speedY + 0.048f;
				constant = 0.99f;
				rotation = rotation +11;
				nextLevel();
			}
			break;
		case 20:
			for (int i = 0; i < egg.size(); i++) {
				egg.get(i).update();

				egg.get(i).speedX = egg.get(i).speedX + 0.025f;
				egg.get(i).speedY = egg.get(i).speedY + 0.048f;
				constant = 0.995f;
				rotation = rotation +11;
				nextLevel();
			}
			break;

		}
	}

	/**
	 * Moves every egg one step and settles catches and drops. The character and basket rectangles
	 * are synced first, so this frame's snap position is what gets tested.
	 */
	public void levelMethod() {
		recChar.x = characX;
		recChar.y = characY;

		basket.basketRec1.x = basket.basketX;
		basket.basketRec1.y = basket.basketY;
		basket.update();

		for (int i = 0; i < egg.size(); i++) {
			
			egg.get(i).update();
			if (egg.get(i).line == 1 || egg.get(i).line == 2) {

				if (egg.get(i).rec.overlaps(recLine)
						|| egg.get(i).rec.overlaps(recLine1)) {
					egg.get(i).x = (egg.get(i).x - egg.get(i).speedX);
					egg.get(i).y = (egg.get(i).y - constant);
				} else {
					egg.get(i).y = (egg.get(i).y - egg.get(i).speedY);
				}
			}
			if (egg.get(i).line == 3 || egg.get(i).line == 4) {

				if ((egg.get(i).rec.overlaps(recLineTopLeft) || egg.get(i).rec
						.overlaps(recLineBtmLeft))) {
					egg.get(i).x = egg.get(i).x + egg.get(i).speedX;
					egg.get(i).y = (egg.get(i).y - constant);
				} else {
					egg.get(i).y = (egg.get(i).y - egg.get(i).speedY);
				}
			}
			if (egg.get(i).rec.overlaps(recChar)) {
				if (((recChar.x == 340) && (recChar.y == 320) && egg.get(i).line == 3)
						|| ((recChar.x == 340) && (recChar.y == 40) && egg.get(i).line == 4)
						|| ((recChar.x == 535) && (recChar.y == 40) && egg.get(i).line == 2)
						|| ((recChar.x == 535) && (recChar.y == 320) && egg
								.get(i).line == 1)) {
					charAnimation = true;
					switch (egg.get(i).type) {
					// Every caught egg restarts: it waits with speed 1 on a random line. A normal
					// egg's type is re-rolled at most every 5 s, to 1 to 4 while no egg is lost
					// and to 1 to 5 otherwise, so the life egg (type 5) appears only after a loss.
					case 1:
						listener.eggCatch();	
						egg.get(i).checkegg = true;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						if(time < System.currentTimeMillis()){
						if(lostEggs == 0){
							egg.get(i).type = MathUtils.random(1,4);
						}else {
							egg.get(i).type = MathUtils.random(1,5);
						}
						time = System.currentTimeMillis() + 5000;					
						}
						score = score + 10;
						ShowScoreStr = "Score: " + String.valueOf(score);
						break;
					case 2 :
						listener.extraBasket();
						egg.get(i).checkegg = true;
						egg.get(i).type = 1;
						score = score + 10;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						if(!basket.shown){
						// Shows the basket for 15000 ms only if it is hidden; catching another
						// basket egg while it is shown does not extend the time.
						basket.checkExtraBasket = System.currentTimeMillis() + 15000;
						generateBasket();
						}
						ShowScoreStr = "Score: " + String.valueOf(score);
						break;
					case 3:
						listener.pointUp();
						egg.get(i).checkegg = true;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						score = score + 100;
						ShowScoreStr = "Score: " + String.valueOf(score);
						if(!point) point = true;
						egg.get(i).type = 1;
						break;
					case 4:
						listener.wrongCatch();
						egg.get(i).checkegg = true;
						anim = true;
						egg.get(i).type = 1;
						egg.get(i).speedX =1;
						egg.get(i).speedY =1;
						egg.get(i).line = MathUtils.random(1, 4);
						if(!lost) lost = true;
						lostEggs++;
						break;
					case 5:
						listener.lifeUp();
						egg.get(i).checkegg = true;
						egg.get(i).type = 1;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						// A life is given back only when one is lost and no life label is rising;
						// otherwise the egg is worth 10 points.
						if (lostEggs >= 1 && !life) {
							lostEggs -=1;
							life = true;
						} else {
							score = score + 10;
							ShowScoreStr = "Score: " + String.valueOf(score);
						}
					
						break;
					}
				}
			}
			// Basket collision code
			if (basket.shown
					&& egg.get(i).rec.overlaps(basket.basketRec1)) {
				if (((basket.basketRec1.x == 600) && (basket.basketRec1.y == 80)
						&& egg.get(i).line == 2)
						|| ((basket.basketRec1.x == 600) && (basket.basketRec1.y == 340) && egg
								.get(i).line == 1)
						|| ((basket.basketRec1.x == 340)
								&& (basket.basketRec1.y == 340) && egg.get(i).line == 3)
						|| ((basket.basketRec1.x == 340)
								&& (basket.basketRec1.y == 80) && egg.get(i).line == 4)) {
					basketAnimation = true;
					switch (egg.get(i).type) {
					// A normal egg caught in the basket keeps type 1; only character catches
					// re-roll types.
					case 1:
						listener.eggCatch();	
						egg.get(i).checkegg = true;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						score = score + 10;
						ShowScoreStr = "Score: " + String.valueOf(score);
						break;
					case 2 :
						listener.extraBasket();
						egg.get(i).checkegg = true;
						egg.get(i).type = 1;
						score = score + 10;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						if(!basket.shown){
						basket.checkExtraBasket = System.currentTimeMillis() + 15000;
						generateBasket();
						}
						ShowScoreStr = "Score: " + String.valueOf(score);
						break;
					case 3:
						listener.pointUp();
						egg.get(i).checkegg = true;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						score = score + 100;
						ShowScoreStr = "Score: " + String.valueOf(score);
						if(!newpoint) newpoint = true;
						egg.get(i).type = 1;
						break;
					case 4:
						listener.wrongCatch();
						egg.get(i).checkegg = true;
						
						egg.get(i).type = 1;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						lostEggs++;
						if(!newlost) newlost = true;
						break;
					case 5:
						listener.lifeUp();
						egg.get(i).checkegg = true;
						egg.get(i).type = 1;
						egg.get(i).speedX = 1;
						egg.get(i).speedY = 1;
						egg.get(i).line = MathUtils.random(1, 4);
						// In the basket, a life egg gives back a life whenever one is lost,
						// whether or not a label is rising.
						if (lostEggs >= 1) {
							lostEggs -=1;
						} else {
							score = score + 10;
							ShowScoreStr = "Score: " + String.valueOf(score);
						}
						if(!newlife) newlife = true;
						break;
					}
				}
			}
			
			// a normal egg that reaches the ground is lost
			if ((egg.get(i).rec.overlaps(recBaseBottomRight) || egg.get(i).rec
					.overlaps(recBaseBottomLeft)) && (egg.get(i).type == 1)) {
				// A lost normal egg costs a life and records a 2 s drop animation at the egg's
				// position before the egg restarts.
				listener.eggDrop();
				anim = true;
				lostEggs++;
				checkEggBottom = false;
				animationTime.add(System.currentTimeMillis() + 2000);
				animationStateTime.add(0f);
				animationPosX.add(egg.get(i).x);
				animationPosY.add(egg.get(i).y);
	
				egg.get(i).checkegg = true;
				egg.get(i).line = MathUtils.random(1, 4);
				egg.get(i).type = 1;
				egg.get(i).speedX = 1;
				egg.get(i).speedY = 1;
			}
			
			// Special eggs that reach the ground restart as normal eggs without a penalty.
			if ((egg.get(i).rec.overlaps(recBaseBottomRight) || egg.get(i).rec.overlaps(recBaseBottomLeft)) && 
					(egg.get(i).type == 2 || egg.get(i).type == 3 || egg.get(i).type == 4 || egg.get(i).type == 5)) {
				egg.get(i).checkegg = true;
				egg.get(i).line = MathUtils.random(1, 4);
				egg.get(i).type = 1;
				egg.get(i).speedX = 1;
				egg.get(i).speedY = 1;
			}			
		}	
	}

	/**
	 * Only marks the basket as shown; callers set its expiry time first.
	 */
	public void generateBasket() {
		basket.shown = true;
	}
	
	/**
	 * The loop repeats the same gated check, so one call adds at most one egg; because the gate
	 * starts at 0, the first call on reaching level 8 adds an egg at once.
	 */
	public void nextLevel(){
		
		for(int i = 0; i<egg.size(); i++){
			// adds another egg at most once every 25 seconds
			if(multipleEggTime < System.currentTimeMillis()){
				egg.add(new Egg(1));
				multipleEggTime = System.currentTimeMillis()+25000;
			}
		}
	}

	/**
	 * draw runs before update, so each frame shows the state from before this frame's input and
	 * movement.
	 */
	@Override
	public void render(float delta) {
		draw();
		update(Gdx.graphics.getDeltaTime());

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
		// Frees the batch and font created by this class; the textures come from Assets and are
		// not disposed here.
		sprite.dispose();
		font.dispose();
	}

	/**
	 * Callbacks for game events; click, levelUp and stageUp are never called in this class.
	 */
	public interface WorldListener {
		public void click();

		public void levelUp();

		public void stageUp();

		public void eggCatch();

		public void eggDrop();

		public void wrongCatch();

		public void lifeUp();

		public void pointUp();

		public void extraBasket();
	}

}
