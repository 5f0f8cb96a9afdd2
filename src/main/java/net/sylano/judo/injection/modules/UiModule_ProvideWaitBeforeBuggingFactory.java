/*
 * Supplies WaitBeforeBugging objects through the module's provideWaitBeforeBugging, rejecting a
 * null return with a NullPointerException that carries the fixed message.
 */
package net.sylano.judo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.sylano.judo.monetization.donation.WaitBeforeBugging;

public final class UiModule_ProvideWaitBeforeBuggingFactory
    implements Factory<WaitBeforeBugging> {
  private final UiModule module;

  public UiModule_ProvideWaitBeforeBuggingFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public WaitBeforeBugging get() {
    // provideWaitBeforeBugging constructs a new WaitBeforeBugging on each call, so any state it
    // holds is not shared between two get() results.
    return Preconditions.checkNotNull(
        module.provideWaitBeforeBugging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UiModule_ProvideWaitBeforeBuggingFactory create(UiModule module) {
    return new UiModule_ProvideWaitBeforeBuggingFactory(module);
  }

  public static WaitBeforeBugging proxyProvideWaitBeforeBugging(UiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWaitBeforeBugging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
