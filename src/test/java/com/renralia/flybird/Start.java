/*
 * Builds the launcher activity under Robolectric, replays a comma-separated event script against
 * it, then tears it down; running start alone echoes the log to stdout.
 */
package com.renralia.flybird;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		// Without an events property the script is one empty token, which triggers nothing.
		play(System.getProperty("events", ""));
	}

	static flybird play(String events) {
		var app = RuntimeEnvironment.getApplication();
		var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		var game = Robolectric.buildActivity(flybird.class, intent).setup();
		for (var event : events.split(",")) {
			if (event.equals("ad")) flybird.showFullAd();
			if (event.equals("pause")) game.pause();
			if (event.equals("resume")) game.resume();
			// Runs posted main-thread work after each event.
			ShadowLooper.idleMainLooper();
		}
		return game.pause().stop().destroy().get();
	}
}
