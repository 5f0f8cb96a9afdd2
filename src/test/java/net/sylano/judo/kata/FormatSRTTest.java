/*
 * Checks that FormatSRT parses SRT text into captions whose map iterates in start-time order,
 * whatever order the blocks have in the file. Lines of one caption are joined with <br />, and a
 * block whose second line is not a timing line yields no caption.
 */
package net.sylano.judo.kata;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.kata.subtitles.Caption;
import net.sylano.judo.kata.subtitles.FormatSRT;

import static org.junit.Assert.assertEquals;

public class FormatSRTTest {

    @Test
    public void parsesBlocksIntoCaptionsInTimeOrder() throws Exception {
        // Block 1 is later in time than block 2, so a correct parse lists block 2's caption first.
        String srt = "1\n"
                + "01:02:03,004 --> 01:02:05,500\n"
                + "Last\n"
                + "\n"
                + "2\n"
                + "00:00:01,000 --> 00:00:02,250\n"
                + "First line\n"
                + "second line\n"
                + "\n"
                + "3\n"
                + "not a timing line\n"
                + "Dropped";
        List<Caption> captions = new ArrayList<>(new FormatSRT()
                .parseFile("test.srt", new ByteArrayInputStream(srt.getBytes(StandardCharsets.UTF_8)))
                .captions.values());

        // Only two captions come out: the third block has no valid timing line.
        assertEquals(2, captions.size());
        assertEquals("First line<br />second line", captions.get(0).content);
        assertEquals(1000, captions.get(0).start.getMseconds());
        assertEquals(2250, captions.get(0).end.getMseconds());
        assertEquals("Last", captions.get(1).content);
        // 01:02:03,004 is 3600000 + 120000 + 3000 + 4 = 3723004 ms.
        assertEquals(3723004, captions.get(1).start.getMseconds());
        assertEquals(3725500, captions.get(1).end.getMseconds());
    }
}
