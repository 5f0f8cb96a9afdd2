/*
 * Shows vocabulary terms in a RecyclerView laid out with SuperSLiM sections, grouping the terms by
 * the first letter of their romanji. The constructor flattens the terms into one list of line
 * items and puts a header item before each run of terms that share a first letter. getItemViewType
 * tells headers from terms, so onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then fills the text and sets the section layout parameters, including the position where each
 * item's section starts.
 */
package net.sylano.judo.data.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LinearSLM;

import java.util.ArrayList;
import java.util.List;

import net.sylano.judo.R;
import net.sylano.judo.data.room.Term;

public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.TermViewHolder> {

    private Context context = null;
    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private final ArrayList<LineItem> mItems = new ArrayList<>();
    private int mHeaderDisplay;
    private boolean mMarginsFixed = true;

    /**
     * Constructor initializes the backing data set for the adapter.
     *
     * @param dataSet The terms to display. A header line item is inserted before each run of
     *                terms whose romanji starts with the same letter.
     */
    public VocabularyAdapter(Context context, List<Term> dataSet, int headerDisplay) {
        this.context = context;
        mHeaderDisplay = headerDisplay;
        String previousLetter = "";
        int position = 0;
        int sectionManager = 0;
        int sectionFirstPosition = 0;
        for (int i = 0; i < dataSet.size(); i++) {
            Term term = dataSet.get(i);
            // substring throws on an empty romanji. The comparison below is case-sensitive, so
            // terms starting with "a" and with "A" fall into separate sections.
            String letter = term.getRomanji().substring(0, 1);

            if (!TextUtils.equals(previousLetter, letter)) {
                sectionManager++;
                // A header's adapter position is the term index plus the number of headers added
                // before it. For terms Ashi, Ate, Barai the list becomes an A header at 0, Ashi at
                // 1, Ate at 2, then at i=2 a B header at 2+1=3, and Barai at 4.
                sectionFirstPosition = i + position;
                position++;
                // The header item carries the letter as its title and no description, and
                // sectionManager numbers the sections from 1.
                mItems.add(new LineItem(letter, null, true, sectionManager, sectionFirstPosition));
            }

            previousLetter = letter;

            // Each term takes its header's sectionFirstPosition, so on bind every item in a
            // section reports the same first position.
            mItems.add(new LineItem(term.getRomanji(), term.getEnglish(), false, sectionManager, sectionFirstPosition));
        }

    }

    @Override
    public TermViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                view = LayoutInflater.from(context).inflate(R.layout.header_item, viewGroup, false);
                break;
            case VIEW_TYPE_CONTENT:
            // Any view type other than the header falls back to the term row layout.
            default:
                view = LayoutInflater.from(context).inflate(R.layout.text_line_item, viewGroup, false);
        }

        return new TermViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TermViewHolder holder, int position) {

        final LineItem item = mItems.get(position);
        View v = holder.itemView;

        holder.bindItem(item);

        GridSLM.LayoutParams lp;
        lp = GridSLM.LayoutParams.from(v.getLayoutParams());

        if (item.isHeader) {
            lp.headerDisplay = mHeaderDisplay;

            // Headers span the full width when inline, or when margins are fixed and the header is
            // not an overlay; otherwise they wrap their content so the auto margins below can take
            // effect.
            if (lp.isHeaderInline() ||
                    (mMarginsFixed && !lp.isHeaderOverlay())) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Fixed margins turn off the automatic header margins at both ends.
            lp.headerEndMarginIsAuto = !mMarginsFixed;
            lp.headerStartMarginIsAuto = !mMarginsFixed;
        }

        // Headers and terms alike get the linear section manager and the grid column width, and
        // setFirstPosition ties each item to the header that opens its section.
        lp.setSlm(LinearSLM.ID);
        lp.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.grid_column_width));
        lp.setFirstPosition(item.sectionFirstPosition);

        v.setLayoutParams(lp);
    }
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    /**
     * Class defines a single line entry of the VocabularyAdapter: either a section header or a term.
     */
    private static class LineItem {
        public String title;
        public String description;
        public boolean isHeader;
        public int sectionManager;
        public int sectionFirstPosition;

        public LineItem(String title, String description, boolean isHeader, int sectionManager, int sectionFirstPosition) {
            this.isHeader = isHeader;
            this.title = title;
            this.description = description;
            this.sectionManager = sectionManager;
            this.sectionFirstPosition = sectionFirstPosition;
        }
    }

    public static class TermViewHolder extends RecyclerView.ViewHolder {

        private TextView txttitle;
        private TextView txtdescription;

        TermViewHolder(View view) {
            super(view);

            // If the inflated root is itself a TextView, it serves as the title and no description
            // is looked up, which leaves txtdescription null; bindItem checks for that.
            if (view instanceof TextView) {
                txttitle = (TextView) view;
            } else {
                txttitle = view.findViewById(R.id.title);
                txtdescription = view.findViewById(R.id.description);
            }
        }

        @Override
        public String toString() {
            return txttitle.getText().toString();
        }

        public void bindItem(LineItem item) {
            txttitle.setText(item.title);
            if (txtdescription != null) {
                txtdescription.setText(item.description);
            }
        }
    }
}
