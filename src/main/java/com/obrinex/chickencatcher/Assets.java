/*
 * Holds the game's textures, regions, animations, sounds and music track in static fields, so any
 * screen can reach them directly. Loading runs in two phases. First, load queues files on the
 * shared AssetManager. Then, once the manager has finished, getLoaded pulls the textures out, sets
 * linear filtering and cuts regions from them by pixel rectangles. getLoaded also creates sounds
 * and music straight from Gdx.audio and starts the music.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets
	{
		/**
		 * Atlas read from main.png; most buttons and the hen, egg and basket frames are cut from
		 * it.
		 */
		static Texture texture;
		static Texture textureScreen;
		/**
		 * Created when the class is first used; shared by load, the single-file helpers and
		 * getTexture.
		 */
		static AssetManager manager = new AssetManager();
		static TextureRegion playButtonRegion;
		static TextureRegion button;
		static TextureRegion backButtonOnHelp, nextHelpRegion;
		static TextureRegion lazyRegion, crazyRegion, freakyRegion, whackyRegion;
		static Texture texture_home;
		static Texture texture_main;
		static Texture texture_play;
		static Texture texturePlay;
		static TextureRegion cloudRegion;
	
	
		
		/**
		 * Built in getLoaded; frame durations are in seconds, e.g. animHen shows each of its three
		 * frames for 0.1 s.
		 */
		static Animation<TextureRegion> animHen, animChar, eggBackAnim;
		static Texture level;
		static Animation<TextureRegion> animEgg;
		static TextureRegion lock;
		static TextureRegion stage, stageRegion;
		static TextureRegion inAppEgg;
		static TextureRegion levelEgg;
		static TextureRegion eggPauseRegion;
		static Animation<TextureRegion> animExtraBasket;
		static Animation<TextureRegion> animationEggCatch;
	
		static TextureRegion FwdButton, replayButton, tickButton,
					crossButtonRegion, text, helpRegion, staticHen,forwardButtonOnHelp;

	
		static TextureRegion upBtn, downBtn, fwdBtn,fwdButton,bckBtn;
		static Texture textureHen;
		static Texture helpTexture;
		static Texture blankScreen;
		static TextureRegion blankScreenRegion,highScorefreakyRegion,highScorelazyRegion,highScorewhackyRegion;
	
		
		static TextureRegion highScoreText,gameOverText;
		static Texture dialogue;
		static TextureRegion dialogueRegion;
		static TextureRegion chooseLevel;
	
		static TextureRegion soundRegion, muteRegion,heZapRegion,facebookRegion,leaderBoard, checkIn,shareRegion;
		public static Sound eggCatchSound,levelUpSound,eggDropSound, extraBasketSound, clickSound, wrongCatchSound, lifeUpSound, pointUpSound,stageUpSound,gameOverSound ;
		public static Music music;
		static TextureRegion globalRegion,localRegion;
		static TextureRegion buyNow,buyLater,mainMenuButton;
		static TextureRegion pointRegion;
		static TextureRegion extraLifeRegion;
		static TextureRegion reduceLifeRegion;
		static TextureRegion regionChar;
		static Texture cloud;
		static Texture heyZap;
		static TextureRegion moreAppButton;
		static TextureRegion highScorecrazyRegion;
		static TextureRegion highScoreRegion;
	
		static TextureRegion gameOverRegion,textOnGameOver;
		static TextureRegion heyZapRegion;
		static Texture gameover;
		static TextureRegion eggLifeRegion;
		
		/**
		 * Only queues files; none is usable until the manager reports loading done. The audio
		 * queued here is loaded by the manager, but getLoaded makes its own Sound and Music
		 * objects from the same files.
		 */
		public static void load()
			{
				manager.load("data/background.png", Texture.class);
				manager.load("data/gameplay1.png", Texture.class);
				manager.load("data/heyzap.png", Texture.class);
				manager.load("data/main.png", Texture.class);
				manager.load("data/help.png", Texture.class);
				manager.load("data/cloud.png", Texture.class);
				manager.load("data/blank.png", Texture.class);
				manager.load("data/chooselevel.png", Texture.class);
				manager.load("data/dialouge.png", Texture.class);
	
				manager.load("data/egg_catch.ogg", Sound.class);
				manager.load("data/extra_basket.ogg", Sound.class);
				manager.load("data/egg_drop.ogg", Sound.class);
				manager.load("data/point_up.ogg", Sound.class);
				manager.load("data/click.ogg", Sound.class);
				manager.load("data/gameover.png", Texture.class);
				manager.load("data/wrong_catch.ogg", Sound.class);
				manager.load("data/level_up.ogg", Sound.class);
				manager.load("data/life_up.ogg",Sound.class);
				manager.load("data/stage_up.ogg",Sound.class);
				manager.load("data/game_over.ogg",Sound.class);
		
				manager.load("data/main_menu.ogg", Music.class);
				}
	
		/**
		 * Queues one extra texture; like load, it needs the manager to finish before getTexture
		 * can return it.
		 */
		public static void loadTexture(String file)
			{
				manager.load(file, Texture.class);
			}
	
		/**
		 * Queues one sound; read it back with manager.get(file, Sound.class) once loading has
		 * finished.
		 */
		public static void loadSound(String file)
			{
				manager.load(file, Sound.class);
			}
	
		public static void loadMusic(String file)
			{
				manager.load(file, Music.class);
			}
	
		/**
		 * Must run after the manager has loaded everything queued by load, since each getTexture
		 * call throws otherwise. It fills the static fields, so screens that read them before this
		 * call see null.
		 */
		static public void getLoaded ()
			{
				
				texture_main = getTexture("data/background.png");
				// Linear filtering for both minify and magnify smooths the texture when it is
				// scaled to the screen; the same is set on each texture below.
				texture_main.setFilter(TextureFilter.Linear, TextureFilter.Linear);
 
				texture = getTexture("data/main.png");
				texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	
				gameover = getTexture("data/gameover.png");
				gameover.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				// TextureRegion takes x, y, width and height in pixels from the texture's top-left
				// corner: this one covers x 2 to 937 and y 6 to 583 of gameover.png.
				gameOverRegion = new TextureRegion(gameover, 2, 6, 936 ,578);
				textOnGameOver = new TextureRegion(gameover, 37, 916, 814 ,110);
					
				
	
				helpTexture = getTexture("data/help.png");
				helpTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		
				// Help-screen buttons and page come from help.png, not the main atlas.
				backButtonOnHelp = new TextureRegion(helpTexture,  874 ,220, 115, 106);
				forwardButtonOnHelp = new TextureRegion(helpTexture,  884 , 342, 115, 109);
				nextHelpRegion= new TextureRegion(helpTexture, 0, 3, 823, 595);
				playButtonRegion = new TextureRegion(helpTexture, 826, 65, 188, 144);
	
		
				cloud = getTexture("data/cloud.png");
				cloud.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
				heyZap = getTexture("data/heyzap.png");
				heyZap.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
				pointRegion = new TextureRegion(texture_main, 17, 942, 159, 81);
	
		
				globalRegion = new TextureRegion(texture_main, 203, 711, 283, 60);
				localRegion = new TextureRegion(texture_main, 203, 789, 283, 60);
	
				extraLifeRegion = new TextureRegion(texture_main, 22, 823 , 149, 110);
				reduceLifeRegion = new TextureRegion(texture_main, 21, 700 , 149, 110);
		
				heyZapRegion = new TextureRegion(heyZap, 0, 0, 1024, 682);
		
				textureScreen = getTexture("data/gameplay1.png");
				// regionChar is the same rectangle as animChar's first frame.
				regionChar = new TextureRegion(texture, 4, 775 , 180, 230);
				textureScreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	
				// This path must match the string queued in load exactly, or getTexture throws.
				dialogue = getTexture("data/dialouge.png");
		
				dialogue.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				dialogueRegion = new TextureRegion(dialogue, 0, 0, 745, 420);
	
				chooseLevel = new TextureRegion(texture, 374, 487, 453, 85);
		
		
		
				soundRegion = new TextureRegion(texture, 673, 3, 86, 108);
				muteRegion = new TextureRegion(texture, 763, 3, 86, 108);
				heZapRegion = new TextureRegion(texture,  858 , 6, 83, 83);
				facebookRegion= new TextureRegion(texture, 588, 580, 86, 83);
				leaderBoard = new TextureRegion(texture, 412, 845, 283, 63);
				checkIn = new TextureRegion(texture,415, 926, 283, 63);
				shareRegion = new TextureRegion(texture,  943, 5, 86, 86);
		
				cloudRegion = new TextureRegion(cloud, 0, 0, 1024, 682);
		
		
				eggLifeRegion = new TextureRegion(texture, 687, 597, 87, 71);
			
				blankScreen= getTexture("data/blank.png");
				blankScreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				blankScreenRegion = new TextureRegion(blankScreen, 0, 0, 1024, 682);
				highScoreText = new TextureRegion(blankScreen, 16, 894, 481, 89);
				gameOverText = new TextureRegion(blankScreen, 599 , 898 , 393, 98);
				moreAppButton =new TextureRegion(texture, 478 , 700 , 106, 88);	
				level = getTexture("data/chooselevel.png");
				level.setFilter(TextureFilter.Linear, TextureFilter.Linear);
				// The four level cards sit in a row across chooselevel.png, each about 220 px wide
				// and 383 px tall.
				lazyRegion = new TextureRegion(level, 9, 15, 221, 383);
				crazyRegion = new TextureRegion(level,249, 15, 221, 383);
				freakyRegion = new TextureRegion(level, 485, 15, 220, 383);
				whackyRegion = new TextureRegion(level, 717, 13, 220, 387);
		
		
				// High-score cards for the four levels, each 176 x 335 px, starting at y 579 of
				// gameover.png.
				highScorelazyRegion = new TextureRegion(gameover, 18, 579, 176, 335);
				highScorecrazyRegion = new TextureRegion(gameover, 195, 579, 176, 335);
				highScorefreakyRegion = new TextureRegion(gameover, 357, 579, 176, 335);
				highScorewhackyRegion = new TextureRegion(gameover, 519, 579, 176, 335);
		
				// These regions lie below the 682-px-tall cloudRegion in cloud.png.
				lock = new TextureRegion(cloud, 734, 729, 269, 256);
				stageRegion=new TextureRegion(level, 15, 424, 284, 268);
				stage=new TextureRegion(level, 329, 424, 284, 268);
				inAppEgg = new TextureRegion(cloud, 340, 716, 300, 261);
				levelEgg = new TextureRegion(level, 681, 717, 300, 261);
				eggPauseRegion = new TextureRegion(cloud,13, 705, 300, 261);
				// Three 300 x 261 frames at 0.2 s each, so one pass of this animation lasts 0.6 s.
				eggBackAnim=new Animation(0.2f, new TextureRegion(level, 640, 428, 300, 261), new TextureRegion(level, 17, 717, 300, 261),new TextureRegion(level, 349, 717, 300, 261));
				
				text = new TextureRegion(blankScreen, 18, 764, 618 , 95);
				helpRegion=new TextureRegion(dialogue, 0, 441, 858, 601);
		
				mainMenuButton = new TextureRegion(texture,703, 329, 159, 154);
				fwdButton = new TextureRegion(texture,380, 334, 160, 152);
				buyNow = new TextureRegion(texture, 717, 927, 285 ,63);
				buyLater = new TextureRegion(texture, 726, 844, 285 ,63);
				// FwdButton and fwdButton cut the same rectangle, so either field draws the same
				// image.
				FwdButton = new TextureRegion(texture, 380, 334, 160, 152);
				replayButton = new TextureRegion(texture, 541, 334, 160 ,152);
				tickButton = new TextureRegion(texture, 787, 241, 92, 87);
				crossButtonRegion = new TextureRegion(texture,  676, 671, 159, 154);
				staticHen = new TextureRegion(texture,368,9, 93, 93);
				// At 0.1 s per frame, the three hen frames cycle every 0.3 s; a state time of 0.25
				// s gives frame index 2.
				animHen = new Animation (0.1f, new TextureRegion(texture,368,9, 93, 93), new TextureRegion(texture,470, 9, 93, 93),new TextureRegion(texture,572,9, 93, 93));
				animEgg = new Animation (0.1f, new TextureRegion(texture,966, 102, 51, 43), new TextureRegion(texture,966, 158, 51, 43),new TextureRegion(texture,966, 214, 51, 43));

				
				// These frame durations are long: animChar and animExtraBasket switch frames every
				// 5 s and animationEggCatch every 25 s, so its two-frame loop takes 50 s.
				animChar = new Animation (5f, new TextureRegion(texture,4, 775, 180, 230), new TextureRegion(texture,200, 775, 180, 230));
				animExtraBasket = new Animation (5f, new TextureRegion(texture,375, 238, 91, 68), new TextureRegion(texture,483, 238, 91, 68));
				animationEggCatch = new Animation (25f, new TextureRegion(texture,387, 586, 82, 79), new TextureRegion(texture,488, 588, 82, 79));
				button = new TextureRegion(texture, 392, 676, 145, 147);
				fwdBtn = new TextureRegion(texture, 538, 708, 57, 57);
				upBtn = new TextureRegion(texture, 610, 708, 58, 56);
	
				// Music is created straight from the file rather than taken from the manager. It
				// loops at half volume and starts as soon as getLoaded runs.
				music = Gdx.audio.newMusic(Gdx.files.internal("data/main_menu.ogg"));
				music.setLooping(true);
				music.setVolume(0.5f);
				music.play();
		
				// Each Sound here is a separate object from the one the manager loaded from the
				// same file, so it must be disposed directly, not through the manager.
				eggCatchSound = Gdx.audio.newSound(Gdx.files.internal("data/egg_catch.ogg"));
				levelUpSound=Gdx.audio.newSound(Gdx.files.internal("data/level_up.ogg"));
				eggDropSound = Gdx.audio.newSound(Gdx.files.internal("data/egg_drop.ogg"));
				extraBasketSound = Gdx.audio.newSound(Gdx.files.internal("data/extra_basket.ogg"));
				clickSound = Gdx.audio.newSound(Gdx.files.internal("data/click.ogg"));
				lifeUpSound=Gdx.audio.newSound(Gdx.files.internal("data/life_up.ogg"));
				pointUpSound=Gdx.audio.newSound(Gdx.files.internal("data/point_up.ogg"));
				stageUpSound=Gdx.audio.newSound(Gdx.files.internal("data/stage_up.ogg"));
				wrongCatchSound = Gdx.audio.newSound(Gdx.files.internal("data/wrong_catch.ogg"));
				gameOverSound=Gdx.audio.newSound(Gdx.files.internal("data/game_over.ogg"));
				}
	
	
		/**
		 * AssetManager.get throws if the file was never queued or has not finished loading.
		 */
		public static Texture getTexture (String file)
			{
				return manager.get(file, Texture.class);
			}
	
		public static void playSound (Sound sound)
			{
				// Reads Settings.soundEnabled on every call, so a toggle takes effect at the next
				// sound; volume is fixed at full (1).
				if (Settings.soundEnabled) sound.play(1);
			
			}
		
	
	}
