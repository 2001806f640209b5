/*
 * Runs one round of play: it owns the list of enemies, missiles and hearts, the player and the
 * level font. Each update moves every entity, removes spent missiles, updates the player and then
 * checks collisions. A missile hit removes the enemy and the missile, raises the score and the
 * stored "enemies_count", and switches to a winning GameOverScreen when no enemies remain. An
 * enemy touching the player costs a life in the static LifeTracker and always ends the round with
 * a GameOverScreen. The static flag set by mute or soundOn is read by the constructor into VOLUME,
 * which the Sfx play methods use.
 */
package entity;

import assetManager.Assets;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.MainGame;

import screen.GameOverScreen;
import screen.GameScreen;
import screen.ScreenManager;

public class EntityManager {


	//settings for sound effects
	public static float VOLUME = 1.0f;
	/**
	 * Read only in the constructor, so a change takes effect from the next round.
	 */
	public static boolean noSoundEffects;

	//entities, such as enemies, missiles and hearts
	private final Array<Entity> entities = new Array<Entity>();
	//textures for the hearts and the enemies
	Texture heartTexture = Assets.loadTexture("heart_icon.png");
	Texture enemyTexture = Assets.loadTexture("enemy.png");
	private final Player player;
	LifeTracker lifeTracker;
	private final Health health;

	//game-play
	private int counter;
	private int healthCount;
	private int enemiesKilledCount;
	public int score;
	private String scoreText;
	private String currentHealthText;
	private String currentLevelText;
	private GameScreen gameScreen;

	BitmapFont font;
	public EntityManager(int amount, OrthoCamera camera){
		player = new Player(new Vector2(230, 15), new Vector2(0, 0), this, camera );
		lifeTracker = new LifeTracker();
		health = new Health(new Vector2(0, 0), new Vector2(25,700));
		//spawning the enemies above the screen at random positions and speeds
		for (int i = 0; i < amount; i++){
			float x = MathUtils.random(0, MainGame.WIDTH - enemyTexture.getWidth());
			// Enemies start between one and three screen heights up, 800 to 2400 here, so they
			// arrive one after another instead of all at once.
			float y = MathUtils.random(MainGame.HEIGHT, MainGame.HEIGHT * 3);
			// MathUtils.random with int bounds includes both ends, so speed is a whole 2, 3, 4 or
			// 5 pixels per update, applied downward.
			float speed = MathUtils.random(2, 5);
			addEntity(new Enemy(new Vector2(x, y), new Vector2(0, -speed)));
		}
		for (int i = 0; i < LifeTracker.lifeForPlayer; i++){
			// Hearts sit in a row 25 pixels apart; for a 32-pixel-wide heart, x is 0, 57 and 114.
			float x = (heartTexture.getWidth() + 25) * i;
			float y = 760;
			addEntity(new Health(new Vector2(0, 0), new Vector2(x, y)));
		}
		Sfx.initializeDeadSound();
		// The mute flag becomes the VOLUME that every Sfx play call uses, so muting plays sounds
		// at zero volume.
		if(noSoundEffects){
			EntityManager.VOLUME = 0.0f;
		} else {
			EntityManager.VOLUME = 1.0f;
		}
		score = 0;
		currentHealthText = "Health: " + LifeTracker.lifeForPlayer;
		currentLevelText = "Level: " +GameScreen.getLevel();

		font = new BitmapFont(Gdx.files.internal("font.fnt"),
				Gdx.files.internal("font.png"), false);

		font.getData().setScale(1);
	}

	//no sfx if it is true
	public static void mute(){
		noSoundEffects = true;
		System.out.println("true mute");
	}

	//same feature as above, but sound on regulates turning sound on because it is false
	public static void soundOn(){
		noSoundEffects = false;
		System.out.println("false mute");
	}

