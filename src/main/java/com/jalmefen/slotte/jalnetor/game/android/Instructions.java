package com.jalmefen.slotte.jalnetor.game.android;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Pages through four instruction pictures, each with a matching text image, using back and forward
 * buttons.
 */
public class Instructions extends Activity {

    Button buttonForward;
    Button buttonBack;
    ImageView setInsImage;
     ImageView setTextImage;
    TextView instructionsText;
    AndroidLauncher androidLauncher;

    MediaPlayer button_click;

    /**
     * images and textImages are indexed together by currentImage, so they must keep the same
     * length. textHandler and buttonHandler assume exactly four pages (indices 0 to 3).
     */
    int images[] = {R.drawable.tilt_phone_instructions ,R.drawable.tap_phone_instructions ,R.drawable.hit_the_ninjas_instructions ,R.drawable.health_instructions}; //the four images in drawable
    int textImages [] = {R.drawable.instructions_text_0,R.drawable.instructions_text_1,R.drawable.instructions_text_2,R.drawable.instructions_text_3}; //the text for each image
    /**
     * Always between 0 and images.length - 1.
     */
    private int currentImage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        button_click = MediaPlayer.create(Instructions.this, R.raw.button_click);

        setContentView(R.layout.activate_instructions);
        androidLauncher = new AndroidLauncher();

        //init adView
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setInsImage = (ImageView) findViewById(R.id.instructions_image);
        buttonForward = (Button) findViewById(R.id.button_forward);
        buttonBack = (Button) findViewById(R.id.button_back);
        setTextImage = (ImageView) findViewById(R.id.instructions_image_text);


        //set image and text right away
        setInsImage.setImageResource(images[currentImage]);
        // Shows the text for page 0 together with its picture.
        textHandler();

        System.out.println("X22 was called");

        //current image is 0 and there is no back yet
        buttonBack.setVisibility(View.GONE);
        buttonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                button_click.start();
                currentImage--;

                // Adding the length first keeps the index non-negative, because Java's % can
                // return a negative. For example, 0 - 1 = -1, and (-1 + 4) % 4 = 3.
                currentImage = (currentImage + images.length) % images.length;
                setInsImage.setImageResource(images[currentImage]); //set image from the images array
                buttonHandler();
                textHandler();
            }
        });

        buttonForward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                button_click.start();
                // From page 3 this gives 4, which the next line wraps to 0.
                currentImage++;
                //Continue to loop from start if the image gets bigger than size of array
                currentImage = currentImage % images.length;
                setInsImage.setImageResource(images[currentImage]); //set image from the images array
                buttonHandler();
                textHandler();

            }
        });
    }//oncreate

    /**
     * Same result as textImages[currentImage] for 0 to 3. Any other index leaves the text image
     * unchanged.
     */
    public void textHandler(){

        //print current text image
        switch (currentImage){
            case 0: setTextImage.setImageResource(textImages[0]);
                break;
            case 1: setTextImage.setImageResource(textImages[1]);
                break;
            case 2: setTextImage.setImageResource(textImages[2]);
                break;
            case 3: setTextImage.setImageResource(textImages[3]);
                break;
        }

    }

    /**
     * The back button is hidden on page 0 and the forward button on page 3, the last of four.
     * Button presses therefore never reach the wrap-around in the listeners.
     */
    public void buttonHandler(){

        //Don't display the button when you start and don't want to go back
        if(currentImage==0){
            buttonBack.setVisibility(View.GONE);
        }else {
            buttonBack.setVisibility(View.VISIBLE);
        }
        //Hide the forward button on the last image
        if(currentImage==3){
            buttonForward.setVisibility(View.GONE);

        }else{
            buttonForward.setVisibility(View.VISIBLE);
        }

    }

    //stops the background music when the screen is off
    protected void onPause() {
        super.onPause();

        PowerManager mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        if (!mPowerManager.isScreenOn()) {
            // The player is checked for null before use. The flag is cleared so that startMusic
            // in AndroidLauncher creates a new player when the menu returns.
            if (AndroidLauncher.backgroundMusic != null && AndroidLauncher.backgroundMusic.isPlaying()) {
                AndroidLauncher.backgroundMusic.stop();
                AndroidLauncher.backgroundMusicPlaying = false; //set it to false to be able to start music again in android launcher
            }
        }


    }

    //stops the background music when another app is now in front
    protected void onStop() {
        super.onStop();
        AndroidLauncher.stopMusicInBackground();
    }

    protected void onDestroy() {
        super.onDestroy();
        button_click.release();
    }

    /**
     * Unlike AndroidLauncher, this does not restart the music. It resumes when the menu's
     * startMusic runs again.
     */
    protected void onRestart() {
        super.onRestart();
        System.out.println("onRestart was called");

    }

    protected void onResume() {
        super.onResume();
        System.out.println("onResume was called");
    }

}
