/* Stand-in for part of Google Mobile Ads, whose served builds lack what the app calls here: no network work. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.MainHandler;

/**
 * Banner view. A load answers on the main looper: the view becomes a plain grey block of the ad
 * size (50 dp high when none is set) and the listener is told.
 */
public class AdView extends FrameLayout {

    public String adUnitId;
    private BannerSize adSize;
    private BannerListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdLoadRequest request) {
        MainHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                float density = getResources().getDisplayMetrics().density;
                boolean sized = adSize != null && adSize.height > 0;
                setMinimumWidth(sized ? Math.round(adSize.width * density) : 0);
                setMinimumHeight(Math.round((sized ? adSize.height : 50) * density));
                setBackgroundColor(Color.LTGRAY);
                if (listener != null)
                    listener.onAdLoaded();
            }
        });
    }
}
