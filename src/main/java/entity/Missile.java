/*
 * Moves 10 pixels up on each update, a fixed step that setDirection never scales by time, and
 * checkEnd tells the owner when to drop it.
 */
package entity;

import assetManager.Assets;

import com.badlogic.gdx.math.Vector2;
import com.jalnetor.game.MainGame;

/**
 * Fired by the player; flies straight up until it leaves the play area.
 */
public class Missile extends Entity {

    public Missile(Vector2 pos) {
        super(Assets.loadTexture("missile.png"), pos, new Vector2(0, 10));
    }

    @Override
    public void update() {
        pos.add(direction);
    }

    //true once the missile has left the top of the play area
    public boolean checkEnd() {
        return pos.y >= MainGame.HEIGHT;
    }
}
