package entity;

import assetManager.Assets;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.game.MainGame;

/**
 * The player slides left and right when the device is tilted, and fires missiles on touch.
 */
public class Player extends Entity {
    private final EntityManager entityManager;
    //camera
    private final OrthoCamera camera;
    private int counter = 0;
    //missiles and how many we can fire especially
    private long lastFire;
    private int missileCount;
    //create preferences
    public static Preferences prefs = Gdx.app.getPreferences("Statistic");
    Texture playerTexture = Assets.loadTexture("player.png");

    //constructor, which loads and passing in the respective values
    public Player(Vector2 pos, Vector2 direction, EntityManager entityManager, OrthoCamera camera) {
        super(Assets.loadTexture("player.png"), pos, direction);
        this.entityManager = entityManager;
        this.camera = camera;
        Assets.loadTexture("player.png");
        Sfx.initializeMissile();
    }

    @Override
    public void update() {
        // This moves by last frame's direction; the direction chosen below only takes effect next
        // frame.
        pos.add(direction);
        int dir = 0;
        //moving the player by tilting the device
        if (Gdx.input.getAccelerometerX() > 1.0f) {
            // At the edge the player stops instead of moving further out.
            if (pos.x < 0) {
                //the direction of 0.0 which later in the code, in the if statement below when it looks at dir =0
                //we can make sure it the sprite doesn't go out of bounds
                setDirection(0.0f, 0.0f);

            } else {
                dir = 1;
            }
        } else if (Gdx.input.getAccelerometerX() < -1.0f) {
            if (pos.x > MainGame.WIDTH - playerTexture.getWidth()) {
                setDirection(0.0f, 0.0f);

            } else {
                dir = 2;
            }
        }
        if (dir == 1) {
            setDirection(-300, 0);

        } else if (dir == 2) {
            setDirection(300, 0);

        } else {
            setDirection(0, 0);
        }
        //we don't want the user to be able to fire every millisecond
        //they can fire at most once every 450 milliseconds
        if (Gdx.input.justTouched() && System.currentTimeMillis() - lastFire >= 450) {
            Sfx.playMissileSound();
            // The missile starts at three quarters of the sprite width on its top edge; a 64-wide
            // sprite gives x + 48.
            entityManager.addEntity(new Missile(pos.cpy().add(playerTexture.getWidth() - playerTexture.getWidth() / 4, playerTexture.getHeight())));
            //we want to calculate in milli seconds
            lastFire = System.currentTimeMillis();
            //saving statistic to our preferences
            missileCount = prefs.getInteger("missile_count");
            missileCount = missileCount + 1;
            prefs.putInteger("missile_count", missileCount);
            prefs.flush();
        }
    }
}
