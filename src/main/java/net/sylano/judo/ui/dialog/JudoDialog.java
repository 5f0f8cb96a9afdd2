/*
 * A general message dialog with a text area and two sets of positive, negative and neutral
 * buttons, primary and secondary. Each setter picks one button of its pair, gives it text, makes
 * it visible and wires a click that closes the dialog and then runs the caller's listener.
 */
package net.sylano.judo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.sylano.judo.R;

public class JudoDialog extends Dialog {
	@BindView(R.id.dialog_content) TextView txtContent = null;
	@BindView(R.id.dialog_positive_primary) Button btnPositive = null;
	@BindView(R.id.dialog_negative_primary) Button btnNegative = null;
	@BindView(R.id.dialog_neutral_primary) Button btnNeutral = null;
    
	@BindView(R.id.dialog_negative_secondary) Button btnNegativeSecondary;
    @BindView(R.id.dialog_neutral_secondary) Button btnNeutralSecondary;
    @BindView(R.id.dialog_positive_secondary) Button btnPositiveSecondary;

    Context context = null;
    View layout = null;
    
    
    
    /**
     * Views are bound from the inflated layout before setContentView, so the setters can be called
     * right after construction.
     */
    public JudoDialog(Context context) {
        super(context, R.style.app_theme_custom_dialog);
        
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        layout = inflater.inflate(R.layout.custom_dialog, null);
        ButterKnife.bind(this, layout);
        setContentView(layout);
   }
    
    public void setMessage(CharSequence message){
    	// message must not be null, because toString() is called on it.
    	txtContent.setText(message.toString());
    }
    
	public void setPositiveButton(CharSequence text,  final View.OnClickListener listener, boolean primary) {
		// primary false selects the secondary button. Calling again for the same slot replaces its
		// text and listener.
		final Button button = primary ? btnPositive : btnPositiveSecondary;
		button.setText(text.toString());
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Dismissing before the listener runs means the listener sees an already closed
				// dialog; a null listener just closes it.
				dismiss();
				if (listener != null) listener.onClick(v);
				
			}
		});
	}
    
	public void setNegativeButton(CharSequence text,  final View.OnClickListener listener, boolean primary) {
		// Same pattern as the positive button, applied to the negative pair.
		final Button button = primary ? btnNegative : btnNegativeSecondary;
		button.setText(text.toString());
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) listener.onClick(v);
				
			}
		});
	}
    
	public void setNeutralButton(CharSequence text,  final View.OnClickListener listener, boolean primary) {
		final Button button = primary ? btnNeutral : btnNeutralSecondary;
		button.setText(text.toString());
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				if (listener != null) listener.onClick(v);
				
			}
		});
	}
    
}
