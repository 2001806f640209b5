/*
 * Robolectric tests of the libGDX game inside AndroidStart. open() builds the activity and resets
 * the static level, lives and libGDX preferences to one saved game; play() then hands it to Gpu,
 * and each Gpu.frame runs one game frame on the test thread. Tests reach the current screen's
 * EntityManager, entity list and player by reflection, then check screens, saved figures and
 * started intents. Taps and tilts go through Phone, and a frame follows each so the game handles
 * them before the test checks anything.
 */
package entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import assetManager.Assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.Array;
import com.google.android.gms.ads.AdView;
import com.jalmefen.slotte.jalnetor.game.android.AndroidLauncher;
import com.jalmefen.slotte.jalnetor.game.android.AndroidStart;
import com.jalmefen.slotte.jalnetor.game.android.R;
import com.jalmefen.slotte.jalnetor.game.android.StatisticActivity;
import com.jalnetor.game.MainGame;

import device.Gpu;
import device.Phone;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screen.GameOverScreen;
import screen.GameScreen;
import screen.ScreenManager;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Play-area points of the result screen's buttons: x 240 is mid-width, the upper button is at
     * y 534 and the menu button at 634.
     */
    private static final float BUTTON_X = 240, UPPER_BUTTON_Y = 534, MENU_BUTTON_Y = 634;

    private final SharedPreferences settings =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    /**
     * The activity under test, replaced when a test follows the intent into a new game.
     */
    private AndroidStart game;

    /** Opens the game screen as the app does, over a game saved at this level with these lives. */
    private AndroidStart open(int level, int lives) throws Exception {
        Phone.setUp();
        game = Robolectric.buildActivity(AndroidStart.class).setup().get();
        // the game's statics outlive a test: each test starts from the same saved game
        Field startOver = GameScreen.class.getDeclaredField("startOver");
        startOver.setAccessible(true);
        startOver.set(null, false);
        // Level and lives go both into the statics and into the saved current_level and
        // current_health, so either source gives the same game. Player.prefs is emptied so the
        // shot, kill and life counters start at 0.
        GameScreen.level = level;
        LifeTracker.lifeForPlayer = lives;
        Player.prefs.clear();
        Player.prefs.flush();
        GameOverScreen.prefs.clear();
        GameOverScreen.prefs.putInteger("current_level", level);
        GameOverScreen.prefs.putInteger("current_health", lives);
        GameOverScreen.prefs.flush();
        return game;
    }

    private AndroidStart play(int level, int lives) throws Exception {
        // Gpu.start sizes the surface, which creates the game, and draws the first frame.
        Gpu.start(open(level, lives));
        return game;
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            Gpu.frame(game);
        }
    }

    private void tap(float x, float y) {
        Phone.tap(view(), x, y);
        Gpu.frame(game);
    }

    private View view() {
        // The libGDX view in the activity, which receives taps and key events.
        return ((AndroidGraphics) game.getGraphics()).getView();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Searches only the runtime class's own fields, so a field declared in a superclass is not
        // found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static EntityManager manager() throws Exception {
        // Throws NoSuchFieldException if the current screen has no entityManager field.
        return (EntityManager) field(ScreenManager.getCurrentScreen(), "entityManager");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> Array<T> all(Class<T> type) throws Exception {
        Array<T> found = new Array<T>();
        // Copies matches out of the manager's private array, so the result keeps its entities
        // while later frames change the list.
        for (Entity entity : (Array<Entity>) field(manager(), "entities")) {
            if (type.isInstance(entity)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    private static Player player() throws Exception {
        return (Player) field(manager(), "player");
    }

    /** The file of the picture the result screen shows. */
    private static String resultPicture() throws Exception {
        Texture texture = (Texture) field(ScreenManager.getCurrentScreen(), "texture");
        // The file name, such as victory.png, defeat.png or gameover.png, tells which result the
        // screen shows.
        return ((FileTextureData) texture.getTextureData()).getFileHandle().name();
    }

    private String nextScreen() {
        Intent next = shadowOf(game).getNextStartedActivity();
        // Takes the next started intent off the queue, or gives null when nothing started.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void hitPlayer() throws Exception {
        // Moving the first enemy onto the player's position makes them overlap, and the next frame
        // counts the hit.
        all(Enemy.class).first().pos.set(player().pos);
        Gpu.frame(game);
    }

    @Test
    public void gameScreenHostsTheGameOverAHiddenBanner() throws Exception {
        play(1, 3);
        // The content layout's first child holds the libGDX view first and the banner second.
        ViewGroup layout = (ViewGroup) game.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) layout.getChildAt(0);
        assertSame(view(), screen.getChildAt(0));
        View banner = screen.getChildAt(1);
        assertTrue(banner instanceof AdView);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ((MainGame) game.getApplicationListener()).showAds();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(ScreenManager.getCurrentScreen() instanceof GameScreen);
        // Level 1 places 6 ninjas, and 3 lives give 3 Health entities.
        assertEquals(6, all(Enemy.class).size);
        assertEquals(3, all(Health.class).size);
    }

    @Test
    public void aTapFiresAMissileAndCountsTheShotUpToTheStatistics() throws Exception {
        play(1, 3);
        tap(100, 400);
        assertEquals(1, all(Missile.class).size);
        // One more frame runs before the Android preferences are read. A fresh StatisticActivity
        // then shows the same count, so game and menu share one store.
        Gpu.frame(game);
        assertEquals(1, settings.getInt("missile_count", 0));
        StatisticActivity statistics = Robolectric.buildActivity(StatisticActivity.class).setup().get();
        assertEquals("Shots fired:1", ((TextView) statistics.findViewById(R.id.missiles_shot_text)).getText().toString());
    }

    @Test
    public void missilesLeaveAtMostEvery450Milliseconds() throws Exception {
        play(1, 3);
        // Two taps one 16 ms frame apart fire only one missile.
        tap(100, 400);
        tap(100, 400);
        assertEquals(1, Player.prefs.getInteger("missile_count"));
        // Thread.sleep rather than the looper, so the 450 ms pass on the real clock before the
        // third tap fires.
        Thread.sleep(450);
        tap(100, 400);
        assertEquals(2, Player.prefs.getInteger("missile_count"));
    }

    @Test
    public void aMissileThatHitsANinjaRemovesBothAndCountsTheKill() throws Exception {
        play(1, 3);
        tap(100, 400);
        Missile missile = all(Missile.class).first();
        // The enemy is put 20 pixels above the missile, which climbs 10 a frame, and two frames
        // pass for the hit to be counted.
        all(Enemy.class).first().pos.set(missile.pos.x, missile.pos.y + 20);
        frames(2);
        assertEquals(5, all(Enemy.class).size);
        assertEquals(0, all(Missile.class).size);
        assertEquals(1, manager().score);
        assertEquals(1, settings.getInt("enemies_count", 0));
    }

    @Test
    public void killingEveryNinjaWinsAndNextLevelStartsWithEightNinjas() throws Exception {
        play(1, 3);
        // Each of the six enemies moves to y 400, 70 pixels apart from x 0 to 350, with a missile
        // added at its own position, so one frame hits them all.
        int x = 0;
        for (Enemy enemy : all(Enemy.class)) {
            enemy.pos.set(x, 400);
            manager().addEntity(new Missile(enemy.pos.cpy()));
            x += 70;
        }
        Gpu.frame(game);
        assertTrue(ScreenManager.getCurrentScreen() instanceof GameOverScreen);
        assertEquals("victory.png", resultPicture());
        assertEquals(2, GameOverScreen.prefs.getInteger("current_level"));
        // The atlas texture is kept to check, after leaving the result screen, that it was
        // disposed, which sets its GL handle to 0.
        Texture buttons = ((TextureAtlas) field(ScreenManager.getCurrentScreen(), "buttonAtlas")).getTextures().first();

        tap(BUTTON_X, UPPER_BUTTON_Y);
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(AndroidStart.class.getName(), next.getComponent().getClassName());
        // The next game is built from the started intent as a new activity. The ninja count
        // follows 4 + 2 × level: 6 at level 1, 8 at 2 and 10 at 3.
        game = Robolectric.buildActivity(AndroidStart.class, next).setup().get();
        Gpu.start(game);
        assertEquals(2, GameScreen.getLevel());
        assertEquals(8, all(Enemy.class).size);
        assertEquals(0, buttons.getTextureObjectHandle());
    }

    @Test
    public void aNinjaReachingThePlayerCostsALifeAndRestartOpensANewGame() throws Exception {
        play(2, 3);
        // One hit at 3 lives shows defeat, leaves 2 lives in the static and the save, and counts
        // health_count 1.
        hitPlayer();
        assertEquals("defeat.png", resultPicture());
        assertEquals(2, LifeTracker.lifeForPlayer);
        assertEquals(1, Player.prefs.getInteger("health_count"));
        assertEquals(2, GameOverScreen.prefs.getInteger("current_health"));
        tap(BUTTON_X, UPPER_BUTTON_Y);
        assertEquals(AndroidStart.class.getName(), nextScreen());
    }

    @Test
    public void losingTheLastLifeDropsOneLevelAndGivesThreeLives() throws Exception {
        play(3, 1);
        // Losing the last life at level 3 shows game over, drops to level 2 and resets lives to 3,
        // both in the statics and in the save.
        hitPlayer();
        assertEquals("gameover.png", resultPicture());
        assertEquals(2, GameScreen.getLevel());
        assertEquals(3, LifeTracker.lifeForPlayer);
        assertEquals(2, GameOverScreen.prefs.getInteger("current_level"));
        assertEquals(3, GameOverScreen.prefs.getInteger("current_health"));
    }

    @Test
    public void theLevelNeverDropsBelowOne() throws Exception {
        play(1, 1);
        // At level 1 a game over keeps level 1.
        hitPlayer();
        assertEquals("gameover.png", resultPicture());
        assertEquals(1, GameScreen.getLevel());
        assertEquals(3, LifeTracker.lifeForPlayer);
    }

    @Test
    public void resultScreenMenuAndBackGoToTheMainMenu() throws Exception {
        play(1, 3);
        hitPlayer();
        tap(BUTTON_X, MENU_BUTTON_Y);
        assertEquals(AndroidLauncher.class.getName(), nextScreen());
        // Null here shows the menu button started exactly one intent, so the next AndroidLauncher
        // intent comes from the back key.
        assertNull(nextScreen());
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Gpu.frame(game);
        assertEquals(AndroidLauncher.class.getName(), nextScreen());
    }

    @Test
    public void tiltingMovesThePlayerUntilTheEdge() throws Exception {
        play(1, 3);
        float start = player().pos.x;
        // Tilt -5 moves the player right. After 60 frames it rests within 64 pixels of the right
        // edge, and 5 more frames leave it unmoved; tilt 5 then moves it left.
        Phone.tilt(-5);
        frames(60);
        float right = player().pos.x;
        assertTrue(right > MainGame.WIDTH - 64 && right < MainGame.WIDTH);
        frames(5);
        assertEquals(right, player().pos.x, 0f);

        Phone.tilt(5);
        frames(2);
        assertTrue(player().pos.x < right);
        assertTrue(start < right);
    }

    @Test
    public void theNextGameStartsFromItsSavedLevelHealthAndSettings() throws Exception {
        settings.edit().putInt("ninjaImages", 3).putBoolean("seekEffects", false)
                .putBoolean("seekMusic", true).commit();
        open(3, 2);
        // The statics are changed after open, so the saved level 3 and 2 lives are what Gpu.start
        // must load.
        GameScreen.level = 1;
        LifeTracker.lifeForPlayer = 3;
        Gpu.start(game);
        assertEquals(3, GameScreen.getLevel());
        assertEquals(10, all(Enemy.class).size);
        assertEquals(2, all(Health.class).size);
        // ninjaImages 3 selects ninja_pink.png. assertSame holds because Assets hands back the
        // cached texture, and seekEffects false gives VOLUME 0.
        assertSame(Assets.loadTexture("ninja_pink.png"), all(Enemy.class).first().enemyTexture);
        assertEquals(0f, EntityManager.VOLUME, 0f);
        assertTrue(((Music) field(game.getApplicationListener(), "music")).isPlaying());
    }

    @Test
    public void aStoredLevelOfZeroStartsAtLevelOne() {
        // A stored 0 becomes level 1.
        GameScreen.setLevel(0);
        assertEquals(1, GameScreen.getLevel());
    }

    @Test
    public void theHighscoreIsKeptOnlyWhenHigher() throws Exception {
        open(2, 3);
        GameOverScreen.prefs.putInteger("highscore", 5);
        GameOverScreen.prefs.flush();
        // At level 2 the saved highscore of 5 stays, and at level 6 it becomes 6.
        GameOverScreen.saveLevel();
        assertEquals(5, GameOverScreen.prefs.getInteger("highscore"));
        GameScreen.level = 6;
        GameOverScreen.saveLevel();
        assertEquals(6, GameOverScreen.prefs.getInteger("highscore"));
    }
}
