/*
 * An enemy that moves by its direction vector on each update and, once fully below the screen,
 * wraps back to the top edge at a random horizontal position with the same speed. chooseEnemy maps
 * the static MainGame.ninjaTexture index to one of four texture file names.
 */
package entity;

import assetManager.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.jalnetor.game.MainGame;

public class Enemy extends Entity {

    static String chooseEnemy;
    static int ninjaNumber = 0;
    Texture enemyTexture;

    public Enemy(Vector2 pos, Vector2 direction){
        super(Assets.loadEnemy(), pos, direction);
        enemyTexture = Assets.loadEnemy();
    }

    //maps the ninja number to the texture path of the enemy
    public static String chooseEnemy(){
        // Indexes 0 to 3 select a file. Any other value leaves the previous static result in
        // place, which is null if nothing was chosen before.
        ninjaNumber = MainGame.ninjaTexture;
        if(ninjaNumber == 0){
            chooseEnemy = "ninja_black.png";
        } else if(ninjaNumber == 1){
            chooseEnemy = "ninja_blue.png";
        } else if(ninjaNumber == 2){
            chooseEnemy = "ninja_green.png";
        } else if(ninjaNumber == 3){
            chooseEnemy = "ninja_pink.png";
        }
        return chooseEnemy;
    }

    @Override
    public void update(){
        pos.add(direction);
        //once below the screen, respawn at the top at a random x
        if(pos.y < -enemyTexture.getHeight()){
            // Picking x from 0 to WIDTH minus the texture width keeps the respawned enemy fully
            // inside the screen horizontally.
            float x = MathUtils.random(0, MainGame.WIDTH - enemyTexture.getWidth());
            pos.set(x, MainGame.HEIGHT);
        }
    }
}
