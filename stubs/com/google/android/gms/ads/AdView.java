// Stand-in for the ads service's banner: reaches no server, logs each call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Needs no unit ID or size set first, unlike the real one, which throws.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "load");
	}

	public void pause() {
		Log.i("AdView", "pause");
	}

	public void resume() {
		Log.i("AdView", "resume");
	}

	public void destroy() {
		Log.i("AdView", "destroy");
	}
}
