package net.sylano.judo.kata.subtitles;

import java.util.TreeMap;

/**
 * The captions of one subtitle file, keyed by start time in milliseconds, so they iterate in time
 * order.
 */
public class TimedTextObject {
    public TreeMap<Integer, Caption> captions = new TreeMap<>();
}
