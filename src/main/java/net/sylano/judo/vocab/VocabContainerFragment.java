/*
 * Hosts the vocabulary list: each time its view is created, it inflates a container layout and
 * puts a new VocabListFragment into the list_vocab slot through the child fragment manager.
 */
package net.sylano.judo.vocab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.sylano.judo.R;

public class VocabContainerFragment extends Fragment {

    public static final String TAG = VocabContainerFragment.class.getSimpleName();

    VocabListFragment listFragment = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vocab_list_container, container, false);

        // A new list fragment is built on every view creation, replacing any earlier one in the
        // slot.
        listFragment = new VocabListFragment();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.list_vocab, listFragment);
        // commit runs later, not right away, so the child is not yet attached when onCreateView
        // returns.
        transaction.commit();
        setHasOptionsMenu(true);

        return v;
    }
}
