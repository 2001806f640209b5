/*
 * A heart icon that moves by its direction vector on each update; with the zero direction its
 * callers pass, it stays in place.
 */
package entity;

import assetManager.Assets;

import com.badlogic.gdx.math.Vector2;

public class Health extends Entity {
    /**
     * Takes direction before position, the reverse of the order Entity's constructor uses.
     */
    public Health(Vector2 direction, Vector2 pos) {
        super(Assets.loadTexture("heart_icon.png"), pos, direction);
    }

    @Override
    public void update() {
        pos.add(direction);
    }
}
