package com.jalmefen.slotte.jalnetor.game.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

//This class is responsible for handling the function of the splash-screen at the start of the application
//This activity also contains adverts from google admob

public class SplashScreen extends Activity {

	//controls the duration of the splash-screen from the program starts up to when it loads up the main activity (AndroidLauncher)
	private static final int SPLASH_DURATION = 4000; 

	//this handler will start the main-activity of the program after the splash duration
	private Handler myHandler;

	//indicates that the user has pressed the back-button during the splash-screen
	//(when this variable becomes true the main activity isn't loaded)
	private boolean backBtnPress; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		//STARTS LOADING ADS FROM ADMOB

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//STOPS LOADING ADS FROM ADMOB

		//starts the handler
		myHandler = new Handler();

		//runs the task after the delay defined in SPLASH_DURATION
		myHandler.postDelayed(new Runnable() { 

			// finish() runs first, so this screen leaves the back stack whether or not
			// AndroidLauncher is started.
			@Override
			public void run() {

				// Close the activity so the user can't navigate back to this
				// page by pressing the back button.
				finish();

				//is only loaded when the user hasn't pressed the back-button 
				if( backBtnPress == false ) {

					// Start the app's main activity.
					Intent intent = new Intent(SplashScreen.this,AndroidLauncher.class);
					startActivity(intent);
				}
			}
		}, SPLASH_DURATION);
	}

	/**
	 * The flag must be set before super.onBackPressed(), which finishes the activity, because the
	 * posted task still runs later and reads it.
	 */
	@Override
	public void onBackPressed() {
		//If the user has pressed the back-button during the splash-screen "backBtnPress" is set to true
		backBtnPress = true;
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		// The task posted in onCreate is removed too, so AndroidLauncher does not open after the
		// user has left during the splash.
		super.onPause(); 

		//the splash-screen is closed as soon as it is placed in the background
		finish();
		myHandler.removeCallbacksAndMessages(null);
	}
}
