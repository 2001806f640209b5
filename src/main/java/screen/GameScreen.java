package screen;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.jalnetor.game.MainGame;

import entity.EntityManager;
import entity.LifeTracker;


/**
 * Screen that is the actual game play.
 */
public class GameScreen extends Screen {
    private OrthoCamera camera;
    private MainGame mainGame;
    private EntityManager entityManager;
    private GameOverScreen gameOverScreen;
    /**
     * Set by levelDown. When true, the next create() restores health from preferences instead of
     * the level, and clears it.
     */
    private static boolean startOver = false;


    public static int level = 1;
    public static int getLevel(){
        return level;
    }

    /**
     * Post-increment, so it returns the level before the increase.
     */
    public static int levelUp(){ return level++;}
    /**
     * Writes the level below to preferences without flushing; the value is written on the next flush.
     */
    public static int levelDown(){startOver = true; GameOverScreen.prefs.putInteger("current_level",level - 1); return --level;}
    /**
     * A stored 0, which is the default for a missing key, becomes level 1. Other values below 1
     * are only raised by one.
     */
    public static void setLevel(int pLevel){
        if(pLevel<1){
            level = pLevel+1;
        }else{
            level = pLevel;
        }
    }


    /**
     * Level decides the entity manager's first argument, which is level * 2 + 4. Level 1 gives 6
     * and level 3 gives 10.
     */
    @Override
    public void create() {
        if(!startOver){
            setLevel(GameOverScreen.prefs.getInteger("current_level"));
        }else{
            LifeTracker.lifeForPlayer = GameOverScreen.prefs.getInteger("current_health");
            startOver = false;
        }

        mainGame = new MainGame();
        gameOverScreen = new GameOverScreen();
        camera = new OrthoCamera();
        //Creates new entityManager and passes camera to it, so it knows its position
        entityManager = new EntityManager(level * 2 + 4, camera);
    }

    public void nextLevel(){
        levelUp();
    }

    @Override
    public void update() {
        camera.update();
        entityManager.update(); //Updates all positions
    }


    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) { //Binds the 'back' button on phone to done playing
            Gdx.app.exit();
            mainGame.goToMenu();
        }
        entityManager.render(sb); //Renders all positions
        sb.end();

    }

    @Override
    public void resize(int width, int height) {
        camera.resize();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        entityManager.dispose();
    }


}
