/*
 * Shows a list of techniques in a RecyclerView, one row per technique with its English name,
 * romanji name, a banned marker and a belt image for its grade. The adapter inflates the rows and
 * hands each ViewHolder its technique on bind. The holder fills its views and reports a tap on the
 * row back through the TechniqueSelectedListener that the adapter passes to every holder it
 * creates.
 */
package net.sylano.judo.data.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.sylano.judo.R;
import net.sylano.judo.data.room.Technique;
import net.sylano.judo.ui.UiHelper;

public class TechniqueAdapter extends RecyclerView.Adapter<TechniqueAdapter.ViewHolder> {

    private Context context = null;
    private boolean[] checked = null;
    TechniqueSelectedListener listener;

    private List<Technique> filteredTechniques = null;

    public TechniqueAdapter(Context context, List<Technique> techniques, TechniqueSelectedListener listener){
        this.filteredTechniques = techniques;
        this.context = context;
        this.listener = listener;
        checked = new boolean[filteredTechniques.size()];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.technique_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(v, listener);
        // Takes the RecyclerView's context each time a row is created, so the belt drawables in
        // setItem load from the hosting view's context rather than the one given to the
        // constructor.
        context = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position indexes the caller's list directly, since the constructor keeps that list
        // without copying it.
        holder.setItem(filteredTechniques.get(position), context);
    }

    @Override
    public int getItemCount() {
        return filteredTechniques.size();
    }

    public interface TechniqueSelectedListener{

        void techniqueSelected(Technique technique);

        void tryLoadFirstItem();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.technique_english)
        TextView txtTechniqueEng;

        @BindView(R.id.technique_japanese)
        TextView txtTechniqueJap;

        @BindView(R.id.technique_banned)
        TextView txtBanned;

        @BindView(R.id.grade)
        ImageView imgGrade;

        Technique technique;

        TechniqueSelectedListener listener;

        public ViewHolder(View view, TechniqueSelectedListener listener){

            super(view);

            this.listener = listener;

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);

        }

        public void setItem(Technique technique, Context context){
            this.technique = technique;

            txtTechniqueEng.setText(technique.getEnglish());
            txtTechniqueJap.setText(technique.getRomanji());

            // GONE rather than INVISIBLE, so the banned label takes no space in rows of techniques
            // that are not banned.
            int visibility = technique.getBanned() ? View.VISIBLE : View.GONE;
            txtBanned.setVisibility(visibility);

            // The grade id is shifted down by one to get the belt level, so grade id 3 asks
            // UiHelper for level 2; the cast narrows the id to an int.
            Drawable beltById = UiHelper.getBeltBitmapByLevel(context, (int)(technique.getGradeId()-1));
            imgGrade.setBackground(beltById);
        }

        @Override
        public void onClick(View v) {
            // Reports the technique this holder was last bound to, so a recycled row reports its
            // current item and not the one it first showed.
            listener.techniqueSelected(technique);
        }
    }

}
