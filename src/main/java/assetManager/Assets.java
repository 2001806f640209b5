/*
 * Keeps one Texture per internal file name in a static map, so repeated loadTexture calls share
 * one object until the map is cleared. load() and dispose() both only empty the map; load() then
 * reads the enemy file again.
 */
package assetManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.ObjectMap;

import entity.Enemy;

/**
 * Loads the game's textures from the internal files, each file once until dispose().
 */
public class Assets {

    /**
     * Keyed by the exact name passed to loadTexture. Clearing drops the entries but never disposes
     * the textures.
     */
    private static final ObjectMap<String, Texture> textures = new ObjectMap<String, Texture>();

    //a new game starts with no textures of an earlier one and loads the chosen ninja
    public static void load() {
        textures.clear();
        loadEnemy();
    }

    public static Texture loadTexture(String name) {
        Texture texture = textures.get(name);
        // A miss reads the file and stores it. For example, every Missile asks for "missile.png"
        // and gets the same Texture until the next clear.
        if (texture == null) {
            texture = new Texture(Gdx.files.internal(name));
            textures.put(name, texture);
        }
        return texture;
    }

    //the texture of the ninja chosen in the texture settings
    public static Texture loadEnemy() {
        return loadTexture(Enemy.chooseEnemy());
    }

    /**
     * Lets go of the loaded textures, so that the next loads read their files again. The game goes
     * on drawing the textures it was handed, so none is disposed here: they go with the game's GL
     * context.
     */
    public static void dispose() {
        textures.clear();
    }
}
