/*
 * A dialog listing donation options from a SelectDonationAdapter; tapping one hands that Donation
 * to an optional listener and closes the dialog.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import net.sylano.judo.R;
import net.sylano.judo.monetization.donation.Donation;
import net.sylano.judo.monetization.donation.SelectDonationAdapter;

public class DonateDialog extends Dialog {
	@BindView(R.id.donation_list) ListView donationList = null;
    

    public interface OnDonationSelectedListener{
    	void donationSelected(Donation donation);
    }
    OnDonationSelectedListener listener = null;
    Context mContext = null;
    View layout = null;
    
    private SelectDonationAdapter mAdapter;
    
    
    public DonateDialog(Context context) {
        super(context, R.style.app_theme_custom_dialog);
        
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        layout = inflater.inflate(R.layout.donation_dialog, null);
        // Binding must come before setAdapter below, since donationList stays null until
        // ButterKnife fills it and hooks up the item-click handler.
        ButterKnife.bind(this, layout);
        setContentView(layout);
        
    	mAdapter = new SelectDonationAdapter(mContext);
    	
    	setTitle(context.getResources().getString(R.string.donate_title));
    	donationList.setAdapter(mAdapter);
    	setCanceledOnTouchOutside(true);
    }
    
    
    
    /**
     * Runs the full setup first, then stores the callback. With the one-argument constructor the
     * listener stays null and a tap only dismisses.
     */
    public DonateDialog(Context context, OnDonationSelectedListener callback){
        this(context);
        listener = callback;
    }

    
    @OnItemClick(R.id.donation_list)
    public void onItemClickListener(int position){
        // position comes from the bound ListView's click, so it indexes the same adapter that
        // fills the list.
        Donation donation = mAdapter.getItem(position);
        if (listener != null) listener.donationSelected(donation);
       
        dismiss();
    }
	
	
}
