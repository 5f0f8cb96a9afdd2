package net.sylano.judo.kata.subtitles;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads SubRip (.srt) captions.
 */
public class FormatSRT {
    private static final Pattern TIMING = Pattern.compile(
            "(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3})\\s*-->\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{3}).*");

    /**
     * Reads UTF-8 SubRip blocks separated by blank lines: a counter line, a timing line
     * "hh:mm:ss,mmm --> hh:mm:ss,mmm", then the text lines, joined with "&lt;br /&gt;". A block
     * without a valid timing line is skipped. The name only identifies the file to the caller.
     */
    public TimedTextObject parseFile(String fileName, InputStream is) throws IOException {
        TimedTextObject tto = new TimedTextObject();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
        Caption caption = null;
        boolean timingExpected = false;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                add(tto, caption);
                caption = null;
                timingExpected = false;
            } else if (caption != null) {
                caption.content = caption.content.isEmpty() ? line : caption.content + "<br />" + line;
            } else if (timingExpected) {
                Matcher m = TIMING.matcher(line);
                if (m.matches()) {
                    caption = new Caption();
                    caption.start = new Time(millis(m, 1));
                    caption.end = new Time(millis(m, 5));
                    caption.content = "";
                }
                timingExpected = false;
            } else {
                // A counter line; anything else up to the next blank line is skipped.
                timingExpected = line.matches("\\d+");
            }
        }
        add(tto, caption);
        return tto;
    }

    private static void add(TimedTextObject tto, Caption caption) {
        if (caption == null) {
            return;
        }
        tto.captions.put(caption.start.getMseconds(), caption);
    }

    private static int millis(Matcher m, int group) {
        return Integer.parseInt(m.group(group)) * 3600000
                + Integer.parseInt(m.group(group + 1)) * 60000
                + Integer.parseInt(m.group(group + 2)) * 1000
                + Integer.parseInt(m.group(group + 3));
    }
}
