/*
 * Lets the player set the music stream volume with a seekbar and turn background music and sound
 * effects on or off with two switches. onCreate builds the views and calls seekbar() to tie the
 * slider to the device's music stream volume. It then restores both switches from the default
 * shared preferences under "seekEffects" and "seekMusic", each defaulting to on. The music switch
 * starts or stops the looping player held in AndroidLauncher's static fields and keeps
 * AndroidLauncher.backgroundMusicPlaying in step with it. onPause stops music when the screen is
 * off, and onStop calls AndroidLauncher.stopMusicInBackground and writes both switch states back
 * for the next visit.
 */
package com.jalmefen.slotte.jalnetor.game.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VolumeSettings extends Activity {

    private static SeekBar music_seekbar;

    static MediaPlayer volumeMusic;
    private static SeekBar volume_seekbar;
    Switch effectSwitch;

    /**
     * Reads sp, so it must run after sp is assigned; onCreate calls it right after fetching the
     * preferences. The bar's position is taken from the live stream volume, not from the stored
     * "seekNum" value.
     */
    public void seekbar(){
        music_seekbar = (SeekBar) findViewById(R.id.music_seekbar);

        // musicProgress falls back to 50 when "seekNum" has never been stored, and is then
        // overwritten by every progress change.
        musicProgress = sp.getInt("seekNum", 50);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar's maximum equals the stream's highest volume index, so each progress step is one
        // volume step; a device maximum of 15 gives positions 0 to 15.
        music_seekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // The bar starts at the system's current music volume, so it also reflects volume changes
        // made outside this screen.
        music_seekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        music_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // the seekbar directly drives the music stream volume
                musicProgress = progress;
                // A flags value of 0 sets the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                System.out.println(progress + " is the progress in seekbar");
            }
        });
    }

    Switch musicSwitch;
    AudioManager audioManager;
    int musicProgress;

    SharedPreferences.Editor spe;
    SharedPreferences sp;

    AndroidLauncher androidLauncher;

    TextView musicText;
    TextView effectText;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activate_volume_settings);

        androidLauncher = new AndroidLauncher();

        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is kept in a field because onStop uses it to save both switch states.
        spe = sp.edit();
        seekbar();

        musicText = (TextView) findViewById(R.id.music_text);
        effectText = (TextView) findViewById(R.id.effect_text);

        Typeface fontThin = Typeface.createFromAsset(getAssets(), "font/lastninja.ttf");

        musicText.setTypeface(fontThin);
        effectText.setTypeface(fontThin);

        musicText.setTextSize(30f);
        effectText.setTextSize(27f);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        effectSwitch = (Switch) findViewById(R.id.effectSwitch);
        musicSwitch = (Switch) findViewById(R.id.musicSwitch);

        final SharedPreferences getPrefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        // A missing key yields true, so on a first run effects start enabled.
        effectSwitch.setChecked(getPrefs.getBoolean("seekEffects", true));
        // Toggling only changes the label; the choice reaches storage in onStop.
        effectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    effectText.setText("Effects On");
                } else {
                    effectText.setText("Effects Off");
                }
            }
        });

        // The switch was checked before its listener existed, so the label is set once here to
        // match the restored state.
        if (effectSwitch.isChecked()) {
            effectText.setText("Effects On");
        } else {
            effectText.setText("Effects Off");
        }

        // The saved state is restored before the listener is attached, so opening the screen does
        // not start or stop music on its own.
        musicSwitch.setChecked(getPrefs.getBoolean("seekMusic", true));
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    musicText.setText("Music On");

                    // This guard stops a second player from starting while one is already playing.
                    if (!AndroidLauncher.backgroundMusicPlaying) {
                        // the stopped player is let go before a new one takes its place
                        if (AndroidLauncher.backgroundMusic != null) {
                            AndroidLauncher.backgroundMusic.release();
                        }
                        // A new player is created because a MediaPlayer that has been stopped
                        // cannot start again until it is prepared; MediaPlayer.create returns a
                        // prepared player.
                        AndroidLauncher.backgroundMusic = MediaPlayer.create(getBaseContext(), R.raw.flutebackground);
                        AndroidLauncher.backgroundMusic.start();
                        AndroidLauncher.backgroundMusic.setLooping(true);
                        // 0.5 on both channels is relative to the stream volume that the seekbar
                        // controls.
                        AndroidLauncher.backgroundMusic.setVolume(0.5f, 0.5f);
                        AndroidLauncher.backgroundMusicPlaying = true;
                    }
                } else {
                    musicText.setText("Music Off");
                    AndroidLauncher.backgroundMusic.stop();
                    // Clearing the flag lets the on branch build a fresh player the next time the
                    // switch is turned on.
                    AndroidLauncher.backgroundMusicPlaying = false;
                }
            }
        });
        if (musicSwitch.isChecked()) {
            musicText.setText("Music On");
        } else {
            musicText.setText("Music Off");
        }
    }

    /**
     * Music stops when the screen turns off. Moving between this app's screens leaves it playing;
     * onStop stops it when another app comes to the front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // When the screen is off, the music stops only if a player exists and is playing, and
        // backgroundMusicPlaying is cleared so that the menu plays it again.
        if (!mPowerManager.isScreenOn()) {
            if (AndroidLauncher.backgroundMusic != null){
                if (AndroidLauncher.backgroundMusic.isPlaying()){
                    AndroidLauncher.backgroundMusic.stop();
                    AndroidLauncher.backgroundMusicPlaying = false;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stop the music when another app comes to the front
        AndroidLauncher.stopMusicInBackground();
        // Switch states are saved only when the screen leaves view. commit writes them
        // synchronously before onStop returns.
        spe.putBoolean("seekEffects", effectSwitch.isChecked());
        spe.putBoolean("seekMusic", musicSwitch.isChecked());
        spe.commit();
    }
}
