/*
 * Fills the two injected fields of a KataDetailsActivity. injectMembers pulls one value from each
 * provider and passes it to a static setter, which writes it straight into the activity's field.
 * The injector keeps no values of its own, so whether the activity gets a shared Showcase or
 * IabHelper is up to the providers.
 */
package net.sylano.judo.kata;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.monetization.iab.IabHelper;
import net.sylano.judo.tutorial.Showcase;

/**
 * Sets the activity's Showcase and IabHelper from their providers, asking each once per
 * injectMembers call.
 */
public final class KataDetailsActivity_MembersInjector
        implements MembersInjector<KataDetailsActivity> {
  private final Provider<Showcase> mShowcaseProvider;

  private final Provider<IabHelper> mIabHelperProvider;

  public KataDetailsActivity_MembersInjector(
      Provider<Showcase> mShowcaseProvider, Provider<IabHelper> mIabHelperProvider) {
    this.mShowcaseProvider = mShowcaseProvider;
    this.mIabHelperProvider = mIabHelperProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<KataDetailsActivity> create(
      Provider<Showcase> mShowcaseProvider, Provider<IabHelper> mIabHelperProvider) {
    return new KataDetailsActivity_MembersInjector(mShowcaseProvider, mIabHelperProvider);
  }

  @Override
  public void injectMembers(KataDetailsActivity instance) {
    // Showcase is set before IabHelper. Neither setter checks for null, so a null from a provider
    // lands in the field as it is.
    injectMShowcase(instance, mShowcaseProvider.get());
    injectMIabHelper(instance, mIabHelperProvider.get());
  }

  /**
   * Being static, it can set the field on any instance without a provider.
   */
  public static void injectMShowcase(KataDetailsActivity instance, Showcase mShowcase) {
    instance.mShowcase = mShowcase;
  }

  public static void injectMIabHelper(KataDetailsActivity instance, IabHelper mIabHelper) {
    instance.mIabHelper = mIabHelper;
  }
}
