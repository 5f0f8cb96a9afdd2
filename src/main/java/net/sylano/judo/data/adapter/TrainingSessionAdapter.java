/*
 * Lists scheduled training sessions, one row per session showing its text and a delete icon.
 * getView inflates a fresh row on every call, binds the row's two views into this adapter's fields
 * and wires the icon to remove that session. A removal refreshes the list and notifies the
 * OnTrainingSessionsChangedListener. setData swaps in a new list and redraws.
 */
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

import java.util.List;

import net.sylano.judo.R;
import net.sylano.judo.data.room.TrainingSession;
import net.sylano.judo.preferences.ScheduleSessionActivity;

public class TrainingSessionAdapter extends ArrayAdapter<TrainingSession> {

    private List<TrainingSession> trainingSessions = null;
    private ScheduleSessionActivity context = null;

    @BindView(R.id.session_text)
    TextView mTxtSession;

    @BindView(R.id.delete)
    ImageView mImgDelete;

    private OnTrainingSessionsChangedListener listener;

    public TrainingSessionAdapter(Context context, List<TrainingSession> trainingSessions, OnTrainingSessionsChangedListener listener) {
        super(context, R.layout.training_session_row, trainingSessions);
        this.trainingSessions = trainingSessions;
        // The cast requires the context to be a ScheduleSessionActivity, and any other context
        // throws a ClassCastException here.
        this.context = (ScheduleSessionActivity)context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return trainingSessions.size();
    }

    @Override
    public TrainingSession getItem(int i) {
        TrainingSession trainingSession = null;
        try{
            trainingSession = trainingSessions.get(i);
        } catch (Exception e){}
        return trainingSession;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The recycled view argument is ignored, so each call inflates a new row.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.training_session_row, parent, false);
        // The bound fields live on the adapter rather than the row, so after this call they point
        // at the newest row; the click handler relies only on the captured position.
        ButterKnife.bind(this, rowView);

        mTxtSession.setText(trainingSessions.get(position).toString());
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes from the list object the adapter holds, which is the one the caller
                // passed in, so the caller's list shrinks as well.
                trainingSessions.remove(position);
                TrainingSessionAdapter.this.notifyDataSetChanged();
                listener.trainingSessionsUpdated();

            }
        });

        return rowView;
    }

    public void setData(List<TrainingSession> trainingSessions){
        this.trainingSessions = trainingSessions;
        notifyDataSetChanged();
    }

    public interface OnTrainingSessionsChangedListener {
        void trainingSessionsUpdated();
    }

}
