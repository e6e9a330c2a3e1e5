/*
 * Exposes ChangeLanguageModule.providePresenter as a Dagger Factory. get() obtains a
 * LanguageInteractor from its provider and hands it, with the module, to the static
 * providePresenter, which calls the module and enforces a non-null result. The factory caches
 * nothing; DaggerChangeLanguageComponent wraps it in DoubleCheck, so one presenter exists per
 * component.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.language.domain.change.LanguageInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeLanguageModule_ProvidePresenterFactory implements Factory<ChangeLanguagePresenter> {
  public final ChangeLanguageModule module;

  // Queried on every get(), so the presenter receives whatever interactor this provider yields at
  // that moment.
  public final Provider<LanguageInteractor> interactorProvider;

  public ChangeLanguageModule_ProvidePresenterFactory(ChangeLanguageModule module,
      Provider<LanguageInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeLanguagePresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static ChangeLanguageModule_ProvidePresenterFactory create(ChangeLanguageModule module,
      Provider<LanguageInteractor> interactorProvider) {
    return new ChangeLanguageModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static ChangeLanguagePresenter providePresenter(ChangeLanguageModule instance,
      LanguageInteractor interactor) {
    // Throws NullPointerException if the module's providePresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
