/*
 * Device stand-in for Robolectric, which has no GPU, EGL or screen: it starts
 * MainActivity, hands libGDX a GL20 that draws nothing (ShadowAndroidGraphics
 * answers libGDX's GL ES 2.0 check), sizes the surface to the game's
 * 1024x682 world, renders frames, touches points given in world units and
 * presses keys, all through libGDX's own Android backend.
 */
package com.obrinex.chickencatcher;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

class Device {
	static final int WIDTH = 1024, HEIGHT = 682;
	final MainActivity activity;
	final AndroidGraphics graphics;
	final GL10 gl10 = gl(GL10.class);

	Device() {
		// a new process: the game's statics start from their defaults
		Settings.soundEnabled = true;
		LevelScreen.level = 1;
		PrefrencesLevel.counter = 0;
		// Without media info for a source, ShadowMediaPlayer cannot prepare it; every source here
		// lasts 1000 ms and prepares at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		graphics = (AndroidGraphics) Gdx.graphics;
		// Set before the first onSurfaceChanged so sizing and every frame go through the proxy.
		graphics.setGL20(gl(GL20.class));
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
	}

	/** A GL that draws nothing: 1 for every int it is asked, and shaders that compile and link. */
	@SuppressWarnings("unchecked")
	static <T> T gl(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			// glGetShaderiv and glGetProgramiv write their status into the IntBuffer; 1 reports a
			// successful compile and link.
			if (args != null && args.length == 3 && args[2] instanceof IntBuffer
					&& (args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS)))
				((IntBuffer) args[2]).put(0, 1);
			Class<?> result = method.getReturnType();
			// A nonzero int gives every create and gen call a usable handle; void methods get null
			// too.
			return result == int.class ? (Object) 1 : result == boolean.class ? (Object) false : result == String.class ? "" : null;
		});
	}

	Game game() {
		return (Game) activity.getApplicationListener();
	}

	Screen screen() {
		return game().getScreen();
	}

	Device frames(int count) {
		for (int i = 0; i < count; i++)
			graphics.onDrawFrame(gl10);
		return this;
	}

	/** Renders until the splash screen has loaded the assets and the main menu has drawn once. */
	Device toMainScreen() {
		// Asset loading takes real time, so the wait is capped at 60 seconds and then fails on the
		// assert.
		long end = System.currentTimeMillis() + 60000;
		while (!(screen() instanceof MainScreen) && System.currentTimeMillis() < end) {
			frames(1);
			waitMillis(10);
		}
		assertTrue(screen() instanceof MainScreen);
		return frames(1);
	}

	/** Lets real time pass, which the screens' timers count. */
	Device waitMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return this;
	}

	/** Touches the point (x, y) of the 1024x682 world, gives a frame, lifts and gives another. */
	Device touch(float x, float y) {
		View view = graphics.getView();
		long now = SystemClock.uptimeMillis();
		// The view's y grows downward and the world's upward, hence HEIGHT - y.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, HEIGHT - y, 0));
		frames(1);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, HEIGHT - y, 0));
		return frames(1);
	}

	Device press(int keyCode) {
		View view = graphics.getView();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return frames(1);
	}
}
