/*
 * Robolectric tests of the Android menu screens: splash, main menu, settings, texture and volume
 * settings, statistics and instructions. Helpers chain clicks to reach a screen the way a user
 * does: settings() builds the menu, clicks its settings button and builds the activity from the
 * started intent. Tests check started intents, views, the app's default SharedPreferences and the
 * static music player on AndroidLauncher. Saved state is set up by writing preferences with
 * commit() before building a screen, and Phone.setUp() runs before each test.
 */
package com.jalmefen.slotte.jalnetor.game.android;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import device.Phone;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The default preferences the screens read. Tests write with commit() so a value is stored
     * before the activity that reads it is built.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void phone() {
        // Runs before every test, so each starts from the device state Phone sets up.
        Phone.setUp();
    }

    /** Clicks the button and returns the screen it starts, checked to be of that type. */
    private static Intent click(Activity screen, int button, Class<? extends Activity> opens) {
        screen.findViewById(button).performClick();
        // Takes the intent off the shadow's queue, so a second read for the same click gives null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Another app in front, or this one back: how far down this app's process has gone. */
    private static void inBackground(boolean hidden) {
        // Robolectric's ActivityManager reports the process list set here. This app's pid is
        // IMPORTANCE_CACHED when hidden and IMPORTANCE_FOREGROUND otherwise, so code asking
        // whether the app is in front gets the chosen answer.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
        app.pid = Process.myPid();
        app.importance = hidden ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(app));
    }

    private static void screenOn(boolean on) {
        // Sets what the shadow PowerManager reports for isScreenOn.
        shadowOf((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
                .setIsScreenOn(on);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the returned screen is
        // resumed.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static AndroidLauncher menu() {
        // A fresh menu on each call. Earlier ones stay alive, and all of them share
        // AndroidLauncher's static music.
        return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    private static Settings settings() {
        return open(Settings.class, click(menu(), R.id.button_settings, Settings.class)).get();
    }

    private static int picture(Activity screen, int image) {
        // Gives the resource id Robolectric recorded for the drawable, so it can be compared with
        // R.drawable values.
        return shadowOf(((ImageView) screen.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    @Test
    public void splashOpensTheMainMenuAfterFourSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // 3900 ms then 100 ms more: nothing has started just before 4 s, and the main menu starts
        // exactly at 4 s.
        ShadowLooper.idleMainLooper(3900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(AndroidLauncher.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashCancelsTheMainMenu() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Back is pressed before the delay ends, and the full 4000 ms afterwards must still start
        // nothing.
        splash.onBackPressed();
        ShadowLooper.idleMainLooper(4000, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void mainMenuPlaysMusicAndOpensEveryScreen() {
        AndroidLauncher menu = menu();
        // Static field, read from the class, since the player outlives any one menu instance.
        MediaPlayer music = AndroidLauncher.backgroundMusic;
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        assertEquals(0.5f, shadowOf(music).getLeftVolume(), 0f);

        click(menu, R.id.button_statistics, StatisticActivity.class);
        // Each menu button also plays the button_click player.
        assertTrue(menu.button_click.isPlaying());
        click(menu, R.id.button_settings, Settings.class);
        click(menu, R.id.button_instructions, Instructions.class);
        // Music keeps playing through statistics, settings and instructions. It stops only for
        // button_textures, which starts the game screen AndroidStart.
        assertTrue(music.isPlaying());
        click(menu, R.id.button_textures, AndroidStart.class);
        assertFalse(music.isPlaying());
        assertFalse(AndroidLauncher.backgroundMusicPlaying);
    }

    @Test
    public void menuMusicStartsOnceAndOnlyWhenSwitchedOn() {
        AndroidLauncher menu = menu();
        MediaPlayer music = AndroidLauncher.backgroundMusic;
        // With music already on, startMusic keeps the same player. After stopMusic, startMusic
        // makes a new one.
        menu.startMusic();
        assertSame(music, AndroidLauncher.backgroundMusic);
        menu.stopMusic();
        menu.startMusic();
        assertNotSame(music, AndroidLauncher.backgroundMusic);
        assertTrue(AndroidLauncher.backgroundMusic.isPlaying());

        // With seekMusic saved false, a new menu leaves both the flag and the shared player off.
        prefs.edit().putBoolean("seekMusic", false).commit();
        menu();
        assertFalse(AndroidLauncher.backgroundMusicPlaying);
        assertFalse(AndroidLauncher.backgroundMusic.isPlaying());
    }

    @Test
    public void menuMusicStopsWhileTheAppIsHiddenAndPlaysAgainInTheMenu() {
        // 12 cases: six screens, each hidden in two ways. For every screen but the menu, the menu
        // is paused and stopped first, as when another screen covers it.
        for (Class<? extends Activity> type : Arrays.asList(AndroidLauncher.class, Settings.class,
                TextureSettings.class, VolumeSettings.class, StatisticActivity.class, Instructions.class)) {
            // screenOff true means the screen is off but the process is in front. False means the
            // screen is on but the process is cached.
            for (boolean screenOff : new boolean[] {true, false}) {
                String what = type.getSimpleName() + (screenOff ? ", screen off" : ", another app");
                ActivityController<AndroidLauncher> menu = Robolectric.buildActivity(AndroidLauncher.class).setup();
                ActivityController<? extends Activity> screen = menu;
                if (type != AndroidLauncher.class) {
                    menu.pause().stop();
                    screen = Robolectric.buildActivity(type).setup();
                }
                assertTrue(what, AndroidLauncher.backgroundMusic.isPlaying());
                // Both are set before the screen stops, so its onStop sees the app hidden.
                screenOn(!screenOff);
                inBackground(!screenOff);
                screen.pause().stop();
                assertFalse(what, AndroidLauncher.backgroundMusic.isPlaying());
                // Reset so that restarting the menu counts as coming back, which must start the
                // music again.
                screenOn(true);
                inBackground(false);
                // Called even when the menu itself was the stopped screen, since restart follows
                // stop.
                menu.restart().resume();
                assertTrue(what, AndroidLauncher.backgroundMusic.isPlaying());
            }
        }
    }

    @Test
    public void backInTheMainMenuAsksBeforeLeaving() {
        AndroidLauncher menu = menu();
        // Back opens an Exit dialog. Its negative button must close it while the menu keeps
        // running.
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismiss posted by the click run before the dialog is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void settingsOpenTextureAndVolumeSettings() {
        Settings settings = settings();
        click(settings, R.id.button_textures, TextureSettings.class);
        click(settings, R.id.button_settings, VolumeSettings.class);
    }

    private ActivityController<TextureSettings> textureSettings() {
        return open(TextureSettings.class, click(settings(), R.id.button_textures, TextureSettings.class));
    }

    @Test
    public void textureSettingsShowTheSavedNinjaAndPickSavesTheShownOne() {
        // Saved index 2 shows ninja_green. Next moves to index 3, ninja_pink, and pick saves 3.
        prefs.edit().putInt("ninjaImages", 2).commit();
        ActivityController<TextureSettings> controller = textureSettings();
        TextureSettings screen = controller.get();
        assertEquals(R.drawable.ninja_green, picture(screen, R.id.ninjaImage));

        // On this screen the view with id button_back reads Next and button_forward reads
        // Previous, so buttons are found by id and their text is checked.
        Button next = (Button) screen.findViewById(R.id.button_back);
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals(R.drawable.ninja_pink, picture(screen, R.id.ninjaImage));
        screen.findViewById(R.id.pick).performClick();
        assertEquals(3, prefs.getInt("ninjaImages", 0));
        assertEquals("The texture is saved!", ShadowToast.getTextOfLatestToast());
        // After pause and resume the screen must still show the saved ninja.
        controller.pause().resume();
        assertEquals(R.drawable.ninja_pink, picture(screen, R.id.ninjaImage));
    }

    @Test
    public void ninjaPagerWrapsAroundBothWays() {
        TextureSettings screen = textureSettings().get();
        // Previous from the starting ninja gives pink, and Next from pink gives black, so paging
        // wraps at both ends.
        Button previous = (Button) screen.findViewById(R.id.button_forward);
        assertEquals("Previous", previous.getText().toString());
        previous.performClick();
        assertEquals(R.drawable.ninja_pink, picture(screen, R.id.ninjaImage));
        screen.findViewById(R.id.button_back).performClick();
        assertEquals(R.drawable.ninja_black, picture(screen, R.id.ninjaImage));
    }

    @Test
    public void volumeSettingsSwitchLabelsMusicAndSaveOnStop() {
        Settings settings = settings();
        ActivityController<VolumeSettings> controller =
                open(VolumeSettings.class, click(settings, R.id.button_settings, VolumeSettings.class));
        VolumeSettings screen = controller.get();
        Switch effects = (Switch) screen.findViewById(R.id.effectSwitch);
        Switch music = (Switch) screen.findViewById(R.id.musicSwitch);
        // Labels follow the switches at once. The music switch also stops and starts the shared
        // menu player.
        assertEquals("Effects On", text(screen, R.id.effect_text));
        assertEquals("Music On", text(screen, R.id.music_text));

        effects.setChecked(false);
        assertEquals("Effects Off", text(screen, R.id.effect_text));
        music.setChecked(false);
        assertEquals("Music Off", text(screen, R.id.music_text));
        // The player here is the static one, still alive from the menu built by settings().
        assertFalse(AndroidLauncher.backgroundMusic.isPlaying());
        music.setChecked(true);
        assertTrue(AndroidLauncher.backgroundMusic.isPlaying());
        assertTrue(AndroidLauncher.backgroundMusicPlaying);

        music.setChecked(false);
        // The preferences are read only after pause and stop, where the screen stores the switch
        // states.
        controller.pause().stop();
        assertFalse(prefs.getBoolean("seekEffects", true));
        assertFalse(prefs.getBoolean("seekMusic", true));
    }

    @Test
    public void musicSeekBarSetsTheDeviceMusicVolume() {
        // Built without the menu. The bar's max is the device's music stream maximum, and progress
        // 3 sets that stream to 3.
        VolumeSettings screen = Robolectric.buildActivity(VolumeSettings.class).setup().get();
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = (SeekBar) screen.findViewById(R.id.music_seekbar);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        bar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void statisticsShowTheSavedFigures() {
        // The keys the game saves. Each line shows the label and the number joined with no space.
        prefs.edit().putInt("highest_level", 4).putInt("missile_count", 12)
                .putInt("enemies_count", 5).putInt("health_count", 2).commit();
        StatisticActivity screen = open(StatisticActivity.class,
                click(menu(), R.id.button_statistics, StatisticActivity.class)).get();
        assertEquals("Highest Level:4", text(screen, R.id.effect_text));
        assertEquals("Shots fired:12", text(screen, R.id.missiles_shot_text));
        assertEquals("Ninjas killed:5", text(screen, R.id.enemies_shot_text));
        assertEquals("Lives lost:2", text(screen, R.id.health_lost_text));
    }

    @Test
    public void statisticsShowZerosWhenNothingIsSaved() {
        // With none of the keys saved, each figure reads 0.
        StatisticActivity screen = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        assertEquals("Highest Level:0", text(screen, R.id.effect_text));
        assertEquals("Lives lost:0", text(screen, R.id.health_lost_text));
    }

    @Test
    public void instructionsPageThroughFourPicturesWithTheirTexts() {
        Instructions screen = open(Instructions.class,
                click(menu(), R.id.button_instructions, Instructions.class)).get();
        View back = screen.findViewById(R.id.button_back);
        View forward = screen.findViewById(R.id.button_forward);
        // Page 0 shows the tilt picture with text 0 and hides back. Three forward clicks reach
        // page 3, which hides forward, and one back returns to page 2.
        assertEquals(R.drawable.tilt_phone_instructions, picture(screen, R.id.instructions_image));
        assertEquals(R.drawable.instructions_text_0, picture(screen, R.id.instructions_image_text));
        assertEquals(View.GONE, back.getVisibility());

        for (int page = 1; page <= 3; page++) {
            forward.performClick();
        }
        assertEquals(R.drawable.health_instructions, picture(screen, R.id.instructions_image));
        assertEquals(R.drawable.instructions_text_3, picture(screen, R.id.instructions_image_text));
        assertEquals(View.GONE, forward.getVisibility());
        assertEquals(View.VISIBLE, back.getVisibility());

        back.performClick();
        assertEquals(R.drawable.hit_the_ninjas_instructions, picture(screen, R.id.instructions_image));
        assertEquals(View.VISIBLE, forward.getVisibility());
    }

    @Test
    public void instructionPagesWrapAroundBothWays() {
        Instructions screen = Robolectric.buildActivity(Instructions.class).setup().get();
        // performClick ignores visibility, so back works here even though it is GONE on page 0. It
        // goes to page 3, and forward from 3 goes back to 0.
        screen.findViewById(R.id.button_back).performClick();
        assertEquals(R.drawable.health_instructions, picture(screen, R.id.instructions_image));
        screen.findViewById(R.id.button_forward).performClick();
        assertEquals(R.drawable.tilt_phone_instructions, picture(screen, R.id.instructions_image));
    }
}
