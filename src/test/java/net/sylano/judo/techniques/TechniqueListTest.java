/*
 * Tests the all-techniques list on the home screen. Search filters only on submit and matches the
 * query case-insensitively against romanji plus English. Rows mark grade and banned state. Tapping
 * a row passes its filtered index and the query to details, and closing the search restores the
 * full list and a null filter. A tablet configuration shows details beside the list instead of
 * starting an activity.
 */
package net.sylano.judo.techniques;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TechniqueListTest extends JudoTestCase {

    private MainActivity allTechniques() throws Exception {
        // Like the other tests it launches at 4th Kyu, then taps the landing tile; the list is
        // already showing when this returns.
        launchWithGrade(3);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.landing_all_techniques).performClick();
        idle();
        return main;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Technique stored(String romanji) {
        // Linear scan of every stored technique on each call; fails with the name when none
        // matches.
        for (Technique technique : new TechniqueModel(RuntimeEnvironment.getApplication()).list()) {
            if (technique.getRomanji().equals(romanji)) return technique;
        }
        throw new AssertionError(romanji);
    }

    /** Checks each shown row against the stored technique; tells whether one of them is banned. */
    private static boolean assertRowsMatchGari(RecyclerView list) {
        boolean bannedShown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            Technique technique = stored(text(row, R.id.technique_japanese));
            assertEquals(technique.getEnglish(), text(row, R.id.technique_english));
            // The match is made on romanji and English joined and lowercased, so an upper-case
            // query such as "GARI" still has to be matched by a row.
            assertTrue((technique.getRomanji() + technique.getEnglish()).toLowerCase().contains("gari"));
            assertNotNull(row.findViewById(R.id.grade).getBackground());
            assertEquals(technique.getBanned(), row.findViewById(R.id.technique_banned).getVisibility() == View.VISIBLE);
            bannedShown |= technique.getBanned();
        }
        return bannedShown;
    }

    @Test
    public void listSearchesOnSubmitClearsOnCloseAndOpensDetails() throws Exception {
        MainActivity main = allTechniques();
        assertEquals("All techniques", main.getSupportActionBar().getTitle().toString());
        RecyclerView list = main.findViewById(R.id.technique_list);
        int all = new TechniqueModel(main).list().size();
        assertEquals(all, list.getAdapter().getItemCount());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        main.findViewById(R.id.search_button).performClick();
        // Passing false only sets the text without submitting, so the count must stay equal to the
        // full list.
        search.setQuery("GARI", false);
        idle();
        assertEquals("typing alone does not filter", all, list.getAdapter().getItemCount());
        search.setQuery("GARI", true);
        idle();
        int found = list.getAdapter().getItemCount();
        // Strictly between zero and the full count, which shows the filter actually removed rows.
        assertTrue(found > 0 && found < all);
        assertRowsMatchGari(list);
        // Scrolling to the last result binds the lower rows, and the second check must see at
        // least one banned technique.
        list.scrollToPosition(found - 1);
        idle();
        assertTrue("a banned technique is among them", assertRowsMatchGari(list));
        list.scrollToPosition(0);
        idle();

        list.getChildAt(1).performClick();
        idle();
        Intent details = nextStartedActivity();
        assertEquals(TechniqueDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Index 1 is the position in the filtered list, and the filter is passed exactly as typed,
        // upper case included.
        assertEquals(1, details.getIntExtra(TechniqueDetailsActivity.TECHNIQUE_INDEX, -1));
        assertEquals("GARI", details.getStringExtra(TechniqueDetailsActivity.FILTER));

        // The close button first clears the text, then closes the search.
        main.findViewById(R.id.search_close_btn).performClick();
        idle();
        main.findViewById(R.id.search_close_btn).performClick();
        idle();
        assertTrue(search.isIconified());
        assertEquals(all, list.getAdapter().getItemCount());
        // After the full list is restored, a tap must send no filter at all (null), not an empty
        // string.
        list.getChildAt(0).performClick();
        idle();
        assertNull(nextStartedActivity().getStringExtra(TechniqueDetailsActivity.FILTER));
    }

    @Test
    @Config(qualifiers = "sw600dp-w1024dp-h768dp")
    public void tabletShowsListAndDetailsSideBySide() throws Exception {
        MainActivity main = allTechniques();
        RecyclerView list = main.findViewById(R.id.technique_list);
        TextView title = main.findViewById(R.id.tablet_technique_title);
        assertEquals(text(list.getChildAt(0), R.id.technique_japanese), title.getText().toString());

        View row = list.getChildAt(3);
        row.performClick();
        idle();
        // On the tablet a row tap starts no activity; the side panel's title and English name
        // change in place.
        assertNull(nextStartedActivity());
        assertEquals(text(row, R.id.technique_japanese), title.getText().toString());
        assertEquals(text(row, R.id.technique_english), text(main.findViewById(R.id.technique_details), R.id.details_technique_name_english));
    }
}
