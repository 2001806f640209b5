package com.jalmefen.slotte.jalnetor.game.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalnetor.game.MainGame;
import com.jalnetor.game.ninjas.AdsController;

/**
 * Hosts the libGDX game. It receives the game's callbacks for statistics and screen changes, and
 * its requests to show or hide the banner.
 */
public class AndroidStart extends AndroidApplication implements MainGame.MyGameCallback, AdsController{

    /**
     * Last missile count passed to sendData. It is static so it can be read without an instance.
     */
    public static int globalMissileCount = 0; //Global field variable

    SharedPreferences sp;
    SharedPreferences.Editor spe;
    private boolean effectVolume, musicVolume;
    private int ninjaTexture;

    //******************* BannerAd
    private static final String BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        sp = PreferenceManager.getDefaultSharedPreferences(this);// FROM XML
        // Kept as a field so every sendData call reuses the same editor.
        spe = sp.edit();

        SharedPreferences getPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // When nothing is saved yet, effects and music default to on and the texture to 0.
        effectVolume = getPrefs.getBoolean("seekEffects", true); //Get boolean from android and store it in main activity
        musicVolume = getPrefs.getBoolean("seekMusic", true);
        ninjaTexture = getPrefs.getInt("ninjaImages", 0);

        //Start the game here
        MainGame myGame = new MainGame(effectVolume,musicVolume, ninjaTexture,this);
        myGame.setMyGameCallback(this); //register this activity as the game's callback
        // Returns the game view instead of setting it as content, so it can share a layout with
        // the banner.
        View gameView = initializeForView(myGame,cfg);

        // Setup ads
        setupAds();


        // This is the RelativeView that will hold the content from libGDX, and the ad on the bottom of the screen
        RelativeLayout layout = new RelativeLayout(this);

        // Add the gameView to the layout
        layout.addView(gameView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //Add banner at the bottom of the screen
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom, over the game view that fills the layout.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // bannerAd only exists once setupAds has run above.
        layout.addView(bannerAd, params);

        // Hook it all up
        setContentView(layout);
    }

    @Override
    public void onRestartGame() {
        //Game activity here
        Intent intent = new Intent(this, AndroidStart.class);
        // Starts a new instance of this activity, which means a new game.
        startActivity(intent);
    }

    @Override
    public void onGoToMenu() {
        //Menu activity here
        Intent intent = new Intent(this, AndroidLauncher.class);
        // Goes back to the menu by starting a new AndroidLauncher.
        startActivity(intent);
    }

    @Override
    public void sendData(int missileCount,int healthCount,int highestLevel, int enemiesKilledCount) {
        //Stores the game statistics in the shared preferences
        spe.putInt("missile_count",missileCount);
        spe.putInt("health_count",healthCount);
        spe.putInt("highest_level",highestLevel);
        spe.putInt("enemies_count",enemiesKilledCount);
        // Each call overwrites the four keys, so only the latest values are kept. For example,
        // highest_level is whatever the game sent and is not compared here.
        spe.commit();
        globalMissileCount = missileCount; //keeps the missile count globally available
    }

    //************** Banner ads below ****************
    public void setupAds()
    {
        // Create a SMART_BANNER ad with a black background, initially invisible.
        bannerAd = new AdView(this);
        // Stays hidden until showBannerAd makes it visible and requests an ad.
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.BLACK);
        bannerAd.setAdUnitId(BANNER_AD_UNIT_ID);
        bannerAd.setAdSize(AdSize.SMART_BANNER);

    }

    @Override
    public void showBannerAd()
    {
        // The game may call this off the UI thread, and views can only be changed on the UI
        // thread.
        runOnUiThread(new Runnable() {
            public void run() {
                bannerAd.setVisibility(View.VISIBLE);
                AdRequest.Builder builder=new AdRequest.Builder();

                AdRequest ad=builder.build();
                bannerAd.loadAd(ad);
            }
        });
    }

    @Override
    public void hideBannerAd()
    {
        runOnUiThread(new Runnable() {
            public void run() {
                // Hiding only changes visibility. No request is made, and the loaded ad stays.
                bannerAd.setVisibility(View.INVISIBLE);
            }
        });
    }


}
