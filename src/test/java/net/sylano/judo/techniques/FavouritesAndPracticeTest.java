/*
 * Checks the home screen's favourites shortcut and the practice list. With nothing starred, the
 * favourites tap only shows a toast and the title stays "Judo". After one technique is starred
 * through TechniqueModel, the same tap switches to a "Favourites" list holding just that
 * technique. The practice activity lists exactly the three techniques the model reports as in
 * practice, in the same order, and hides the search menu item.
 */
package net.sylano.judo.techniques;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.practice.PracticeListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class FavouritesAndPracticeTest extends JudoTestCase {

    /**
     * Indexes layout children, not adapter positions, so only rows that are currently laid out can
     * be read.
     */
    private static String romanji(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.technique_japanese)).getText().toString();
    }

    @Test
    public void favouritesShowStarredTechniquesOrToastWhenNone() throws Exception {
        launchWithGrade(3);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.landing_favourites).performClick();
        idle();
        assertEquals("No favourites! Why not add some?", ShadowToast.getTextOfLatestToast());
        assertEquals("Judo", main.getSupportActionBar().getTitle().toString());

        TechniqueModel model = new TechniqueModel(main);
        // Any stored technique would do. It is starred through the model before the second tap, so
        // the list must come from stored state.
        Technique starred = model.list().get(4);
        model.favourite(starred, true);
        main.findViewById(R.id.landing_favourites).performClick();
        idle();
        assertEquals("Favourites", main.getSupportActionBar().getTitle().toString());
        RecyclerView list = main.findViewById(R.id.technique_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(starred.getRomanji(), romanji(list, 0));
    }

    @Test
    public void practiceListShowsTheThreeTechniquesInPracticeWithoutSearch() throws Exception {
        launchWithGrade(3);
        PracticeListActivity practice = start(new Intent(RuntimeEnvironment.getApplication(), PracticeListActivity.class));
        assertEquals("Practice", practice.getSupportActionBar().getTitle().toString());
        List<Technique> inPractice = new TechniqueModel(practice).getInPractice();
        assertEquals(3, inPractice.size());
        RecyclerView list = practice.findViewById(R.id.technique_list);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int row = 0; row < 3; row++) {
            // Row order on screen has to match the order of getInPractice, not just the same
            // members.
            assertEquals(inPractice.get(row).getRomanji(), romanji(list, row));
        }
        Toolbar toolbar = practice.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.menu_search).isVisible());
    }
}
