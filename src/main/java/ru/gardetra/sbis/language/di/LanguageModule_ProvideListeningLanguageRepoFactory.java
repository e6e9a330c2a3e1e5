/*
 * Turns LanguageModule.provideListeningLanguageRepo into a Dagger Factory for
 * ListeningLanguageRepository. Each get() fetches Prefs from the provider and delegates to the
 * static method with the stored module. Nothing is cached here; in DaggerLanguageComponent,
 * caching comes from the DoubleCheck wrapper placed around this factory.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.domain.listening.ListeningLanguageRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageModule_ProvideListeningLanguageRepoFactory implements Factory<ListeningLanguageRepository> {
  public final LanguageModule module;

  public final Provider<Prefs> prefsProvider;

  public LanguageModule_ProvideListeningLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ListeningLanguageRepository get() {
    return provideListeningLanguageRepo(module, prefsProvider.get());
  }

  public static LanguageModule_ProvideListeningLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider) {
    return new LanguageModule_ProvideListeningLanguageRepoFactory(module, prefsProvider);
  }

  public static ListeningLanguageRepository provideListeningLanguageRepo(LanguageModule instance,
      Prefs prefs) {
    // The module method must not return null; if it does, NullPointerException is thrown at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideListeningLanguageRepo(prefs));
  }
}
