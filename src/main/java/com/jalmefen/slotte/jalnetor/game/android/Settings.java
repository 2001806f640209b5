package com.jalmefen.slotte.jalnetor.game.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

//This is the primary class that controlls the screen where the buttons "volume settings" and "texture settings" are located.
//This class also contains the code for the functionality of the buttons mentioned above
//This activity also contains adverts from google admob


public class Settings extends Activity {

	//creates a buffer for the tile sound that will be 
	//used as a button press sound for when the user clicks
	//on button "volume settings" and "texture settings" 
	MediaPlayer button_click;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold adView, button_textures and button_settings, since each lookup
		// below is used without a null check.
		setContentView(R.layout.activate_settings);

		//creates a buffer for the tile sound that will be 
		//used as a button press sound for when the user clicks
		//on button "volume settings" and "texture settings"
		button_click = MediaPlayer.create(this, R.raw.button_click); 

		//STARTS LOADING ADS FROM ADMOB

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//STOPS LOADING ADS FROM ADMOB

		//this variable is set for the button that the user presses 
		//on to get to the "texture settings"
		Button b_Textures = (Button) findViewById(R.id.button_textures); 

		//this variable is set for the button that the user presses 
		//on to get to the "volume settings"
		Button b_Volume = (Button) findViewById(R.id.button_settings); 

		//creates an onclick listener on the button that will load up 
		//the TextureSettings-class
		b_Textures.setOnClickListener(new View.OnClickListener() { 


			// The click sound and the next activity start together, and the listener does not wait
			// for the sound to finish.
			@Override
			public void onClick(View v) {

				//starts the "button_click"
				button_click.start(); 

				//this variable leads directly to the TextureSettings-class
				Intent to_Textures = new Intent(getApplicationContext(), TextureSettings.class); 
				startActivity(to_Textures);
			} 
		});

		//creates an onclick listener on the button that will load up 
		//the VolumeSettings-class
		b_Volume.setOnClickListener(new View.OnClickListener() { 

			@Override
			public void onClick(View v) {

				//starts the "button_click"
				button_click.start(); 

				//this variable leads directly to the VolumeSettings-class
				Intent to_Volume = new Intent(getApplicationContext(), VolumeSettings.class); 
				startActivity(to_Volume);
			} 
		});
	} 

	@Override
	protected void onPause() {
		super.onPause();

		//if the screen has been turned off, 
		//the main-menu music from the game stops playing
		PowerManager mPowerManager = (PowerManager)getSystemService(POWER_SERVICE);
		// A screen switched off while this app stays on top also stops the music, but only if it
		// exists and is playing. Clearing backgroundMusicPlaying lets the menu play it again.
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		button_click.release();
	}
}
