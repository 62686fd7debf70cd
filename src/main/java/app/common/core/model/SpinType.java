package app.common.core.model;

/**
 * The three spin screens: DAILY and EXTRA show interstitials, VIDEO plays the rewarded video.
 */
public enum SpinType {
    DAILY,
    EXTRA,
    VIDEO
}
