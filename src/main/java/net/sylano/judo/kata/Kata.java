package net.sylano.judo.kata;

import net.sylano.judo.R;
import net.sylano.judo.kata.timepoints.NageNoKataTimeSeries;
import net.sylano.judo.kata.timepoints.TimeSeries;

/**
 * The katas the app shows, each with the in-app product that unlocks it, its raw video and
 * SubRip caption resources and its sections.
 */
public enum Kata {
    NAGE_NO_KATA("Nage-no-kata", "kata_nage", R.raw.kata_nage, R.raw.kata_nage_captions,
            new NageNoKataTimeSeries());

    private final String mJapanese;
    private final String mSku;
    private final int mVideo;
    private final int mSubtitles;
    private final TimeSeries mTimeSeries;

    Kata(String japanese, String sku, int video, int subtitles, TimeSeries timeSeries) {
        mJapanese = japanese;
        mSku = sku;
        mVideo = video;
        mSubtitles = subtitles;
        mTimeSeries = timeSeries;
    }

    public String getJapanese() {
        return mJapanese;
    }

    public String getSku() {
        return mSku;
    }

    /**
     * The raw resource id of the video, or -1 when the kata has none.
     */
    public int getVideo() {
        return mVideo;
    }

    public int getSubtitles() {
        return mSubtitles;
    }

    public TimeSeries getTimeSeries() {
        return mTimeSeries;
    }
}
