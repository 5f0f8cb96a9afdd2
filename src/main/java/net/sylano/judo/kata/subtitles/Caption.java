package net.sylano.judo.kata.subtitles;

/**
 * One timed caption: shown from start to end, both inclusive. The content may hold simple HTML;
 * the lines of a multi-line caption are joined with a line break tag.
 */
public class Caption {
    public Time start;
    public Time end;
    public String content;
}
