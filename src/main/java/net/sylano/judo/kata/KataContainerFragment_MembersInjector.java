/*
 * Fills KataContainerFragment's Showcase field from a provider, taking one value per injectMembers
 * call.
 */
package net.sylano.judo.kata;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.tutorial.Showcase;

/**
 * Assigns the injected Showcase straight into the fragment field, so that field cannot be private.
 */
public final class KataContainerFragment_MembersInjector
    implements MembersInjector<KataContainerFragment> {
  private final Provider<Showcase> mShowcaseProvider;

  public KataContainerFragment_MembersInjector(Provider<Showcase> mShowcaseProvider) {
    this.mShowcaseProvider = mShowcaseProvider;
  }

  public static MembersInjector<KataContainerFragment> create(
      Provider<Showcase> mShowcaseProvider) {
    return new KataContainerFragment_MembersInjector(mShowcaseProvider);
  }

  @Override
  public void injectMembers(KataContainerFragment instance) {
    // Whether each call yields the same Showcase depends on the binding's scope, not on this
    // class.
    injectMShowcase(instance, mShowcaseProvider.get());
  }

  public static void injectMShowcase(KataContainerFragment instance, Showcase mShowcase) {
    instance.mShowcase = mShowcase;
  }
}
