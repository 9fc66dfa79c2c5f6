/*
 * Part of the device stand-in for Robolectric (see Device): Robolectric has no
 * EGL, so libGDX's check for OpenGL ES 2.0 is answered here.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	/**
	 * Returning true lets libGDX build its GL ES 2.0 view with no EGL to ask.
	 */
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
