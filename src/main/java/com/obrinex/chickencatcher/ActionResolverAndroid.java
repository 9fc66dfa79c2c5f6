/*
 * Implements the hooks on Android. Most ad calls post empty messages to Handlers, so the work runs
 * on the thread each Handler belongs to. Links, the feedback mail and the community page are
 * started as Intents on the static MainActivity. Several hooks have empty bodies and do nothing.
 * The constructor must run first, since it sets the activity and the handlers the ad methods post
 * to.
 */
package com.obrinex.chickencatcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.flurry.android.FlurryAgent;

public class ActionResolverAndroid implements ActionResolver
{
	/**
	 * Static, so every instance shares one activity; each constructor call replaces it.
	 */
	static MainActivity context;
	Handler handler,handlerBanner;
	/**
	 * Message codes that the receiving Handlers read from msg.what: 0 hides, 1 shows.
	 */
	private final int HIDE_ADS = 0, SHOW_ADS = 1;
	Handler fbHandler;
	Handler fbHandlerScore;
	Handler handlerInAppBilling;
	Handler handlerAddRight;
	public static String adComingPos;
	Handler startAppExitHandler;
	Handler moreAppHandler;
	Handler handlerAddLeft;


	public static boolean mainMenuExitBool=false;
	Handler showGlobalScore;
	Handler queryPuchase;

	private int userScore, gameLevel;
	private Handler versionHandler;
	private Handler feedbackHandler;
	private String userName;
	private int level;
	public int leaderboardID;
	public static String scoreFB;

	Boolean Show = true;

	public ActionResolverAndroid(MainActivity cont, Handler handler,Handler handlerBanner,Handler startAppExitHandler)
	{
		ActionResolverAndroid.context = cont;
		this.handler = handler;
		this.handlerBanner=handlerBanner;
	
		this.startAppExitHandler=startAppExitHandler;
	}


	

	

	

	@Override
	public void openUri()
	{
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:ExampleStudio")));
		
	}

	@Override
	public void showStartAppExitAd( boolean show )
	{
		// These codes run opposite to SHOW_ADS/HIDE_ADS: showing sends 0 and hiding sends 1, so
		// the exit-ad Handler must read them that way.
		if(show)
		{
			startAppExitHandler.sendEmptyMessage ( 0 );
		}
		else
		{
			startAppExitHandler.sendEmptyMessage ( 1 );
		}
	}
	
	@Override
	public void flurry ( String s )
	{
		
		// Each call records a page view as well as the named event.
		FlurryAgent.onPageView();
		FlurryAgent.logEvent(s);
	
	}

	@Override
	public void showBannerAdds ( boolean show )
	{
		handlerBanner.sendEmptyMessage(show?SHOW_ADS:HIDE_ADS);
	}
	



	@Override
	public void showAds ( boolean show )
	{
		handler.sendEmptyMessage(show?SHOW_ADS:HIDE_ADS);
	}

	@Override
	public void submitScore( int level , int user_score )
	{
	}

	public void sendFeedBack()
	{
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
 
        // The intent has no URI, so set the MIME type explicitly
 
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                "promotions@examplestudio.example"}); // recipients
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Chicken Egg Catcher Game Free");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Insert your feedback");
 
        // The chooser makes the user pick a mail app each time instead of using a saved default.
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    
 
	}

	

	@Override
	public void showFullAds ()
	{
		
	}

	@Override
	public void loadFullAds ()
	{
		
	}

	@Override
	public void showIndustrialAds ()
	{
		
	}


	
	public void facebookPost()
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse ("http://www.facebook.com/ExampleGameCommunity"));
		
		context.startActivity(browserIntent);
	}
	
	
	public void facebookPostScore( String formatStr )
	{
		// The text is stored in a static field before the message is sent, so the receiving
		// Handler can read it. Show starts true and nothing here changes it, so 1 is sent.
		scoreFB=formatStr;
		
		fbHandler.sendEmptyMessage(Show?1:0);
	}

	@Override
	public void score ()
	{
		
	}

	@Override
	public void showStartappAds ()
	{
		
	}

	@Override
	public void adjustAddsRight ( boolean show )
	{
		
		handlerAddRight.sendEmptyMessage ( show?SHOW_ADS:HIDE_ADS );
		
	}


	@Override
	public void adjustAddsCenter()
	{

	}


}
