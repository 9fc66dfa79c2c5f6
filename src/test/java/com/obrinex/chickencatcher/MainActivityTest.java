/*
 * Checks the start-up path: a new Device shows SplashScreen, rendering reaches MainScreen, the
 * music plays, and MainActivity becomes the Android resolver's context.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsThroughTheSplashScreenToTheMainMenu() {
		Device device = new Device();
		assertTrue(device.screen() instanceof SplashScreen);
		device.toMainScreen();
		assertTrue(Assets.music.isPlaying());
		assertTrue(Resolver.myActionResolver instanceof ActionResolverAndroid);
		assertSame(device.activity, ActionResolverAndroid.context);
	}
}
