/*
 * Dagger members injector for MenuFragment. Each injectMembers call takes a TechniqueModel from
 * the provider and writes it into the fragment's field. The static injectMTechniqueModel does that
 * write alone, for callers that already hold a model.
 */
package net.sylano.judo.navigation.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.data.model.TechniqueModel;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<TechniqueModel> mTechniqueModelProvider;

  public MenuFragment_MembersInjector(Provider<TechniqueModel> mTechniqueModelProvider) {
    this.mTechniqueModelProvider = mTechniqueModelProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<TechniqueModel> mTechniqueModelProvider) {
    return new MenuFragment_MembersInjector(mTechniqueModelProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectMTechniqueModel(instance, mTechniqueModelProvider.get());
  }

  public static void injectMTechniqueModel(
      MenuFragment instance, TechniqueModel mTechniqueModel) {
    instance.mTechniqueModel = mTechniqueModel;
  }
}
