package net.sylano.judo.kata.subtitles;

/**
 * A point on the video's timeline in milliseconds.
 */
public class Time {
    private final int mMseconds;

    public Time(int mseconds) {
        mMseconds = mseconds;
    }

    public int getMseconds() {
        return mMseconds;
    }
}
