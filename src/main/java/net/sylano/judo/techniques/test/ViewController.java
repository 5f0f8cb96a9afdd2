/*
 * Shows a technique's image sequence in a TechniqueImageView and can cycle through it as a
 * slideshow, with an optional play/pause button. setTechnique stops playback, creates the
 * repeating timer once, and loads the image names in a background task. setImages receives the
 * names on the main thread, decides whether to show the button, draws the next image, and starts
 * playback when autoplay was requested. Each timer tick calls updateImage, which moves
 * imageCounter forward in a cycle and decodes the file off the main thread through setImage.
 * imageCounter and droppedImageConfig keep their values across techniques for the life of the
 * controller, and dispose cancels the timer.
 */
package net.sylano.judo.techniques.test;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.sylano.judo.data.manager.TechniqueResourceManager;
import net.sylano.judo.ui.play_button.PlayPauseFab;
import net.sylano.judo.ui.views.TechniqueImageView;

import timber.log.Timber;

public class ViewController {
    private final static String TAG = ViewController.class.getSimpleName();
    private PlayPauseFab mPlayButton = null;
    private TechniqueImageView mImageView = null;
    List<String> images;
    private CountDownTimer timer;
    /**
     * Milliseconds between timer ticks, so while playing each image stays on screen for about 0.9
     * s.
     */
    final int IMAGE_SWITCH_DELAY = 900;
    int imageCount = 0;
    /**
     * Holds the 1-based position of the image shown last; 0 means nothing has been shown yet,
     * since imageCount is 0 at construction.
     */
    int imageCounter = imageCount;
    boolean playing = false;
    private AssetManager mAssetManager;
    /**
     * Set once after a decode runs out of memory; every decode after that uses the smaller RGB_565
     * pixel format.
     */
    boolean droppedImageConfig = false;
    private boolean mAutoPlay = false;

    public ViewController(TechniqueImageView imageView, PlayPauseFab playButton, AssetManager assetManager) {
        mImageView = imageView;
        mPlayButton = playButton;
        mAssetManager = assetManager;
    }

    public void setTechnique(String technique, boolean autoPlay) {
        stop();
        mAutoPlay = autoPlay;
        if (timer == null) {
            // A Long.MAX_VALUE duration makes the timer tick every IMAGE_SWITCH_DELAY until it is
            // cancelled. CountDownTimer.start also fires one tick at once, and this single
            // instance is reused for every technique.
            timer = new CountDownTimer(Long.MAX_VALUE,IMAGE_SWITCH_DELAY) {
                @Override
                public void onTick(long l) {
                    updateImage();
                }

                @Override
                public void onFinish() {
                    playing = false;
                    if (mPlayButton != null) {
                        mPlayButton.stop();
                    }
                }
            };
        }
        // The name lookup runs on a background thread, while onPostExecute runs on the main
        // thread, where views may be changed.
        new AsyncTask<String, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(String... strings) {
                return TechniqueResourceManager.getInstance().getImageNames(strings[0], mAssetManager);
            }

            @Override
            protected void onPostExecute(List<String> strings) {
                setImages(strings);
            }
        }.execute(technique);
    }

    private void setImages(final List<String> images) {
        this.images = images;
        imageCount = images.size();
        if (mPlayButton != null) {
            // With zero or one image there is nothing to cycle through, so the button is hidden.
            if (imageCount <= 1) {
                mPlayButton.hide();
            } else {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        togglePlay();
                    }
                };

                // In manual mode, a tap on either the image or the button toggles playback. In
                // autoplay the button stays hidden and play starts right away below.
                if (!mAutoPlay) {
                    mImageView.setOnClickListener(clickListener);
                    mPlayButton.setOnClickListener(clickListener);
                    mPlayButton.show();
                } else {
                    mPlayButton.hide();
                }
            }
        }
        updateImage();
        if (mAutoPlay) {
            play();
        }
    }

    public void stop() {
        playing = false;
        if (null != timer) {
            timer.cancel();
        }
        // The button comes back only when there are several images and autoplay is off, which is
        // the only case where a user can restart playback.
        if (shouldShowPlayButton()) {
            if (mPlayButton != null) {
                mPlayButton.show();
                mPlayButton.stop();
            }
        }
    }

    public void play() {
        playing = true;
        // timer is created by setTechnique, so play needs setTechnique to have run first.
        timer.start();
    }

    private void togglePlay() {
        if (!playing) {
            mPlayButton.start();
            play();
        } else {
            stop();
        }
    }

    private void updateImage() {
        if (imageCount > 0) {
            // The counter runs from 1 to imageCount and then wraps. For example, with 3 images,
            // successive calls show indices 0, 1, 2, 0, since images.get uses the counter minus
            // one.
            if (imageCounter < imageCount) {
                imageCounter++;
            } else {
                imageCounter = 1; //Set to 1 as values start at 0
            }
            // If there is only one image, then just display the first one
            if (imageCount == 1) {
                setImage(images.get(imageCount - 1));
            } else {
                setImage(images.get(imageCounter - 1));
            }
        } else {
            // An empty name list clears the view.
            mImageView.setImageBitmap(null);
        }

    }

    private void setImage(final String fileName) {
        new AsyncTask<String, Void, Bitmap>() {
            boolean oom = false;

            @Override
            protected Bitmap doInBackground(String... strings) {
                Bitmap bitmap = null;
                // try-with-resources closes the asset stream whether decoding succeeds or fails.
                try (InputStream stream = mAssetManager.open(strings[0])) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    if (droppedImageConfig) {
                        // After one OutOfMemoryError, every later decode uses RGB_565.
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                    }
                    bitmap = BitmapFactory.decodeStream(stream,null,options);
                } catch (IOException ioe) {
                    Timber.e(TAG, "IOException encountered while loading " + fileName, ioe);
                    ioe.printStackTrace();
                } catch (OutOfMemoryError err) {
                    Timber.e(TAG, "OOM exception loading images");
                    // Only the first OutOfMemoryError asks for a retry; a later one leaves bitmap
                    // null, and that null is passed on to the view.
                    if (!droppedImageConfig) {
                        droppedImageConfig = true;
                        oom = true;
                    }
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // The retry starts a new task, which sees droppedImageConfig as true and decodes
                // with RGB_565. Because oom is set only on the first failure, at most one retry
                // happens over the controller's whole life.
                if(oom) {
                    setImage(fileName);
                } else {
                    mImageView.setImage(bitmap);
                }
            }
        }.execute(fileName);
    }

    public boolean shouldShowPlayButton() {
        // For example, 3 images without autoplay give true, while 1 image, or any number with
        // autoplay, gives false.
        return imageCount > 1 && !mAutoPlay;
    }

    public void dispose() {
        if (null != timer) {
            timer.cancel();
        }
    }
}
