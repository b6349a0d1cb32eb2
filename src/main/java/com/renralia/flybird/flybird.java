/*
 * Runs the cocos2d-x game in an Android activity and places a banner ad at the bottom of the
 * screen, over the GL view. onCreate builds the banner and preloads two interstitial ads, whose
 * references are kept in static fields along with the activity. showFullAd posts work to a static
 * Handler that switches between the two interstitials on each call, showing one if it is loaded
 * and requesting a fresh ad for the other. The banner follows the activity's pause, resume and
 * destroy calls, and onDestroy clears the static references so later showFullAd calls do nothing.
 */
package com.renralia.flybird;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Interstitials are static, so showFullAd needs no instance, but onCreate must run before it is
 * called.
 */
public class flybird extends Cocos2dxActivity {

	static {
		System.loadLibrary("cocos2dcpp");
	}
	
	/**
	 * Chooses which interstitial the next showFullAd call uses: false means slot 1, true means
	 * slot 2.
	 */
	private static boolean mIsShowAd1 = false;
	private static Handler mHandler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		STATIC_REF = getApplicationContext();
		m_activity = this;

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity in a full-screen vertical layout pins the banner to the bottom edge.
		layout.setGravity(Gravity.BOTTOM);
		addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		// Create the adView.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		mInterstitialAd2 = new InterstitialAd(m_activity);
		mInterstitialAd2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID_2");
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mInterstitialAd2.loadAd(adRequest2);

		mInterstitialAd1 = new InterstitialAd(m_activity);
		mInterstitialAd1.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID_1");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mInterstitialAd1.loadAd(adRequest1);
	}
	
	@Override
	public void onPause() {
		adView.pause();
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
		
	}
	
	@Override
	public void onDestroy() {
		adView.destroy();
		// Clears the statics only if this instance set them, so destroying an older activity does
		// not null out a newer activity's ads.
		if (m_activity == this) {
			m_activity = null;
			mInterstitialAd1 = mInterstitialAd2 = null;
		}
		super.onDestroy();
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		// 값1,2,3 : RGB 비트 수
		// 값4 : alpha 비트 수
		// 값5 : depth 버퍼 비트 수
		// 값6 : stencil 버퍼 비트 수
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// In this order, 5,6,5 gives 16-bit RGB565 color, and 0 means no alpha channel.
		glSurfaceView.setEGLConfigChooser(5,6,5,0, 16, 8);

		return glSurfaceView;
	}
	
    public static Context STATIC_REF = null;
    public static Context getContext() {
        return STATIC_REF;
    }
	
	
	private AdView adView;
	private static Activity m_activity;
	private static InterstitialAd mInterstitialAd1;
	private static InterstitialAd mInterstitialAd2;
	public static void showFullAd() {
		
		mHandler.post(new Runnable() {					
			@Override
			public void run() {
				// A null activity means onDestroy has run and the interstitials are null as well.
				if (m_activity == null) return;
				// On the first call the flag is false, so slot 1 is shown, slot 2 is reloaded and
				// the flag is set. The second call shows slot 2 and reloads slot 1.
				if(!mIsShowAd1) {
					mIsShowAd1 = true;
					// Show the ad if it's ready.
					if (mInterstitialAd1.isLoaded()) {
						mInterstitialAd1.show();
					}
					
					AdRequest interstitialRequest = new AdRequest.Builder().build();			
					mInterstitialAd2.loadAd(interstitialRequest);
				}
				else {
					mIsShowAd1 = false;
					// Show the ad if it's ready.
					if (mInterstitialAd2.isLoaded()) {
						mInterstitialAd2.show();
					}
					
					AdRequest interstitialRequest = new AdRequest.Builder().build();			
					mInterstitialAd1.loadAd(interstitialRequest);
				}
			}
		});			
				
	}
}
