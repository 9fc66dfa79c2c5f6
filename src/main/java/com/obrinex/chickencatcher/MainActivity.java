/*
 * Android entry point that hosts the libGDX game inside a full-screen RelativeLayout and ties
 * lifecycle events to a wake lock and a Flurry analytics session. onCreate builds the game view
 * with a Resolver wrapping ActionResolverAndroid, which receives this activity and the handlers
 * declared here. onResume and onPause acquire and release the wake lock in pairs, and onStart and
 * onStop open and close the analytics session.
 */
package com.obrinex.chickencatcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;

public class MainActivity extends AndroidApplication{
	/**
	 * Static and created in onCreate; onResume needs it non-null, and the Android lifecycle runs
	 * onCreate first.
	 */
	private static PowerManager.WakeLock wl;
	public String scorePostOnFB;
	public int leaderboardIDToshowScore;
	String adStatus;
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	static RelativeLayout rlLayout;
	static View gameView;
	public Handler handlerInAppBilling = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			}
		}
	};

	protected Handler startAppExitHandler=new Handler(){
		@Override
		public void handleMessage(Message msg){

		}
	};
	protected Handler handler=new Handler(){
		public void handleMessage(Message msg){

		}
	};
	public Handler queryPurchase=new Handler(){
		public void handleMessage(Message msg){
		}
	};
	
	public Handler handlerBanner =new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:
				break;
			case HIDE_ADS:
				break;
			}
		}
	};
	PrefrencesLevel pref;
	static Activity act;
	static Context cont;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		mPrefs = getPreferences(MODE_PRIVATE);

		// Window features must be requested before setContentView, which is why removing the title
		// bar and setting the full-screen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		AndroidApplicationConfiguration cfg=new AndroidApplicationConfiguration();
		act = this;
		cfg.useAccelerometer=false;
		cfg.useCompass=false;
		
		rlLayout = new RelativeLayout(this);

		cont = getApplicationContext();
		// initializeForView returns the game's view instead of setting it as content, so it can be
		// placed in rlLayout and then shown with setContentView below.
		gameView = initializeForView(new Resolver(new ActionResolverAndroid(this,handler,handlerBanner,startAppExitHandler)), cfg);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// A full wake lock keeps the screen bright while it is held; it is held only between
		// onResume and onPause.
		wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");

		rlLayout.addView(gameView);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		setContentView(rlLayout);
		pref=new PrefrencesLevel();
	}

	/**
	 * Returns true only when an active network exists and reports that it is connected; no active
	 * network gives false.
	 */
	public boolean checkInternetConnection(){
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		if (nInfo != null && nInfo.isConnected())
			return true;
		else 
			return false;
	}
	
	@Override
	public void finish() {
		super.finish();
		// Clears the shared asset manager after finishing, so loaded assets are dropped when the
		// activity ends.
		Assets.manager.clear();
	}

	@Override
	protected void onResume() {
		super.onResume();
		wl.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		wl.release();
	}

	@Override
	protected void onStart(){
		// The session starts before super.onStart and ends before super.onStop, so it brackets the
		// period in which the activity is visible.
		FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
		super.onStart();
	}
	
	@Override
	protected void onStop(){
		FlurryAgent.onEndSession(this);
		super.onStop();
	}

	/**
	 * The empty override keeps the system back press from finishing the activity; the game screens
	 * read the back key themselves.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(preferences!=null){
			preferences.edit().putString("access_token", null);
			preferences.edit().putLong("access_expires", 0);
			preferences.edit().commit();
		}
	}

	final Runnable mUpdateFacebookNotification = new Runnable() {
		public void run() {

		}
	};
	private static SharedPreferences preferences;
	private static SharedPreferences mPrefs;
	static RelativeLayout.LayoutParams adParamsNew;
}
