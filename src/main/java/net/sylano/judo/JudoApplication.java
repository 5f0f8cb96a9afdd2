package net.sylano.judo;

import android.app.Application;

import net.sylano.judo.injection.modules.DaggerJudoReferenceComponent;
import net.sylano.judo.injection.modules.JudoReferenceComponent;
import net.sylano.judo.injection.modules.JudoReferenceModule;

/**
 * Holds the one object graph of the app. Classes reach it through get().component().
 */
public class JudoApplication extends Application {
    private static JudoApplication sInstance;

    private JudoReferenceComponent mComponent;

    public static JudoApplication get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Built once; every model scoped in the component is then shared app-wide.
        mComponent = DaggerJudoReferenceComponent.builder()
                .judoReferenceModule(new JudoReferenceModule(this))
                .build();
    }

    public JudoReferenceComponent component() {
        return mComponent;
    }
}
