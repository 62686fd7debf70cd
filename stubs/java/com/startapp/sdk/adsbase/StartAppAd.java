// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): showAd opens a plain dialog in place
// of an interstitial. Tapping "Ad" in it counts as a click on the ad; "Close" hides it.
package com.startapp.sdk.adsbase;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    private final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    /** Nothing to fetch: the stand-in's ad is always ready. */
    public void loadAd() {
    }

    /**
     * Never calls adNotDisplayed, even if loadAd was not called, whereas StartApp reports an ad
     * that is not ready through it.
     */
    public void showAd(AdDisplayListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button ad = new Button(context);
        ad.setText("Ad");
        ad.setOnClickListener(v -> listener.adClicked(this));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.adHidden(this);
        });
        layout.addView(ad);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        listener.adDisplayed(this);
    }
}
