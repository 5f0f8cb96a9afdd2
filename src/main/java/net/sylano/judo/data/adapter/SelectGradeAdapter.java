package net.sylano.judo.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.sylano.judo.R;
import net.sylano.judo.data.room.Grade;
import net.sylano.judo.ui.UiHelper;

/**
 * Shows one row per grade, with its name and a belt image for its level.
 */
public class SelectGradeAdapter extends ArrayAdapter<Grade> {

    private static final int RESOURCE = R.layout.choose_grade_row;
    private Context context = null;


    private LayoutInflater inflater = null;

    public SelectGradeAdapter(Context context, Grade[] grades) {
        super(context, RESOURCE, grades);
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final GradeViewHolder holder;
        // Rows are recycled. A holder is created only for a newly inflated view and is read back
        // from the tag otherwise.
        if (convertView == null) {
            convertView = inflater.inflate(RESOURCE, null);
            holder = new GradeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GradeViewHolder) convertView.getTag();
        }

        Grade item = getItem(position);

        String text = item.getJapanese();
        // The English name is appended in brackets only when it differs from the Japanese. For
        // example, "A" with "B" shows "A (B)", and "A" with "A" shows just "A".
        if(!text.equals(item.getEnglish()))
            text += String.format(" (%s)", item.getEnglish());

        holder.txtGrade.setText(text);
        holder.imgBelt.setImageDrawable(UiHelper.getBeltBitmapByLevel(context, item.getLevel()));

        return convertView;
    }


    static class GradeViewHolder {

        @BindView(R.id.kyu_grade)
        TextView txtGrade = null;

        @BindView(R.id.kyu_grade_image)
        ImageView imgBelt = null;

        public GradeViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
