package app.common.core.model;

/**
 * The three spin screens, by ordinal: 0 and 1 show interstitials, 2 plays the rewarded video.
 */
public enum SpinType {
    DAILY,
    EXTRA,
    VIDEO
}
