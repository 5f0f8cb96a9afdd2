package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.sylano.judo.preferences.settings.Settings;

/**
 * Supplies the Context every other module builds on. It has no default, so the component builder
 * must be given one.
 */
@Module
public class JudoReferenceModule {

  private final Context mContext;

  public JudoReferenceModule(Context context) {
    mContext = context;
  }

  @Provides
  @Singleton
  Context provideContext() {
    return mContext;
  }

  /**
   * Not scoped: each request builds a new Settings over the shared Context.
   */
  @Provides
  Settings provideSettings(Context context) {
    return new Settings(context);
  }
}
