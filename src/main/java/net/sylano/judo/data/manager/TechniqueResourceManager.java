/*
 * Lists the asset files in a folder named after a technique and returns their paths relative to
 * the asset root. All callers share one lazily created instance. It returns null both when the
 * listing throws and when no files are found, so callers must test for null rather than for an
 * empty list.
 */
package net.sylano.judo.data.manager;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TechniqueResourceManager {
    private static final String TAG = TechniqueResourceManager.class.getSimpleName();

    private static TechniqueResourceManager instance = null;

    /**
     * Synchronized so that two threads calling this at once cannot each create an instance.
     */
    public synchronized static TechniqueResourceManager getInstance() {
        if (instance == null)
            instance = new TechniqueResourceManager();

        return instance;
    }

    public List<String> getImageNames(String techniqueName, AssetManager assetManager) {
        List<String> pictureNames = new ArrayList<>();

        try {
            for (final String s : assetManager.list(techniqueName)) {
                // The folder name is prefixed so that each path opens from the asset root, e.g.
                // "x" and "1.jpg" give "x/1.jpg".
                pictureNames.add(techniqueName + "/" + s);
            }
        } catch (IOException e) {
            Timber.tag(TAG).e("IOException when requesting " + techniqueName);
            return null;
        }
        if (pictureNames.size() == 0) {
            Timber.tag(TAG).w("Could not find any " + techniqueName);
            return null;
        } else
            return pictureNames;
    }
}
