/*
 * Declares two unscoped bindings: Showcase, satisfied by a new ShowcaseImpl, and
 * WaitBeforeBugging, each created anew on every request.
 */
package net.sylano.judo.injection.modules;

import dagger.Module;
import dagger.Provides;

import net.sylano.judo.monetization.donation.WaitBeforeBugging;
import net.sylano.judo.tutorial.Showcase;
import net.sylano.judo.tutorial.ShowcaseImpl;

@Module
public class UiModule {

  @Provides
  Showcase provideShowcase() {
    return new ShowcaseImpl();
  }

  @Provides
  WaitBeforeBugging provideWaitBeforeBugging() {
    return new WaitBeforeBugging();
  }

}
