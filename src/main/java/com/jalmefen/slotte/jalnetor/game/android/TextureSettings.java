package com.jalmefen.slotte.jalnetor.game.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

//This is the primary class that controlls the screen where the user changes the texture of the ninjas in the game
//This activity also contains adverts from google admob

public class TextureSettings extends Activity {

	/**
	 * The order here fixes what each stored "ninjaImages" number means, so reordering or removing
	 * entries changes which image a saved index maps to.
	 */
	int[] images = new int[]{R.drawable.ninja_black,R.drawable.ninja_blue,R.drawable.ninja_green,R.drawable.ninja_pink}; //cycles which image is shown
	/**
	 * The click handlers below always keep this in 0 to images.length - 1.
	 */
	private int currentImage = 0; //variable that controls which image is shown

	//this button is the button that will select the ninja that the user has picked to be used in-game
	Button buttonPick;

	//this button is the button that will determine the backward scrolling between the 4 different images in the class
	Button buttonBack; 

	//this button is the button that will determine the foward scrolling between the 4 different images in the class
	Button buttonForward;

	//this is the variable that will set the image for the "image"
	ImageView setNinjaImage;

	//the default shared preferences where the chosen texture is stored
	SharedPreferences sp;

	//the editor used to write into the "SharedPreferences" called "sp"
	SharedPreferences.Editor spe;

	//creates a buffer for the tile sound that will be 
	//used as a button press sound for when the user clicks
	//on either "forward", "backward" and "pick" button in the "texture settings"
	MediaPlayer button_click;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		//creates a buffer for the tile sound that will be 
		//used as a button press sound for when the user clicks
		//on either "forward", "backward" and "pick" button in the "texture settings"
		button_click = MediaPlayer.create(this, R.raw.button_click); 

		//this variable will be the components "SharedPreferences" that controls 
		//the integers named "ninjaImages" that the user picks as the ninjatexture in-game and stores
		SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(this); // Find the default SharedPrefs object shared between Activities.

		//calls the parent's onCreate
		super.onCreate(savedInstanceState);

		//this is the layout that will be used for the "TextureSettings" 
		setContentView(R.layout.activate_textures_settings);

		//locates the image on the screen by its id "ninjaImage"
		setNinjaImage = (ImageView) findViewById(R.id.ninjaImage);

		//finds the button on the screen by setting it to the ID of the button called forward//
		buttonBack = (Button) findViewById(R.id.button_forward); 

		//finds the button on the screen by setting it to the ID of the button called backward//
		buttonForward = (Button) findViewById(R.id.button_back);

		//finds the button on the screen by setting it to the ID of the button called pick//
		buttonPick = (Button) findViewById(R.id.pick);

		//sets the image of the ninja to the ID specified by the user when the screen loads up 
		//(this is the main texture of the ninja in-game)
		currentImage = getPrefs.getInt("ninjaImages", 0);
		// The stored index is used unchecked, so it must lie in 0 to 3. A missing key gives 0, the
		// first image.
		setNinjaImage.setImageResource(images[currentImage]);


		//gets the shared preferences and an editor for saving the chosen texture
		sp= PreferenceManager.getDefaultSharedPreferences(this);
		// sp is the same default store as getPrefs, so a value saved through spe is what onCreate
		// reads the next time it runs.
		spe=sp.edit();

		//STARTS LOADING ADS FROM ADMOB

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//STOPS LOADING ADS FROM ADMOB

		//shows the previous image when this button is pressed
		buttonBack.setOnClickListener(new View.OnClickListener() {

			// Adding images.length before the modulo keeps the result non-negative. From 0 the
			// index goes to -1, then (-1 + 4) % 4 = 3, the last image.
			@Override
			public void onClick(View v) {

				//starts the "button_click"
				button_click.start(); 

				//the image will go back one step when a button has been pushed
				--currentImage;

				//wraps around to the last image when going back from the first one
				currentImage = (currentImage + images.length) % images.length;

				//shows the selected image
				setNinjaImage.setImageResource(images[currentImage]);
			}
		});

		//shows the next image when this button is pressed
		buttonForward.setOnClickListener(new View.OnClickListener() {

			// From the last index 3, ++ gives 4, and 4 % 4 = 0 is the first image.
			@Override
			public void onClick(View v) {

				//starts the "button_click"
				button_click.start(); 

				//the image will foward one step when a button has been pushed
				++currentImage;

				//wraps around to the first image when going forward from the last one
				currentImage = currentImage % images.length;	

				//shows the selected image
				setNinjaImage.setImageResource(images[currentImage]);
			}
		});

		buttonPick.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//starts the "button_click"
				button_click.start(); 

				// This saves under the same key onCreate reads. commit() writes synchronously, and
				// its boolean result is not checked.
				spe.putInt("ninjaImages", currentImage);
				spe.commit();

				System.out.println(currentImage + " is the current image");
				Toast.makeText(TextureSettings.this, "The texture is saved!", Toast.LENGTH_SHORT).show();

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		button_click.release();

		// make sure to cleanup the memory
		unbindDrawables(findViewById(R.id.texture_settings));
		System.gc();
	}

	/**
	 * This clears the background callback of view and of every descendant, then removes all
	 * children of each group. view must not be null. Children are visited before removeAllViews(),
	 * since getChildCount() is 0 afterwards.
	 */
	private void unbindDrawables(View view) {

		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup) {

			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	@Override
	protected void onPause() {
		super.onPause(); 

		//if the screen has been turned off, 
		//the main-menu music from the game stops playing
		PowerManager mPowerManager = (PowerManager)getSystemService(POWER_SERVICE);
		// With the screen off, the music stops only when it exists and is playing, and the flag is
		// cleared so that the menu plays it again.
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
