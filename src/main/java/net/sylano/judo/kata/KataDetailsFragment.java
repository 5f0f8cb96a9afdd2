/*
 * Shows one kata either as a purchase prompt or as a video with timed captions, depending on
 * whether the paid-build flag is set or the billing helper reports the kata's SKU as bought.
 * newInstance stores the kata and package name as arguments; onCreateView reads them, preferring
 * saved state, binds the views and hands the kata to setKata, which chooses the screen at once
 * unless the video id is -1, in which case onViewCreated chooses it. The content screen points the
 * video view at a raw-resource URI, parses the SRT subtitle resource and starts a handler loop
 * that every 100 ms maps the playback position to a caption shown in the description text. Billing
 * callbacks switch screens only while the fragment is attached.
 */
package net.sylano.judo.kata;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.io.InputStream;

import net.sylano.judo.JudoApplication;
import net.sylano.judo.R;
import net.sylano.judo.kata.subtitles.Caption;
import net.sylano.judo.kata.subtitles.FormatSRT;
import net.sylano.judo.kata.subtitles.TimedTextObject;
import net.sylano.judo.monetization.BuyListener;
import net.sylano.judo.monetization.iab.IabHelper;
import net.sylano.judo.monetization.iab.IabHelperContainer;
import net.sylano.judo.preferences.settings.Config;
import net.sylano.judo.ui.dialog.KataSectionJumpDialog;
import net.sylano.judo.ui.play_button.PlayPauseFab;

import timber.log.Timber;

