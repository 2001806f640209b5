package com.jalmefen.slotte.jalnetor.game.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

//This is the primary class that controlls the screen where the statistics of the game are showed
//This activity also contains adverts from google admob


public class StatisticActivity extends Activity {

	//this TextView shows the value called "health_count"
	TextView healthLostText;

	//this TextView shows the value called "enemies_count"
    TextView enemiesKilledText;

    //this TextView shows the value called "missile_count"
    TextView missileShotText;

    //this TextView shows the value called "highest_level" 
	TextView highscoreText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All four counters come from the default shared preferences, the store shared between
		// activities.
		setContentView(R.layout.activate_statistic);

		//this variable holds the values called "highest_level",
		//"health_count", "enemies_count" and "missile_count".
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); // Find the default SharedPrefs object shared between Activities.

		//finds the TextView with this id on this screen
		highscoreText = (TextView) findViewById(R.id.effect_text);
		// The layout must hold all four text ids and adView, because each view is used below
		// without a null check.
		missileShotText = (TextView) findViewById(R.id.missiles_shot_text);
        enemiesKilledText = (TextView) findViewById(R.id.enemies_shot_text);
        healthLostText = (TextView) findViewById(R.id.health_lost_text);

		//STARTS LOADING ADS FROM ADMOB

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//STOPS LOADING ADS FROM ADMOB

		//loads the font used for the text in the "statistics" screen of the game
		Typeface custom_font = Typeface.createFromAsset(getAssets(),  "font/lastninja.ttf");

		//this places the custom font ("font/lastninja.ttf") onto the 4 respective TextView's
		highscoreText.setTypeface(custom_font);
		// The font is loaded once and shared by all four views, so the file must exist under
		// assets/font.
		missileShotText.setTypeface(custom_font);
		healthLostText.setTypeface(custom_font);
        enemiesKilledText.setTypeface(custom_font);

		//with the help of setTextSize I can change the size of the text in the text box
		highscoreText.setTextSize(22);
		// Sizes are in scaled pixels, the default unit of setTextSize(float). The highest-level
		// line is one step smaller than the other three, 22 against 23.
		missileShotText.setTextSize(23);
		healthLostText.setTextSize(23);
        enemiesKilledText.setTextSize(23);

		//this is the actual text that will be placed in the TextView: "highscoreText"
		//here the value "highest_level" is used 
		int highscore = getPrefs.getInt("highest_level", 0); 
		// A missing key reads as 0, so a fresh install shows zeros. No space follows the colon, so
		// a highest level of 7 shows as "Highest Level:7".
		highscoreText.setText("Highest Level:" +highscore);

		//this is the actual text that will be placed in the TextView: "missileShotText"
		//here the value "missile_count" is used 
		int missileShot = getPrefs.getInt("missile_count", 0); 
		missileShotText.setText("Shots fired:" +missileShot);

		//this is the actual text that will be placed in the TextView: "enemiesKilledText"
		//here the value "enemies_count" is used 
		int enemiesKilled = getPrefs.getInt("enemies_count", 0); 
		enemiesKilledText.setText("Ninjas killed:" +enemiesKilled);

		//this is the actual text that will be placed in the TextView: "healthLostText"
		//here the value "health_count" is used 
		int healthLost = getPrefs.getInt("health_count", 0); 
		healthLostText.setText("Lives lost:" +healthLost);
	}

	@Override
	protected void onPause() {
		super.onPause();

		//if the screen has been turned off, 
		//the main-menu music from the game stops playing
		PowerManager mPowerManager = (PowerManager)getSystemService(POWER_SERVICE);
		// With the screen off, the music stops only if it exists and is playing, and the playing
		// flag is cleared so that the menu plays it again.
		if( mPowerManager.isScreenOn()==false ) {

			if(AndroidLauncher.backgroundMusic != null && AndroidLauncher.backgroundMusic.isPlaying()) {
				AndroidLauncher.backgroundMusic.stop();
				AndroidLauncher.backgroundMusicPlaying = false;
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		//if another app's activity is now on top, 
		//the main-menu music from the game stops playing
		AndroidLauncher.stopMusicInBackground();
	}
}
