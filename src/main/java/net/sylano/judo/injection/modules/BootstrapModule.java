package net.sylano.judo.injection.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.sylano.judo.Bootstrap;

@Module
public class BootstrapModule {

  /**
   * Not scoped: each request builds a new Bootstrap, which injects its own fields.
   */
  @Provides
  Bootstrap provideBootstrap(Context context) {
    return new Bootstrap(context);
  }
}
