// Stand-in for the ad SDK's banner view: there is no ad network here, so it loads and shows no ad.
// It is a plain View, so that code and layouts can place, show and hide it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the id again on a second call, whereas the SDK's AdView throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Asks for no ad: the stand-in has no network to ask. */
    public void loadAd(AdRequest request) {
    }
}
