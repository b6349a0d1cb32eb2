/*
 * Runs the game activity through Start.play and checks its view tree or the order of calls the ad
 * classes log under their class names.
 */
package com.renralia.flybird;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FlybirdTest {

	/**
	 * Joins the messages logged under a tag, in order, into a string like "[load, pause]".
	 */
	static String log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList().toString();
	}

	@Test
	public void launchesWithTheBannerOverTheGlView() {
		flybird game = Start.play("");
		assertTrue(game.getIntent().hasCategory("android.intent.category.LAUNCHER"));
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		LinearLayout layout = (LinearLayout) content.getChildAt(1);
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		// Masking ignores the horizontal gravity bits.
		assertEquals(Gravity.BOTTOM, layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertSame(game.getApplicationContext(), flybird.getContext());
	}

	@Test
	public void gameOversAlternateTheInterstitials() {
		Start.play("ad,ad,ad");
		flybird.showFullAd();
		ShadowLooper.idleMainLooper();
		// Keeps only what follows the last underscore of each unit id.
		String log = log("InterstitialAd").replaceAll("\\S*_", "");
		// Successive shows must switch units, whichever unit shows first.
		assertTrue(log, log.matches("\\[load 2, load 1, show (.), load (?!\\1)(.), show \\2, load \\1, show \\1, load \\2]"));
	}

	@Test
	public void bannerFollowsTheActivity() {
		Start.play("pause,resume");
		// Setup logs load and resume, the script adds pause and resume, and teardown adds pause
		// and destroy.
		assertEquals("[load, resume, pause, resume, pause, destroy]", log("AdView"));
	}
}
