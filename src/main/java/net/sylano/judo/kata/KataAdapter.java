/*
 * Each ViewHolder keeps the Kata it was last bound to, so a tap reports whichever kata the
 * recycled row currently shows. The adapter reads the list but never changes it. After any outside
 * change to the list, the caller must notify the adapter itself.
 */
package net.sylano.judo.kata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.sylano.judo.R;

/**
 * RecyclerView adapter over the katas. A tap on a row is passed to the listener given at
 * construction.
 */
public class KataAdapter extends RecyclerView.Adapter<KataAdapter.ViewHolder> {

    private final List<Kata> katas;
    private final KataSelectedListener listener;

    public KataAdapter(List<Kata> katas, KataSelectedListener listener) {
        this.katas = katas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Every holder gets
        // the same listener.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.kata_row, parent, false);
        return new ViewHolder(v, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rebinding a recycled holder swaps its kata, so the next tap reports the new row rather
        // than the old one.
        holder.setItem(katas.get(position));
    }

    @Override
    public int getItemCount() {
        return katas.size();
    }

    public interface KataSelectedListener {

        void kataSelected(Kata kata);

        /**
         * Part of the listener contract; nothing in this adapter calls it.
         */
        void tryLoadFirstItem();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView txtKataName;
        private final KataSelectedListener listener;
        /**
         * Set only in setItem; onClick passes it on to the listener.
         */
        private Kata kata;

        public ViewHolder(View view, KataSelectedListener listener) {
            super(view);
            this.listener = listener;
            txtKataName = view.findViewById(R.id.kata_name);
            view.setOnClickListener(this);
        }

        public void setItem(Kata kata) {
            this.kata = kata;
            txtKataName.setText(kata.getJapanese());
        }

        @Override
        public void onClick(View v) {
            listener.kataSelected(kata);
        }
    }
}
