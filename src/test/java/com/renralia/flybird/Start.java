package com.renralia.flybird;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the game from its launcher intent, plays -Devents, then quits. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		play(System.getProperty("events", ""));
	}

	static flybird play(String events) {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		var game = Robolectric.buildActivity(flybird.class, intent).setup();
		for (String event : events.split(",")) {
			if (event.equals("ad")) flybird.showFullAd();
			if (event.equals("pause")) game.pause();
			if (event.equals("resume")) game.resume();
			shadowOf(Looper.getMainLooper()).idle();
		}
		return game.pause().stop().destroy().get();
	}
}
