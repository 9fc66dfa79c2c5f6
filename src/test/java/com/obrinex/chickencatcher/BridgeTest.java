/*
 * Checks that the Android action resolver turns game requests into platform effects: an analytics
 * event kept by FlurryAgent, messages posted to MainActivity's three handlers, and activities
 * started from the activity. Each test gets a fresh Device, so MainActivity is set up before the
 * resolver is read.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.flurry.android.FlurryAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	private final MainActivity activity = new Device().activity;
	/**
	 * Fields initialize in order, so Device has already started MainActivity, which sets
	 * Resolver.myActionResolver to the Android resolver that this cast expects.
	 */
	private final ActionResolverAndroid resolver = (ActionResolverAndroid) Resolver.myActionResolver;

	@Test
	public void flurryLogsTheEvent() {
		resolver.flurry("Play button clicked");
		// FlurryAgent.events is static and only grows, so the test checks the last entry rather
		// than the size.
		assertEquals("Play button clicked", FlurryAgent.events.get(FlurryAgent.events.size() - 1));
	}

	@Test
	public void adCallsSendTheirMessageToMainActivitysHandlers() {
		// Runs the messages that startup left queued, so the checks below find what the three
		// calls post.
		shadowOf(Looper.getMainLooper()).idle();
		resolver.showAds(true);
		resolver.showBannerAdds(false);
		resolver.showStartAppExitAd(true);
		// As asserted, showAds(true) posts code 1 and showBannerAdds(false) posts 0, while the
		// exit ad posts 0 for true.
		assertTrue(activity.handler.hasMessages(1));
		assertTrue(activity.handlerBanner.hasMessages(0));
		assertTrue(activity.startAppExitHandler.hasMessages(0));
	}

	@Test
	public void storeFeedbackAndCommunityOpenTheirActivities() {
		// The shadow records started intents in order, and each getNextStartedActivity call takes
		// the next one, so the checks must follow the order of the calls.
		ShadowActivity started = shadowOf(activity);
		resolver.openUri();
		Intent store = started.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:ExampleStudio", store.getDataString());

		resolver.sendFeedBack();
		// Feedback is wrapped in a chooser, and the mail intent itself is carried in its
		// EXTRA_INTENT extra.
		Intent chooser = started.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"promotions@examplestudio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		resolver.facebookPost();
		Intent community = started.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, community.getAction());
		assertEquals("http://www.facebook.com/ExampleGameCommunity", community.getDataString());
	}
}
