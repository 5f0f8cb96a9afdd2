/*
 * Holds one timeline entry: a start offset in milliseconds and an int that SelectSectionAdapter
 * passes to setText as a string resource id.
 */
package net.sylano.judo.kata.timepoints;

public class Section {
    private int mMillis;
    private int mName;

    public Section(int millis, int name) {
        mMillis = millis;
        mName = name;
    }

    public int getMillis() {
        return mMillis;
    }

    public int getName() {
        return mName;
    }
}