public class KataDetailsFragment extends Fragment implements KataSectionJumpDialog.OnSectionSelectedListener,
        BuyListener {
    /**
     * Same keys serve both the arguments bundle and the saved-state bundle, so onCreateView can
     * read from either with identical calls.
     */
    private static final String EXTRA_KATA = "extra_kata";
    private static final String EXTRA_PACKAGE_NAME = "extra_package_name";

    @BindView(R.id.kata_video)
    KataVideoView mVideoView;
    @BindView(R.id.kata_description)
    TextView mKataDescription;
    @BindView(R.id.kata_details_purchase)
    View mPurchaseView;
    @BindView(R.id.kata_details_content)
    View mContentView;
    @BindView(R.id.play_button)
    PlayPauseFab mPlayPauseFab;

    /**
     * Its SKU decides which screen is shown, and its video and subtitle ids name raw resources.
     */
    private Kata mKata;
    /**
     * Held from onAttach to onDetach; the billing callbacks check it for null to skip UI work once
     * the fragment is detached.
     */
    private Context context;
    /**
     * Used to build android.resource URIs for the kata's raw video and subtitle resources.
     */
    private String packageName;
    private IabHelper mIabHelper;

    /**
     * Filled by loadSubtitles; the polling task reads its captions on every tick.
     */
    private TimedTextObject subtitleTimedText;
    /**
     * Stays null until loadSubtitles runs, which is what onResume checks before reposting it.
     */
    private Runnable mSubtitle;
    private Handler subtitleDisplayHandler = new Handler();
    /**
     * Polling interval in milliseconds for matching playback position to captions.
     */
    private static final long SUBTITLE_DISPLAY_CHECK = 100;

    public static KataDetailsFragment newInstance(Kata kata, String packageName) {
        KataDetailsFragment kataDetailsFragment = new KataDetailsFragment();
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_KATA, kata);
        b.putString(EXTRA_PACKAGE_NAME, packageName);
        kataDetailsFragment.setArguments(b);
        return kataDetailsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_KATA, mKata);
        outState.putString(EXTRA_PACKAGE_NAME, packageName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement IabHelperContainer, or this cast throws
        // ClassCastException.
        JudoApplication.get().component().inject(this);
        mIabHelper = ((IabHelperContainer) getActivity()).getIabHelper();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_kata_details, container, false);
        ButterKnife.bind(this, v);

        Kata forFragment;
        // Saved state wins over arguments, so a recreated fragment shows the kata it last held.
        if (savedInstanceState != null) {
            forFragment = (Kata) savedInstanceState.getSerializable(EXTRA_KATA);
            packageName = savedInstanceState.getString(EXTRA_PACKAGE_NAME);
        } else {
            forFragment = (Kata) getArguments().getSerializable(EXTRA_KATA);
            packageName = getArguments().getString(EXTRA_PACKAGE_NAME);
        }

        // A missing kata is only logged; setKata is skipped, leaving mKata unset.
        if (forFragment == null) {
            Timber.e("No kata available to display");
        } else {
            setKata(forFragment);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chooses a screen for a kata whose video is -1, because setKata returns before doing so.
        // For any other kata setKata has chosen it already.
        if (mKata.getVideo() == -1) determineState(mKata.getSku());
    }

    /**
     * Public, so a later call replaces the kata and reruns the screen choice for it.
     */
    public void setKata(Kata kata) {
        this.mKata = kata;
        if (kata.getVideo() == -1) {
            return;
        }

        determineState(this.mKata.getSku());
    }

    private void determineState(String sku) {
        // The paid-build flag short-circuits the check, so the billing helper is queried only in
        // the free build.
        if (Config.PAID_VERSION || mIabHelper.hasBeenPurchased(sku)) {
            showContentScreen();
        } else {
            showPurchaseScreen();
        }
    }

    /**
     * Wires the video view's play, pause and completion events to the floating button so its icon
     * follows playback; the MediaController is built from the attached context.
     */
    private void setupVideo(String path) throws IOException {
        mVideoView.setVideoURI(Uri.parse(path));

        MediaController mediaController = new MediaController(context);
        mVideoView.setMediaController(mediaController);
        mVideoView.setPlayPauseListener(new KataVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                mPlayPauseFab.start();
            }

            @Override
            public void onPause() {
                mPlayPauseFab.stop();
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mPlayPauseFab.stop();
            }
        });
    }

    /**
     * After 200 ms, drops the video view from 1000 px above with a bounce over one second and
     * slides the description up from 500 px below while fading it in; fillAfter keeps the
     * description at its end state.
     */
    private void animateControls() {
        new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TranslateAnimation anim = new TranslateAnimation(0, 0, -1000, 0);
                        anim.setDuration(1000);
                        BounceInterpolator bi = new BounceInterpolator();
                        anim.setInterpolator(bi);
                        mVideoView.startAnimation(anim);
                        // showContentScreen left the video INVISIBLE, so it first appears here as
                        // the drop starts.
                        mVideoView.setVisibility(View.VISIBLE);

                        TranslateAnimation anim2 = new TranslateAnimation(0, 0, 500, 0);
                        anim2.setDuration(1000);
                        anim2.setFillAfter(true);

                        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                        alpha.setDuration(1000);
                        alpha.setFillAfter(true);

                        AnimationSet set = new AnimationSet(true);
                        set.setInterpolator(bi);
                        set.addAnimation(anim2);
                        set.addAnimation(alpha);

                        mKataDescription.startAnimation(set);
                    }
                }, 200
        );
    }

    private void setupSubtitles(int capId) throws IOException {
        // The android.resource path of the resource is passed as the file name the parser receives
        // alongside the stream.
        loadSubtitles(getResources().openRawResource(capId), getRawResourcePath(capId));
    }

    public void loadSubtitles(InputStream is, String fileName) throws IOException {
        // Parses first, then posts the first tick; each tick reposts itself, so the loop keeps
        // running until onPause removes it.
        subtitleTimedText = new FormatSRT().parseFile(fileName, is);
        // Regularly checks the playback position and shows the matching caption
        mSubtitle = new Runnable() {
            @Override
            public void run() {
                if (mVideoView.isPlaying()) {
                    int currentPosition = mVideoView.getCurrentPosition();
                    // Captions are visited in the map's iteration order: the first one whose start
                    // and end range holds the position is shown and ends the loop, while each
                    // caption already ended hides the text on the way. If the first visited
                    // caption spans 0–2000 ms and the second 3000–5000 ms, position 2500 hides the
                    // text, and position 3500 hides it and then shows the second caption.
                    for (Caption caption : subtitleTimedText.captions.values()) {
                        if (currentPosition >= caption.start.getMseconds()
                                && currentPosition <= caption.end.getMseconds()) {
                            onTimedText(caption);
                            break;
                        } else if (currentPosition > caption.end.getMseconds()) {
                            onTimedText(null);
                        }
                    }
                }
                // Reposted even when not playing, so captions resume as soon as playback starts
                // again.
                subtitleDisplayHandler.postDelayed(this, SUBTITLE_DISPLAY_CHECK);
            }
        };
        subtitleDisplayHandler.postDelayed(mSubtitle, SUBTITLE_DISPLAY_CHECK);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the caption loop removed in onPause; mSubtitle is null when subtitles were
        // never loaded, for example on the purchase screen.
        if (subtitleDisplayHandler != null && mSubtitle != null) {
            subtitleDisplayHandler.postDelayed(mSubtitle, SUBTITLE_DISPLAY_CHECK);
        }
        // The video starts by itself as soon as the player has prepared it.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mVideoView.start();
            }
        });
    }

    @Override
    public void onPause() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        }
        // Stops the caption loop so no ticks run while the fragment is paused.
        subtitleDisplayHandler.removeCallbacks(mSubtitle);
        super.onPause();
    }

    public void onTimedText(Caption text) {
        if (text == null) {
            // INVISIBLE rather than GONE keeps the description's layout space, so the screen does
            // not shift between captions.
            mKataDescription.setVisibility(View.INVISIBLE);
            return;
        }

        // Caption content is rendered as HTML, so markup in the SRT text is styled instead of
        // shown literally.
        mKataDescription.setText(Html.fromHtml(text.content));
        mKataDescription.setVisibility(View.VISIBLE);

    }

    public String getRawResourcePath(int resId) {
        return "android.resource://" + packageName + "/" + resId;
    }

    private void showPurchaseScreen() {
        mPurchaseView.setVisibility(View.VISIBLE);
        mContentView.setVisibility(View.GONE);
    }

    private void showContentScreen() {
        // Kept invisible until animateControls reveals it with the drop animation.
        mVideoView.setVisibility(View.INVISIBLE);
        mContentView.setVisibility(View.VISIBLE);
        mPurchaseView.setVisibility(View.GONE);

        // An IOException from either setup step skips the remaining setup step; the animation
        // still shows the video.
        try {
            setupVideo(getRawResourcePath(mKata.getVideo()));
            setupSubtitles(mKata.getSubtitles());
        } catch (IOException e) {
            e.printStackTrace();
        }
        animateControls();
    }

    @OnClick(R.id.btn_purchase_kata)
    void onClickPurchase() {
        // Passes this fragment as the BuyListener, so the result arrives in purchaseSuccess or
        // purchaseFailed.
        mIabHelper.purchaseSku(getActivity(), this, mKata.getSku());
    }

    @OnClick(R.id.play_button)
    void onClickPlayPause() {
        // The button's own playing state, kept in step by the play/pause listener, decides whether
        // to pause or start.
        if (mPlayPauseFab.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
    }

    public void jumpToSection() {
        // A visible content screen means the kata is unlocked, so only then is the section dialog
        // offered; otherwise a toast explains why.
        if (mContentView.getVisibility() == View.VISIBLE) {
            mVideoView.pause(); // Pause while jumping
            KataSectionJumpDialog sectionJumpDialog = new KataSectionJumpDialog(context, mKata.getTimeSeries(), this);
            sectionJumpDialog.show();
        } else {
            Toast.makeText(context, R.string.section_jump_without_purchase_warning, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sectionSelected(int position) {
        // The dialog's position is used as the seek target in milliseconds, and playback restarts
        // after the pause in jumpToSection.
        mVideoView.seekTo(position);
        mVideoView.start();
    }

    @Override
    public void purchaseSuccess() {
        // After detach, context is null and the view switch is skipped.
        if (context != null) {
            showContentScreen();
        }
    }

    @Override
    public void purchaseFailed() {
        if (context != null) {
            showPurchaseScreen();
        }
    }

    @Override
    public void provideUserFeedback(int message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
