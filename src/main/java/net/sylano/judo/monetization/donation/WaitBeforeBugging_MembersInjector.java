/*
 * Sets WaitBeforeBugging's mShowcase field from a Provider; create and the constructor both just
 * wrap the provider. The static injectMShowcase also lets a caller set the field to a given
 * Showcase directly.
 */
package net.sylano.judo.monetization.donation;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.tutorial.Showcase;

public final class WaitBeforeBugging_MembersInjector
    implements MembersInjector<WaitBeforeBugging> {
  private final Provider<Showcase> mShowcaseProvider;

  public WaitBeforeBugging_MembersInjector(Provider<Showcase> mShowcaseProvider) {
    this.mShowcaseProvider = mShowcaseProvider;
  }

  public static MembersInjector<WaitBeforeBugging> create(
      Provider<Showcase> mShowcaseProvider) {
    return new WaitBeforeBugging_MembersInjector(mShowcaseProvider);
  }

  @Override
  public void injectMembers(WaitBeforeBugging instance) {
    // The provider is asked for a Showcase anew on each injection.
    injectMShowcase(instance, mShowcaseProvider.get());
  }

  public static void injectMShowcase(
      WaitBeforeBugging instance, Showcase mShowcase) {
    instance.mShowcase = mShowcase;
  }
}
