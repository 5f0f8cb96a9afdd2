/*
 * Sets the activity's Showcase field from a provider. injectMembers fetches a value from the
 * provider on each call and hands it to injectMShowcase, which can also be called directly with an
 * instance already in hand.
 */
package net.sylano.judo.techniques.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.tutorial.Showcase;

public final class TechniqueDetailsActivity_MembersInjector
        implements MembersInjector<TechniqueDetailsActivity> {
  private final Provider<Showcase> mShowcaseProvider;

  /**
   * Only the provider is kept here, and it is queried at injection time.
   */
  public TechniqueDetailsActivity_MembersInjector(Provider<Showcase> mShowcaseProvider) {
    this.mShowcaseProvider = mShowcaseProvider;
  }

  public static MembersInjector<TechniqueDetailsActivity> create(
      Provider<Showcase> mShowcaseProvider) {
    return new TechniqueDetailsActivity_MembersInjector(mShowcaseProvider);
  }

  @Override
  public void injectMembers(TechniqueDetailsActivity instance) {
    injectMShowcase(instance, mShowcaseProvider.get());
  }

  public static void injectMShowcase(TechniqueDetailsActivity instance, Showcase mShowcase) {
    instance.mShowcase = mShowcase;
  }
}
