/*
 * Opens the vocabulary list from the landing screen and checks that section header rows are mixed
 * with the terms. It then types a query one keystroke at a time through the toolbar SearchView.
 * Each narrower query must shrink the list, and every term row still shown must contain the query,
 * whatever its case. Closing the search must bring back the full list.
 */
package net.sylano.judo.vocab;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.VocabModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VocabularyTest extends JudoTestCase {

    /**
     * This is the adapter view type the test treats as a section header row. Header rows are
     * skipped when checking the search matches.
     */
    private static final int HEADER = 1;

    @Test
    public void sectionsAndSearchAtEachKeystroke() throws Exception {
        launchWithGrade(3);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.landing_vocab).performClick();
        idle();
        assertEquals("Vocabulary", main.getSupportActionBar().getTitle().toString());
        RecyclerView list = main.findViewById(R.id.vocab_list);
        int all = list.getAdapter().getItemCount();
        // The adapter holds more rows than the model has entries because of the header rows. Row 0
        // is the "A" header, and row 1 is its first term.
        assertTrue(all > new VocabModel(main).list().size());
        assertEquals("A", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Ashi", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        search.setIconified(false);
        search.setQuery("j", false);
        idle();
        int afterJ = list.getAdapter().getItemCount();
        search.setQuery("jU", false);
        idle();
        RecyclerView.Adapter<?> filtered = list.getAdapter();
        // "j" must show fewer rows than the full list, and "jU" fewer still. It must still show
        // more than one row, so some match survives the narrowing.
        assertTrue(filtered.getItemCount() > 1 && filtered.getItemCount() < afterJ && afterJ < all);
        // Child i is read as adapter position i, so the list is expected to still be scrolled to
        // its top.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (filtered.getItemViewType(i) == HEADER) continue;
            String term = ((TextView) row.findViewById(R.id.title)).getText() + " " + ((TextView) row.findViewById(R.id.description)).getText();
            // The mixed-case query "jU" is checked by lowercasing each row's title and
            // description, so matching must ignore case.
            assertTrue(term, term.toLowerCase().contains("ju"));
        }

        // The close button first clears the text, then closes the search.
        search.setIconified(true);
        search.setIconified(true);
        idle();
        assertTrue(search.isIconified());
        // After closing, the item count is back to the total seen before any search.
        assertEquals(all, list.getAdapter().getItemCount());
    }
}
