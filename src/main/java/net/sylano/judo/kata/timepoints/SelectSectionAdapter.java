/*
 * Lists the sections of a TimeSeries, showing each one's caption and its start offset as whole
 * minutes and seconds. The adapter is backed directly by the series' list, and each row reuses a
 * recycled view together with its cached SectionViewHolder.
 */
package net.sylano.judo.kata.timepoints;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.sylano.judo.R;

public class SelectSectionAdapter extends ArrayAdapter<Section> {
    /**
     * The same layout id is used for the superclass and for manual inflation in getView.
     */
    private final static int RESOURCE = R.layout.choose_timepoint_row;
    private final LayoutInflater inflater;

    public SelectSectionAdapter(Context context, TimeSeries timeSeries) {
        super(context, RESOURCE, timeSeries.getSections());
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        SectionViewHolder holder;
        // A new row is inflated and its holder is stored as the tag, so a recycled convertView can
        // return the holder without another lookup.
        if (convertView == null) {
            view = inflater.inflate(RESOURCE, null);
            holder = new SectionViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SectionViewHolder) view.getTag();
        }

        Section section = getItem(position);

        holder.title.setText(section.getName());
        int milliseconds = section.getMillis();
        // Integer division drops the leftover milliseconds: 137000 gives 137 seconds, which is 2
        // minutes and 17 seconds, shown as "2 minutes 17 seconds".
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        holder.time.setText(minutes + " minutes " + seconds + " seconds");

        return view;
    }

    /**
     * Caches the row's title and time views, which ButterKnife fills from the matching view ids.
     */
    static class SectionViewHolder {
        @BindView(R.id.section_title)
        TextView title;
        @BindView(R.id.section_time)
        TextView time;

        public SectionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
