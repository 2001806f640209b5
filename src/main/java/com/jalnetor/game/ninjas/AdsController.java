/*
 * Callback the game uses to toggle its host screen's banner.
 */
package com.jalnetor.game.ninjas;

/**
 * Lets the game show and hide the banner of the Android screen that hosts it.
 */
public interface AdsController {
    public void showBannerAd();
    public void hideBannerAd();
}
