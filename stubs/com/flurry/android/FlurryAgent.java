/*
 * Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), an
 * outside service that is not served here. It holds only the members the game
 * calls; no data leaves the device. logEvent keeps the events it is given so a
 * run can read them.
 */
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FlurryAgent {
	public static final List<String> events = new ArrayList<String>();

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void onPageView() {
	}

	public static void logEvent(String eventId) {
		events.add(eventId);
	}
}