	public void update(){
		//updating all entities, such as enemies
		for (Entity e: entities)
			e.update();
		//removing missiles that reached their end
		for (Missile m: getMissiles()){
			if (m.checkEnd())
				entities.removeValue(m, false);
		}
		//updating the player.
		player.update();
		// Collisions are checked after all movement, so they use this frame's positions.
		checkCollisions();
	}

	public void disposeSounds(){
	}

	//the round's font goes with its screen
	public void dispose(){
		font.dispose();
	}

	public void render(SpriteBatch sb){
		for(Entity e: entities){
			e.render(sb);
		}
		font.setColor(Color.BLACK);
		font.draw(sb, currentLevelText, 5, 740);
		player.render(sb);
	}

	public void playDeadSound() {
	}

	private void checkCollisions(){
		//happens when a missile touches a enemy
		for(Enemy e: getEnemies()){
			for(Missile m: getMissiles()){
				if(e.getBounds().overlaps(m.getBounds())){
					counter++;
					score++;
					scoreText = "Score: " +(score);
					Sfx.playDeadSound();
					entities.removeValue(e, false);
					entities.removeValue(m, false);
					Assets.dispose();
					// The counter is read, increased and written back, then flushed, so the total
					// survives restarts.
					enemiesKilledCount = Player.prefs.getInteger("enemies_count") + 1;
					Player.prefs.putInteger("enemies_count", enemiesKilledCount);
					System.out.println("health: " + Player.prefs.getInteger("enemies_count"));
					Player.prefs.flush();

					// This is checked right after the removal, so the kill of the last enemy
					// switches to the win screen.
					if (gameOver()) {
						Sfx.playSoundWin();
						disposeSounds();
						ScreenManager.setScreen(new GameOverScreen(true, false, score));
					}
					// this ninja is gone, so no other missile can hit it
					break;
				}
			}
			//enemies colliding with player
			if(e.getBounds().overlaps(player.getBounds())){
				Sfx.playSoundSword();
				Sfx.playSoundPlayerDead();
				healthCount = Player.prefs.getInteger("health_count") + 1;
				Player.prefs.putInteger("health_count", healthCount);
				System.out.println("health: " + Player.prefs.getInteger("health_count"));
				Player.prefs.flush();
				// LifeTracker.entities is copied before removal so that the array being emptied is
				// not the one being iterated.
				LifeTracker.lifeForPlayer--;
				for(Entity b: new Array<Entity>(LifeTracker.entities)){
					LifeTracker.entities.removeValue(b, false);
				}

				// When the last life is lost, the level drops unless it is already 1, and lives
				// reset to 3 for the next try. The screen gets the flags false and true, while a
				// hit that leaves lives gets false and false.
				if(LifeTracker.lifeForPlayer == 0){
					Sfx.playSoundDown();
		  		if(GameScreen.getLevel() == 1) {
						LifeTracker.lifeForPlayer = 3;
					} else {
		  			GameScreen.levelDown();
		  			LifeTracker.lifeForPlayer = 3;
					}
					disposeSounds();
					ScreenManager.setScreen(new GameOverScreen( false, true, score));
				} else {
					disposeSounds();
					ScreenManager.setScreen(new GameOverScreen( false, false, score));
				}

			}
		}
	}

	public void addEntity(Entity entity){
		entities.add(entity);
	}

	/**
	 * Builds a new filtered array on each call by checking instanceof; the ordering of entities is
	 * kept.
	 */
	private Array<Enemy> getEnemies() {
		Array<Enemy> ret = new Array<Enemy>();
		for (Entity e: entities){
			if (e instanceof Enemy){
				ret.add((Enemy)e);
			}
		}
		return ret;
	}

	private Array<Missile> getMissiles() {
		Array<Missile>ret = new Array<Missile>();
		for (Entity e: entities){
			if (e instanceof Missile){
				ret.add((Missile)e);
			}
		}
		return ret;
	}

	/**
	 * True once the entity list holds no Enemy instances.
	 */
	public boolean gameOver(){
		return getEnemies().size <= 0;
	}

}
