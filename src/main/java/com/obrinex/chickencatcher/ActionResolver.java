/*
 * Declares the hooks that shared game code can call to reach the device: showing or hiding ads,
 * logging analytics events, submitting scores and opening a store link.
 */
package com.obrinex.chickencatcher;

public interface ActionResolver
	{

		public void showStartAppExitAd ( boolean show );

		public void score();

		public void openUri();

		public void submitScore ( int level , int user_score );

		public void flurry ( String s );

		public void showBannerAdds ( boolean show );

		public void showAds ( boolean show );

		public void showFullAds ();

		public void loadFullAds ();

		public void showIndustrialAds ();

		public void showStartappAds ();
		
		void adjustAddsRight ( boolean show );

		public void adjustAddsCenter();

	}
