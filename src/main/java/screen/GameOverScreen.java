/*
 * Shows the end-of-round screen: a victory, defeat or game-over image chosen by the three-argument
 * constructor, plus a menu button and either a Next Level or a Restart button. On a win the
 * constructor raises the shared static level in GameScreen before saveLevel writes level, health
 * and highscore to the shared preferences. create must run after construction, because it reads
 * the static score and wonRound to build the stage and its listeners. render draws the image with
 * the camera's batch and then the stage.
 */
package screen;

import assetManager.Assets;

import camera.OrthoCamera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.jalnetor.game.MainGame;
import com.jalnetor.game.ninjas.AdsController;

import entity.EntityManager;
import entity.LifeTracker;

public class GameOverScreen extends Screen {

    private String scoreText;
    /**
     * Static, so the constructor's write through this.score is what create later turns into
     * scoreText.
     */
    private static int score;
    private static final int MENUBUTTON_Y = 300;
    private static final int RESTARTBUTTON_Y = 200;
    TextButton.TextButtonStyle buttonStyle;
    TextButton playAgainButton, goToMenuButton, restartGameButton;
    BitmapFont font;
    Label.LabelStyle style;
    TextureAtlas buttonAtlas;
    Skin skin;
    private Sound pressedButton;
    private OverCallBack myGameCallback;
    private MainGame mainGame;
    Stage stage;
    private OrthoCamera camera;
    Label label;
    Vector3 touchPoint;
    private Texture texture;
    private boolean wonRound;

    /**
     * Starts at 0 in each run and is only set by saveLevel when the level reaches or passes the
     * stored highscore.
     */
    private static int highscore;//highest level reached
    private int newLevel = 1;
    private GameScreen gameScreen;
    AdsController adsController;
    /**
     * Shared with GameScreen, which reads current_level and current_health from it and writes
     * current_level in levelDown.
     */
    public static Preferences prefs = Gdx.app.getPreferences("Last_Level");
    /**
     * Leaves texture unset and wonRound false; only the three-argument constructor picks an image
     * and an outcome.
     */
    public GameOverScreen(){}

    public GameOverScreen(boolean won, boolean gameOver, int score) {
        this.score = score;
        // This GameScreen is never created; it is used only so nextLevel can increment the static
        // level before saveLevel runs.
        gameScreen = new GameScreen();
        if (won) {
            texture = Assets.loadTexture("victory.png");
            wonRound = true;
            gameScreen.nextLevel();

        } else if (won == false && gameOver == false){
            texture = Assets.loadTexture("defeat.png");
            wonRound = false;
        } else if (gameOver) {
            texture = Assets.loadTexture("gameover.png");
            wonRound = false;
        }
        // Runs after a possible level increment, so winning on level 3 saves current_level as 4.
        saveLevel();
    }


    public int getNewLevel() {
        return newLevel;
    }

    public void setMyGameCallback(OverCallBack callback) {
        this.myGameCallback = callback;
    }

