/*
 * Acts as the libGDX game root. It takes the sound choices, an enemy texture index and an ads
 * controller from the Android launcher, loads assets and installs the first GameScreen in create.
 * Each frame it draws the background, then updates and renders whatever ScreenManager holds as the
 * current screen. Calls back to Android go through a static MyGameCallback, which has to be set
 * with setMyGameCallback before the first render, because render reports statistics every frame.
 * resize, pause and resume are passed on to the current screen when one exists.
 */
package com.jalnetor.game;

import assetManager.Assets;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.ninjas.AdsController;

import entity.EntityManager;
import entity.LifeTracker;
import entity.Player;

import screen.GameOverScreen;
import screen.GameScreen;
import screen.ScreenManager;

public class MainGame extends Game implements ApplicationListener {

	public static int WIDTH = 480;
	public static int HEIGHT = 800;

	SpriteBatch batch;
	private Texture textureBackground;
	EntityManager entityManager;
	Music music;
	private static MyGameCallback myGameCallback;
	public AdsController adsController;
	public static int ninjaTexture;
	private boolean effectSound;
	private boolean musicSound;
	public static LifeTracker lifeTracker;

	public void showAds(){
		adsController.showBannerAd();
	}

	public MainGame(){

	}

	/**
	 * The sound flags and ninja texture come from the Android side; ninjaTexture is static so
	 * Enemy can read it.
	 */
	public MainGame(boolean effectSound, boolean musicSound, final int ninjaTexture, AdsController adsController){
		this.adsController = adsController;
		this.effectSound = effectSound;
		this.musicSound = musicSound;
		MainGame.ninjaTexture = ninjaTexture;
	}

	public void setMyGameCallback(MyGameCallback myGameCallback) {
		MainGame.myGameCallback = myGameCallback;
	}

	public interface MyGameCallback {
		public void onRestartGame();
		public void onGoToMenu();
		public void sendData(int missileCount, int healthCount, int highestLevel, int enemiesKilledCount);
	}

	public void restartGame () {
		myGameCallback.onRestartGame();
	}

	public void goToMenu () {
		myGameCallback.onGoToMenu();
	}

	@Override
	public void create () {
		Assets.load();
		textureBackground = Assets.loadTexture("background.jpg");
		// The effect flag goes into EntityManager's static noSoundEffects, which each
		// EntityManager constructor turns into a volume of 0 or 1.
		if(!effectSound){
			EntityManager.mute();
		} else {
			EntityManager.soundOn();
		}
		// The music object exists only when music is on, which is why dispose checks it for null.
		if(musicSound) {
			music = Gdx.audio.newMusic(Gdx.files.internal("mymusic.wav"));
			music.play();
			music.setVolume(0.5f);
			music.setLooping(true);
		}
		lifeTracker = new LifeTracker();
		// The number of hearts comes from getLifeForPlayer, which may use the stored health once
		// the player is past level 1.
		lifeTracker.loadLifeTexture(lifeTracker.getLifeForPlayer());
		batch = new SpriteBatch();
		ScreenManager.setScreen(new GameScreen());
		adsController.hideBannerAd();
	}

	public void sendDataToAndroid () {
		myGameCallback.sendData(Player.prefs.getInteger("missile_count"), Player.prefs.getInteger("health_count"),
				GameOverScreen.prefs.getInteger("highscore"), Player.prefs.getInteger("enemies_count"));
	}

	@Override
	public void dispose () {
		Assets.dispose();
		batch.dispose();
		if(music != null) {
			music.dispose();
		}
	}

	@Override
	public void render () {
		super.render();
		// The four statistics are read straight from preferences and sent on every frame.
		sendDataToAndroid();
		// The background is drawn before the screen renders, so screen sprites appear over it.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Source-alpha blending lets transparent sprite pixels show the background underneath.
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		batch.enableBlending();
		batch.begin();
		batch.draw(textureBackground, 0,0);
		batch.end();
		if(ScreenManager.getCurrentScreen() != null){
			ScreenManager.getCurrentScreen().update();
			ScreenManager.getCurrentScreen().render(batch);
		}
	}

	@Override
	public void resize(int width, int height){
		if(ScreenManager.getCurrentScreen() != null){
			ScreenManager.getCurrentScreen().resize(width, height);
		}
	}

	@Override
	public void pause(){
		if(ScreenManager.getCurrentScreen() != null){
			ScreenManager.getCurrentScreen().pause();
		}
	}

	@Override
	public void resume(){
		if(ScreenManager.getCurrentScreen() != null){
			ScreenManager.getCurrentScreen().resume();
		}
	}
}
