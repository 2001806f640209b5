/*
 * Sets an unflipped orthographic view, y up, of MainGame.WIDTH by MainGame.HEIGHT when built and
 * on each resize().
 */
package camera;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.jalnetor.game.MainGame;

/**
 * Looks at the whole 480 by 800 play area, whatever the size of the screen.
 */
public class OrthoCamera extends OrthographicCamera {

    public OrthoCamera() {
        resize();
    }

    //keeps the play area in view when the screen size changes
    public void resize() {
        setToOrtho(false, MainGame.WIDTH, MainGame.HEIGHT);
    }
}
