/*
 * Exercises the technique details pager: opening from a filtered list at the tapped position,
 * swiping to a banned technique, keeping the page across recreation, playing and pausing the image
 * sequence, toggling a favourite, and the YouTube search. The details helper starts the activity
 * directly over all techniques with no filter. The first test instead reaches it by tapping a
 * searched list, so that the filter and the position carry over. The page helper finds a page by
 * romanji name, not by pager position.
 */
package net.sylano.judo.techniques;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import net.sylano.judo.JudoTestCase;
import net.sylano.judo.MainActivity;
import net.sylano.judo.R;
import net.sylano.judo.data.model.TechniqueModel;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.techniques.details.TechniqueDetailsActivity;
import net.sylano.judo.techniques.details.TechniqueDetailsFragment;
import net.sylano.judo.techniques.list.TechniqueProviderEnum;
import net.sylano.judo.ui.play_button.PlayPauseFab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TechniqueDetailsTest extends JudoTestCase {

    private TechniqueDetailsActivity details(int index) throws Exception {
        launchWithGrade(3);
        // The index is a position in the unfiltered list, and the null argument means no search
        // filter.
        return start(TechniqueDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), index, null, TechniqueProviderEnum.all));
    }

    /** The view of the pager page that shows the technique with this romanji name. */
    private static View page(TechniqueDetailsActivity activity, String romanji) {
        // Casts every fragment in the manager to TechniqueDetailsFragment and skips those whose
        // view is null. If no page matches, it fails with the name it looked for.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            Technique technique = ((TechniqueDetailsFragment) fragment).getTechnique();
            if (technique.getRomanji().equals(romanji) && fragment.getView() != null) return fragment.getView();
        }
        throw new AssertionError(romanji);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Object shownImage(View page) {
        // Returns the Bitmap itself, so callers can use identity checks (assertSame or
        // assertNotSame) to see whether the shown frame has changed.
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.details_illustration)).getDrawable()).getBitmap();
    }

    @Test
    public void opensAtTappedTechniqueWithinFilterAndSwipes() throws Exception {
        launchWithGrade(3);
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.landing_all_techniques).performClick();
        idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        main.findViewById(R.id.search_button).performClick();
        ((SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery("gari", true);
        idle();
        RecyclerView list = main.findViewById(R.id.technique_list);
        // The tapped row's name is captured before the click, so the selected tab and page can be
        // checked against it.
        String tapped = text(list.getChildAt(2), R.id.technique_japanese);
        list.getChildAt(2).performClick();
        idle();

        // Built through an ActivityController instead of start(), so the same activity can be
        // recreated at the end of the test.
        ActivityController<TechniqueDetailsActivity> controller =
                Robolectric.buildActivity(TechniqueDetailsActivity.class, nextStartedActivity()).setup();
        idle();
        TechniqueDetailsActivity details = controller.get();
        assertEquals("All techniques", details.getSupportActionBar().getTitle().toString());
        ViewPager pager = details.findViewById(R.id.swipe_technique_details);
        TabLayout titles = details.findViewById(R.id.titles);
        // The pager count equals the filtered list count, which shows the "gari" filter reached
        // the details screen. Current item 2 is the tapped row.
        assertEquals(list.getAdapter().getItemCount(), pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals(tapped, titles.getTabAt(titles.getSelectedTabPosition()).getText().toString());
        View page = page(details, tapped);
        assertEquals("minor inner reap", text(page, R.id.details_technique_name_english));
        assertEquals("Tachi-waza (standing technique)", text(page, R.id.details_technique_type));
        assertNotNull(((ImageView) page.findViewById(R.id.details_technique_belt)).getDrawable());
        // A technique that is not banned keeps its banned marker INVISIBLE; the Morote-gari check
        // below expects VISIBLE.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.technique_banned).getVisibility());

        int banned = 0;
        while (!pager.getAdapter().getPageTitle(banned).toString().equals("Morote-gari")) banned++;
        pager.setCurrentItem(banned);
        idle();
        assertEquals("Morote-gari", titles.getTabAt(titles.getSelectedTabPosition()).getText().toString());
        page = page(details, "Morote-gari");
        assertEquals("two handed reap", text(page, R.id.details_technique_name_english));
        assertEquals(View.VISIBLE, page.findViewById(R.id.technique_banned).getVisibility());

        // Recreated, as on rotation, it comes back on the page swiped to.
        controller.recreate();
        idle();
        assertEquals(banned, ((ViewPager) controller.get().findViewById(R.id.swipe_technique_details)).getCurrentItem());
    }

    @Test
    public void imageSequencePlaysAndPauses() throws Exception {
        // Image loading runs at once, its results still through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Index 2 of the unfiltered list is the page looked up as Uki-goshi.
        TechniqueDetailsActivity details = details(2);
        View page = page(details, "Uki-goshi");
        PlayPauseFab play = page.findViewById(R.id.play_button);
        assertEquals(View.VISIBLE, play.getVisibility());
        Object first = shownImage(page);
        // With no height to fit, as in a scrolling parent, the picture is as high as it is wide.
        View image = page.findViewById(R.id.details_illustration);
        // Width is exactly 300 and height is unconstrained, so the expected measured height is
        // 300, equal to the width.
        image.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(300, image.getMeasuredHeight());

        // Pressing play must swap the bitmap straight away, and 900 ms of main-looper time must
        // swap it again.
        play.performClick();
        idle();
        assertTrue(play.isPlaying());
        Object second = shownImage(page);
        assertNotSame(first, second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNotSame(second, shownImage(page));

        play.performClick();
        idle();
        assertTrue(!play.isPlaying());
        Object paused = shownImage(page);
        // While paused, even 3 seconds of looper time must leave the same bitmap instance on
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(paused, shownImage(page));
    }

    @Test
    public void heartStoresFavouriteAndYouTubeSearchesOrToasts() throws Exception {
        TechniqueDetailsActivity details = details(2);
        View heart = page(details, "Uki-goshi").findViewById(R.id.details_favorite_button);
        TechniqueModel model = new TechniqueModel(details);

        // Each heart click toggles the stored favourite and the button's content description. Two
        // clicks take it from none to Uki-goshi and back to none.
        heart.performClick();
        idle();
        assertEquals("Favourite", heart.getContentDescription());
        assertEquals(1, model.getFavourites().size());
        assertEquals("Uki-goshi", model.getFavourites().get(0).getRomanji());
        heart.performClick();
        idle();
        assertEquals("Not favourite", heart.getContentDescription());
        assertTrue(model.getFavourites().isEmpty());

        Toolbar toolbar = details.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_youtube, 0);
        Intent search = nextStartedActivity();
        assertEquals("com.google.android.youtube", search.getPackage());
        // The query is the romanji with a space in place of the hyphen, and the intent is aimed at
        // the YouTube package.
        assertEquals("Uki goshi", search.getStringExtra("query"));

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that resolve to no activity, so the second search takes the not-installed path and shows
        // a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.menu_youtube, 0);
        assertEquals("The YouTube app is not installed", ShadowToast.getTextOfLatestToast());
    }
}
