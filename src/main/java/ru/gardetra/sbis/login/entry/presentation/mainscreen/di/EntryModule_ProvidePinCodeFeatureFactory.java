/*
 * Supplies the PinCodeFeature used by the entry screen. On each get call it reads the current
 * EntryFragment and AuthPinCodeRepository from their providers, in that order, and passes both to
 * EntryModule.providePinCodeFeature; the static method does the same for callers that already hold
 * both values.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntryModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<Object>> {
  public final EntryModule module;

  public final Provider<EntryFragment> fragmentProvider;

  public final Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider;

  public EntryModule_ProvidePinCodeFeatureFactory(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authPinCodeRepositoryProvider = authPinCodeRepositoryProvider;
  }

  @Override
  public PinCodeFeature<Object> get() {
    // Both providers are queried on every call, so any sharing of the fragment or repository comes
    // from those providers, not from this factory.
    return providePinCodeFeature(module, fragmentProvider.get(), authPinCodeRepositoryProvider.get());
  }

  public static EntryModule_ProvidePinCodeFeatureFactory create(EntryModule module, Provider<EntryFragment> fragmentProvider, Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider) {
    return new EntryModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, authPinCodeRepositoryProvider);
  }

  // checkNotNullFromProvides turns a null feature from the module into a NullPointerException at
  // injection time rather than later in the screen.
  public static PinCodeFeature<Object> providePinCodeFeature(EntryModule instance, EntryFragment fragment, AuthPinCodeRepository authPinCodeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(fragment, authPinCodeRepository));
  }
}