    @Override
    public void create() {

        Assets.dispose();
        pressedButton = Gdx.audio.newSound(Gdx.files.internal("button_menu.wav"));
        // Button sounds play at EntityManager.VOLUME, so the global sound flag is applied here
        // before any listener fires.
        if (EntityManager.noSoundEffects) {
            EntityManager.VOLUME = 0;
        }else{
            EntityManager.VOLUME = 1;
        }
        mainGame = new MainGame();
        scoreText = "Score " + score;
        camera = new OrthoCamera();
        camera.resize();
        stage = new Stage();
        font = new BitmapFont(Gdx.files.internal("lastninjafont.fnt"), false);
        style = new Label.LabelStyle(font, Color.BLACK);
        skin = new Skin();
        buttonAtlas = new TextureAtlas("buttons/button.pack");
        skin.addRegions(buttonAtlas);
        buttonStyle = new TextButton.TextButtonStyle();
        buttonStyle.up = skin.getDrawable("button");
        buttonStyle.over = skin.getDrawable("buttonpressed");
        buttonStyle.down = skin.getDrawable("buttonpressed");
        buttonStyle.font = font;
        // The scale applies to the shared font object, so button text is drawn at double size.
        font.getData().setScale(2, 2);
        playAgainButton = new TextButton("Next Level", buttonStyle);
        playAgainButton.setWidth(Gdx.graphics.getWidth() / 2);
        playAgainButton.setHeight(Gdx.graphics.getHeight() / 10);
        // With integer division on a 1080x1920 display the button is 540x192 at x = 270 and y =
        // 640 - 96 = 544: horizontally centred, vertically centred on one third of the height.
        playAgainButton.setPosition(Gdx.graphics.getWidth() / 2 - playAgainButton.getWidth() / 2, Gdx.graphics.getHeight() / 3 - playAgainButton.getHeight() / 2);

        restartGameButton = new TextButton("Restart", buttonStyle);
        restartGameButton.setWidth(Gdx.graphics.getWidth() / 2);
        restartGameButton.setHeight(Gdx.graphics.getHeight() / 10);
        // Sized like playAgainButton and placed from its size, so both buttons occupy the same
        // spot; only one of them is ever added to the stage.
        restartGameButton.setPosition(Gdx.graphics.getWidth() / 2 - playAgainButton.getWidth() / 2, Gdx.graphics.getHeight() / 3 - playAgainButton.getHeight() / 2);

        goToMenuButton = new TextButton("MENU", buttonStyle);
        goToMenuButton.setWidth(Gdx.graphics.getWidth() / 2);
        goToMenuButton.setHeight(Gdx.graphics.getHeight()/10);
        // One button height plus 20 pixels below the first button, so on a 1920-pixel-tall display
        // y = 544 - 212 = 332.
        goToMenuButton.setPosition(Gdx.graphics.getWidth() / 2 - goToMenuButton.getWidth() / 2, Gdx.graphics.getHeight() / 3 - goToMenuButton.getHeight() / 2 - (goToMenuButton.getHeight()+20));

        if (wonRound) {
            stage.addActor(playAgainButton);
        } else {
            stage.addActor(restartGameButton);
        }
        stage.addActor(goToMenuButton);
        // Without this the stage receives no touches and none of the listeners below fire.
        Gdx.input.setInputProcessor(stage);
        // Next Level and Restart both call restartGame; they differ only in the level already
        // saved by the constructor.
        playAgainButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressedButton.play(EntityManager.VOLUME);
                mainGame.restartGame();
                return true;
            }
        });

        goToMenuButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressedButton.play(EntityManager.VOLUME);
                mainGame.goToMenu();
                return true;
            }
        });
        restartGameButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressedButton.play(EntityManager.VOLUME);
                mainGame.restartGame();
                return true;
            }
        });
    }


    @Override
    public void update() {
        camera.update();
    }

    public static void saveLevel(){
        prefs.putInteger("current_level", GameScreen.getLevel());
        System.out.println("X111 Had saved option " +prefs.getInteger("current_level")+ " and original option is "+GameScreen.getLevel());
        // getInteger returns 0 when no highscore is stored yet, so the first save always records
        // one; an equal level rewrites the same value.
        if(GameScreen.getLevel()>=prefs.getInteger("highscore")){
            highscore = GameScreen.getLevel();
            prefs.putInteger("highscore", highscore);
        }
        prefs.putInteger("current_health", LifeTracker.lifeForPlayer);
        System.out.println("X111 Current health "+prefs.getInteger("current_health")+" and original option is "+ LifeTracker.lifeForPlayer);
        System.out.println("X111 Current highscore "+prefs.getInteger("highscore")+" and original option is "+highscore);
        // Also persists any current_level value that GameScreen.levelDown put without flushing.
        prefs.flush();
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // Centred horizontally and 200 units above the vertical middle, in MainGame's WIDTH and
        // HEIGHT coordinates.
        sb.draw(texture, MainGame.WIDTH / 2 - texture.getWidth() / 2, MainGame.HEIGHT / 2 + 200 - texture.getHeight() / 2);

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            Gdx.app.exit();
            mainGame.goToMenu();
        }
        sb.end();
        // The stage is drawn after sb.end because it draws with its own batch.
        stage.act();
        stage.draw();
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
        // Frees the sound, stage, font, atlas and skin that create allocated.
        pressedButton.dispose();
        stage.dispose();
        font.dispose();
        buttonAtlas.dispose();
        skin.dispose();
    }


    //Call back interface
    public interface OverCallBack {
        public void onRestartGame();
    }
}
