/*
 * Performs Dagger member injection for TechniqueContainerFragment: it holds a Provider of
 * Showcase, and each injectMembers call takes a value from that provider and assigns it to the
 * fragment's mShowcase field. The static injectMShowcase lets a caller set that field directly
 * with a given instance.
 */
package net.sylano.judo.techniques;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.tutorial.Showcase;

public final class TechniqueContainerFragment_MembersInjector
    implements MembersInjector<TechniqueContainerFragment> {
  private final Provider<Showcase> mShowcaseProvider;

  public TechniqueContainerFragment_MembersInjector(Provider<Showcase> mShowcaseProvider) {
    this.mShowcaseProvider = mShowcaseProvider;
  }

  public static MembersInjector<TechniqueContainerFragment> create(
      Provider<Showcase> mShowcaseProvider) {
    return new TechniqueContainerFragment_MembersInjector(mShowcaseProvider);
  }

  @Override
  public void injectMembers(TechniqueContainerFragment instance) {
    injectMShowcase(instance, mShowcaseProvider.get());
  }

  public static void injectMShowcase(TechniqueContainerFragment instance, Showcase mShowcase) {
    instance.mShowcase = mShowcase;
  }
}
