/*
 * Holds the player's remaining lives in a static counter shared with EntityManager, and a static
 * list of heart entities. getLifeForPlayer restores the stored "current_health" once the stored
 * level is above 1. loadLifeTexture then fills the list with that many hearts in a row at the top
 * of the screen.
 */
package entity;

import assetManager.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import screen.GameOverScreen;

public class LifeTracker {

    //the amount of lifes the player has currently
    public static int lifeForPlayer = 3;

    /**
     * Static, so EntityManager can empty it whenever the player is hit.
     */
    public final static Array<Entity> entities = new Array<Entity>();

    Texture heartTexture = Assets.loadTexture("heart_icon.png");

    public int getLifeForPlayer() {
        // At level 1 or below, the in-memory count is returned unchanged.
        if (GameOverScreen.prefs.getInteger("current_level") > 1) {
            lifeForPlayer = GameOverScreen.prefs.getInteger("current_health");
        }
        return lifeForPlayer;
    }

    public void loadLifeTexture(int amount) {
        for (int i = 0; i < amount; i++) {
            // Each heart is its own width plus 25 pixels to the right of the previous one,
            // matching the row EntityManager builds.
            float x = (heartTexture.getWidth() + 25) * i;
            float y = 760;
            addEntity(new Health(new Vector2(0, 0), new Vector2(x, y)));
        }
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }
}
