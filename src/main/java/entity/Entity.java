/*
 * Base for moving sprites: subclasses move pos in update(), render draws the texture at pos, and
 * getBounds builds the hit box from pos and the texture's size.
 */
package entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Something drawn in the play area: a texture at a position, moved by direction once a frame.
 */
public abstract class Entity {

    protected Texture texture;
    protected Vector2 pos, direction;

    public Entity(Texture texture, Vector2 pos, Vector2 direction) {
        this.texture = texture;
        this.pos = pos;
        this.direction = direction;
    }

    public abstract void update();

    public void render(SpriteBatch sb) {
        sb.draw(texture, pos.x, pos.y);
    }

    //the rectangle used for the collisions
    public Rectangle getBounds() {
        // A new Rectangle on each call, so callers can keep or change it without moving the
        // entity.
        return new Rectangle(pos.x, pos.y, texture.getWidth(), texture.getHeight());
    }

    /**
     * Takes a speed in pixels per second; update() adds direction once a frame, so it is scaled by
     * the frame's time.
     */
    public void setDirection(float x, float y) {
        direction = new Vector2(x, y);
        // Scaled by the frame time at the moment of the call only. For example, 60 at a 1/60 s
        // frame gives 1 pixel per update, kept for later frames whatever their length.
        direction.scl(Gdx.graphics.getDeltaTime());
    }
}
