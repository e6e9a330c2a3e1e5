/*
 * Adapts LanguageModule.provideLanguageRepo to Dagger's Factory interface. get() pulls a Prefs
 * from its provider and passes it, with the module, to the static provideLanguageRepo, which can
 * also be called directly without a factory instance.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.domain.change.ChangeLanguageRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageModule_ProvideLanguageRepoFactory implements Factory<ChangeLanguageRepository> {
  public final LanguageModule module;

  // Resolved on every get(); the factory keeps no repository of its own.
  public final Provider<Prefs> prefsProvider;

  public LanguageModule_ProvideLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChangeLanguageRepository get() {
    return provideLanguageRepo(module, prefsProvider.get());
  }

  public static LanguageModule_ProvideLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    return new LanguageModule_ProvideLanguageRepoFactory(module, prefsProvider);
  }

  public static ChangeLanguageRepository provideLanguageRepo(LanguageModule instance,
      Prefs prefs) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageRepo(prefs));
  }
}
