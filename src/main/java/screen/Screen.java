package screen;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Class made to make it easier to handle screens, used in a ScreenManager
 */
public abstract class Screen {

    /**
     * ScreenManager calls create() when the screen becomes current and dispose() when it is
     * replaced.
     */
    public abstract void create();

    public abstract void update();

    public abstract void render(SpriteBatch sb);

    public abstract void resize(int width, int height);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
