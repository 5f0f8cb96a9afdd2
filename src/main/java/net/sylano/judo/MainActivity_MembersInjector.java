package net.sylano.judo;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.sylano.judo.monetization.iab.IabHelper;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IabHelper> mIabHelperProvider;

  public MainActivity_MembersInjector(Provider<IabHelper> mIabHelperProvider) {
    this.mIabHelperProvider = mIabHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IabHelper> mIabHelperProvider) {
    return new MainActivity_MembersInjector(mIabHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() on every injection. Whether the same IabHelper is shared depends on the
    // provider's scope.
    injectMIabHelper(instance, mIabHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance.
   */
  public static void injectMIabHelper(MainActivity instance, IabHelper mIabHelper) {
    instance.mIabHelper = mIabHelper;
  }
}
