package entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/**
 * Sounds are static and loaded once per process; each play method stops its previous instance
 * before starting a new one.
 */
public class Sfx {

	//special audio that will be used for sound effects so that the impact sounds will be shockingly
	//stunning to the player.
	private static Sound deadSound;
	private static Sound soundLose;
	private static Sound soundDownLevel;
	private static Sound soundWin;
	private static Sound soundSword;
	private static Sound soundPlayerDeath;
	private static Sound soundMissile;

	//ids of the last played instances, so they can be stopped before playing again
	private static long deadID;
	private static long soundLoseID;
	private static long soundDownLevelID;
	private static long soundWinID;
	private static long soundSwordID;
	private static long soundPlayerDeathID;
	private static long missileID;

	//making sure that once sound is loaded it doesn't unnecessarily keep loading into our memory
	static boolean loadedDead = false;
	static boolean loadedMissile = false;

	//loading the missile sound once, played silently to warm it up
	public static void initializeMissile() {
		if (loadedMissile == false) {
			loadedMissile = true;
			soundMissile = Gdx.audio.newSound(Gdx.files.internal("missile.ogg"));
			missileID = soundMissile.play(0.0f);
		}
	}
	//stopping the previous missile sound and playing it again
	public static void playMissileSound() {
			soundMissile.stop(missileID);
			missileID = soundMissile.play(EntityManager.VOLUME);
		}

	/**
	 * The loadedDead flag stops the sounds from loading again each time a new EntityManager is
	 * built.
	 */
	public static void initializeDeadSound() {
		if (loadedDead == false) {
			loadedDead = true;
			deadSound = Gdx.audio.newSound(Gdx.files.internal("dead.ogg"));
			deadID = deadSound.play(0.0f);

			soundLose = Gdx.audio.newSound(Gdx.files.internal("lost.wav"));
			soundLoseID = soundLose.play(0.0f);

			soundDownLevel = Gdx.audio.newSound(Gdx.files.internal("downlevel.wav"));
			soundDownLevelID = soundDownLevel.play(0.0f);

			soundWin = Gdx.audio.newSound(Gdx.files.internal("win.wav"));
			soundWinID = soundWin.play(0.0f);

			soundSword = Gdx.audio.newSound(Gdx.files.internal("sword.mp3"));
			soundSwordID = soundSword.play(0.0f);

			soundPlayerDeath = Gdx.audio.newSound(Gdx.files.internal("deathah.ogg"));
			soundPlayerDeathID = soundPlayerDeath.play(0.0f);
		}
	}

	/**
	 * Stopping first means at most one instance of each sound plays at a time; a repeat restarts
	 * it.
	 */
	public static void playDeadSound() {
			deadSound.stop(deadID);
			deadID = deadSound.play(EntityManager.VOLUME);
		}
	public static void playSoundLose() {
			soundLose.stop(soundLoseID);
			soundLoseID = soundLose.play(EntityManager.VOLUME);
		}
	public static void playSoundDown() {
			soundDownLevel.stop(soundDownLevelID);
			soundDownLevelID = soundDownLevel.play(EntityManager.VOLUME);
		}
	public static void playSoundWin() {
			soundWin.stop(soundWinID);
			soundWinID = soundWin.play(EntityManager.VOLUME);
		}
	public static void playSoundSword() {
			soundSword.stop(soundSwordID);
			soundSwordID = soundSword.play(EntityManager.VOLUME);
		}
	public static void playSoundPlayerDead() {
		soundPlayerDeath.stop(soundPlayerDeathID);
		soundPlayerDeathID = soundPlayerDeath.play(EntityManager.VOLUME);
	}
}
