package com.jalmefen.slotte.jalnetor.game.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main menu. It owns the background music player, which is static so that Instructions can stop it
 * and clear its flag.
 */
public class AndroidLauncher extends Activity { //Is the first screen the user sees

    MediaPlayer button_click; //Button click sound

    static MediaPlayer backgroundMusic; //MediaPlayer
    /**
     * Guard read by startMusic. While true, the repeated lifecycle calls to startMusic do not
     * stack a second looping player.
     */
    static boolean backgroundMusicPlaying = false; //is the sound playing, initially false
    SharedPreferences getPrefs;
    String toastText;

    public AndroidLauncher() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        button_click = MediaPlayer.create(this, R.raw.button_click);

        // the player of an earlier menu is let go before this one takes its place
        if (backgroundMusic != null) {
            backgroundMusic.release();
        }
        backgroundMusic = MediaPlayer.create(this, R.raw.flutebackground);
        // A freshly created player has not been started, so this leaves the flag false and lets
        // startMusic below start the music.
        backgroundMusicPlaying = backgroundMusic.isPlaying(); //check if music playing

        // Must be set before startMusic, which reads the "seekMusic" preference from it.
        getPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        //call startMusic method
        // the second we enter the activity we know what the volumes are
        startMusic();

        // A failure while building the layout, ad or buttons is logged and shown as a toast
        // instead of ending the activity.
        try {
            setContentView(R.layout.activate_screen); //sets the layout of the touchscreen
            //get id for adView and display banner on the bottom of the screen
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            final Button b_Run = (Button) findViewById(R.id.button_textures); //makes button run and assigned to b_Run
            final Button b_Settings = (Button) findViewById(R.id.button_settings); //makes button settings
            final Button b_Instructions = (Button) findViewById(R.id.button_instructions);  //makes button instructions
            final Button b_Statistics = (Button) findViewById(R.id.button_statistics); //makes button statistics

            b_Run.setOnClickListener(new View.OnClickListener() { //listens to events when run clicked
                @Override //overrides superclass
                public void onClick(View v) {
                    AndroidLauncher.this.button_click.start();
                    Intent to_Game = new Intent(getApplicationContext(),AndroidStart.class);
                    startActivity(to_Game);
                    // Only the game screen stops the music. Settings, statistics and instructions
                    // keep it playing underneath.
                    stopMusic();
                }
            });

            b_Statistics.setOnClickListener(new View.OnClickListener() { //listens to events when statistics clicked
                @Override
                //overrides superclass
                public void onClick(View v) {

                    AndroidLauncher.this.button_click.start();

                    Intent to_Stat = new Intent(getApplicationContext(),StatisticActivity.class);
                    startActivity(to_Stat);
                }
            });

            b_Settings.setOnClickListener(new View.OnClickListener() { //listens to events when settings clicked
                @Override
                //overrides superclass
                public void onClick(View v) {

                    AndroidLauncher.this.button_click.start();
                    Intent to_Pref = new Intent(getApplicationContext(), Settings.class);
                    startActivity(to_Pref);
                }
            });

            b_Instructions.setOnClickListener(new View.OnClickListener() { //listens to events when instructions clicked
                @Override
               // overrides superclass
                public void onClick(View v) {

                    AndroidLauncher.this.button_click.start();
                    Intent to_Instructions = new Intent(getApplicationContext(),Instructions.class);
                    startActivity(to_Instructions);
                }
            });

        } catch (Exception e) {
            Log.e("Activate", "Error in activity", e);
            Toast.makeText(getApplicationContext(), e.getClass().getName() + " " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back asks for confirmation instead of closing the menu straight away.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        // Ends the whole process after going to the home screen, so the static
                        // music fields start fresh on the next launch.
                        System.exit(0);
                    }

                }).setNegativeButton("No", null).show();
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void toastMessage() {
    }

    /**
     * Starts looping music at half volume only when none is flagged as playing and "seekMusic" is
     * on (default true). It is called from onCreate, onStart, onRestart and onResume, so it has to
     * be a no-op once music is running.
     */
    public void startMusic(){
        boolean musicVolume;
        musicVolume = getPrefs.getBoolean("seekMusic", true);

        //Creates a new MediaPlayer object whenever we exit the settings -> new music volume
        if (backgroundMusicPlaying == false && musicVolume) { //Don't loop more than one music!
            // A new player each time, since a stopped MediaPlayer cannot start again without being
            // prepared. The old one is let go first.
            backgroundMusic.release();
            backgroundMusic = MediaPlayer.create(this, R.raw.flutebackground);
            backgroundMusic.start(); //starts the background music
            backgroundMusic.setLooping(true); //loops music until stopped!
            backgroundMusic.setVolume(0.5f, 0.5f); //set volume to half (for left and right)
            backgroundMusicPlaying = true;
        }
    }

    /**
     * Needs backgroundMusic non-null, which onCreate ensures. Clearing the flag lets the next
     * startMusic create a fresh player.
     */
    public void stopMusic() { //Stops the music when we leave this activity
        backgroundMusic.stop();
        backgroundMusicPlaying = false;
    }

    /**
     * Called when one of this app's screens stops. By then the screen that follows is in front: if
     * it is another app's, this process has left the foreground and the music stops.
     */
    static void stopMusicInBackground() {
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(app);
        if (app.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && backgroundMusic != null) {
            backgroundMusic.stop();
            backgroundMusicPlaying = false;
        }
    }

    @Override
    protected void onStart() {
        toastMessage();
        super.onStart();
        System.out.println("onSTart was called");
        // onResume calls startMusic right after this, and the flag turns that second call into a
        // no-op.
        startMusic();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart was called");
        startMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("onResume was called");
        startMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This activity is going away for good, so the music stops with it.
        if (isFinishing()) {
            stopMusic();
        }

        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // Also stops the music when the pause comes from the screen turning off. The cleared flag
        // lets startMusic play it again once the screen is back on.
        if (!mPowerManager.isScreenOn()) {
            if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                backgroundMusic.stop();
                backgroundMusicPlaying = false;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the app stops the music; moving between this app's own screens leaves it playing.
        stopMusicInBackground();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMusic();
        button_click.release();
    }

}
