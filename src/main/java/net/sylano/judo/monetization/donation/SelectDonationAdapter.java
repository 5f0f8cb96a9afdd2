/*
 * Shows a fixed list of four donation options, each with an image, a description and a price in
 * pounds. The constructor builds the options from string resources and the price constants.
 * getView recycles rows through a cached DonationViewHolder and formats each price as currency.
 */
package net.sylano.judo.monetization.donation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import net.sylano.judo.R;

public class SelectDonationAdapter extends ArrayAdapter<Donation> {
    /**
     * Prices are float amounts in pounds, displayed by getView.
     */
    public static final float DONATE_BEER_VALUE = 3.59F;
    public static final float DONATE_CODE_VALUE = 5.99F;
    public static final float DONATE_COFFEE_VALUE = 2.39F;
    public static final float DONATE_GI_VALUE = 119.99F;
    private final static int RESOURCE = R.layout.choose_donation_row;
    private final LayoutInflater inflater;

    public SelectDonationAdapter(final Context context) {
        // The anonymous ArrayList subclass fills itself in an instance initializer, so the list is
        // complete before it reaches the superclass; context must be final to be used inside it.
        super(context, RESOURCE, new ArrayList<Donation>(){
            {
                String coffeeDesc = context.getString(R.string.donate_coffee);
                String beerDesc = context.getString(R.string.donate_beer);
                String codeDesc = context.getString(R.string.donate_code);
                String giDesc = context.getString(R.string.donate_gi);
                String coffeeId = context.getString(R.string.donate_coffee_sku);
                String beerId = context.getString(R.string.donate_beer_sku);
                String codeId = context.getString(R.string.donate_code_sku);
                String giId = context.getString(R.string.donate_gi_sku);

                // Insertion order here sets the row order: coffee, beer, code, then gi.
                add(new Donation(DONATE_COFFEE_VALUE, coffeeDesc, R.drawable.donate_coffee, coffeeId));
                add(new Donation(DONATE_BEER_VALUE, beerDesc, R.drawable.donate_beer, beerId));
                add(new Donation(DONATE_CODE_VALUE, codeDesc, R.drawable.donate_code, codeId));
                add(new Donation(DONATE_GI_VALUE, giDesc, R.drawable.donate_gi, giId));

            }
        });
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        DonationViewHolder holder;
        // Views are inflated only when there is nothing to recycle, and the holder travels with
        // the view as its tag.
        if (convertView == null) {
            view = inflater.inflate(RESOURCE, null);
            holder = new DonationViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (DonationViewHolder) view.getTag();
        }

        Donation donation = getItem(position);
        // The drawable is loaded again from resources on every getView call.
        Drawable drawable = parent.getContext().getResources().getDrawable(donation.getDrawableId());
        // GBP formatting uses two fraction digits, so 3.59F, widened to a double just below 3.59,
        // still rounds to show 3.59.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.ENGLISH);
        format.setCurrency(Currency.getInstance("GBP"));
        String value = format.format(donation.getValue());
        holder.image.setImageDrawable(drawable);
        holder.title.setText(donation.getDescription());
        holder.value.setText(value);

        return view;
    }

    /**
     * Caches the three row views that ButterKnife binds by id.
     */
    static class DonationViewHolder {
        @BindView(R.id.donation_image)
        ImageView image;
        @BindView(R.id.donation_title)
        TextView title;
        @BindView(R.id.donation_value)
        TextView value;

        public DonationViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
