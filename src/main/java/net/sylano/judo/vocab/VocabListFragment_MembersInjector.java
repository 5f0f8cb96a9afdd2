/*
 * Dagger members injector for VocabListFragment: it keeps a Provider of VocabModel and, in
 * injectMembers, takes one value from it and writes it into the fragment's package-visible
 * mVocabModel field.
 */
package net.sylano.judo.vocab;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.VocabModel;

public final class VocabListFragment_MembersInjector implements MembersInjector<VocabListFragment> {
  private final Provider<VocabModel> mVocabModelProvider;

  public VocabListFragment_MembersInjector(Provider<VocabModel> mVocabModelProvider) {
    this.mVocabModelProvider = mVocabModelProvider;
  }

  public static MembersInjector<VocabListFragment> create(Provider<VocabModel> mVocabModelProvider) {
    return new VocabListFragment_MembersInjector(mVocabModelProvider);
  }

  @Override
  public void injectMembers(VocabListFragment instance) {
    // The provider is called once per injection; whether it hands back a new or a shared model
    // depends on how it was built.
    injectMVocabModel(instance, mVocabModelProvider.get());
  }

  public static void injectMVocabModel(VocabListFragment instance, VocabModel mVocabModel) {
    instance.mVocabModel = mVocabModel;
  }
}
