/*
 * Supplies the entry screen's host-selection automate: each get call pulls a
 * BaseAuthHostAutomateFactory from factoryProvider and lets EntryModule build the automate from
 * it. No instance is held between calls, so every get asks the module again.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvideAuthHostAutomateFactory implements Factory<BaseAuthHostAutomate> {
  public final EntryModule module;

  public final Provider<BaseAuthHostAutomateFactory> factoryProvider;

  public EntryModule_ProvideAuthHostAutomateFactory(EntryModule module, Provider<BaseAuthHostAutomateFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BaseAuthHostAutomate get() {
    return provideAuthHostAutomate(module, factoryProvider.get());
  }

  public static EntryModule_ProvideAuthHostAutomateFactory create(EntryModule module, Provider<BaseAuthHostAutomateFactory> factoryProvider) {
    return new EntryModule_ProvideAuthHostAutomateFactory(module, factoryProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // users of this binding never receive a null BaseAuthHostAutomate.
  public static BaseAuthHostAutomate provideAuthHostAutomate(EntryModule instance, BaseAuthHostAutomateFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHostAutomate(factory));
  }
}
