package app.common.core.screens.spin;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.torrerex.officialdou.activity.games.SpinActivity;

import java.util.function.Supplier;

/**
 * The interstitial that the spin screen shows when it opens and after each spin:
 * once it is hidden or not displayed, the screen's next ad is loaded.
 */
public class StartAppShowListener implements AdDisplayListener {
    private final Supplier<StartAppAd> screenAd;

    public StartAppShowListener(SpinActivity activity) {
        this(() -> activity.startAppAd);
    }

    /**
     * @param screenAd, the ad of the screen that shows this one
     */
    protected StartAppShowListener(Supplier<StartAppAd> screenAd) {
        this.screenAd = screenAd;
    }

    @Override
    public void adHidden(Ad ad) {
        screenAd.get().loadAd();
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        screenAd.get().loadAd();
    }
}
