/*
 * Dagger members injector for TermDataPopulator with a single field. On each call injectMembers
 * gets a VocabModel from its provider and assigns it to the instance's mVocabModel field, which
 * must be visible from this package.
 */
package net.sylano.judo.data.population;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.VocabModel;

public final class TermDataPopulator_MembersInjector implements MembersInjector<TermDataPopulator> {
  private final Provider<VocabModel> mVocabModelProvider;

  public TermDataPopulator_MembersInjector(Provider<VocabModel> mVocabModelProvider) {
    this.mVocabModelProvider = mVocabModelProvider;
  }

  public static MembersInjector<TermDataPopulator> create(Provider<VocabModel> mVocabModelProvider) {
    return new TermDataPopulator_MembersInjector(mVocabModelProvider);
  }

  @Override
  public void injectMembers(TermDataPopulator instance) {
    injectMVocabModel(instance, mVocabModelProvider.get());
  }

  /**
   * Direct field assignment that can be used without a provider.
   */
  public static void injectMVocabModel(TermDataPopulator instance, VocabModel mVocabModel) {
    instance.mVocabModel = mVocabModel;
  }
}
