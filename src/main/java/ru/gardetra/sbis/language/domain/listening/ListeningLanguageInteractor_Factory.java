/*
 * Supplies ListeningLanguageInteractor objects for Dagger. On each get() it resolves a
 * LoginInterface and a ListeningLanguageRepository from their providers and passes both to the
 * constructor through newInstance. DaggerLanguageComponent wraps this factory in DoubleCheck, so
 * there get() runs once and the interactor is shared.
 */
package ru.gardetra.sbis.language.domain.listening;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningLanguageInteractor_Factory implements Factory<ListeningLanguageInteractor> {
  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<ListeningLanguageRepository> repositoryProvider;

  public ListeningLanguageInteractor_Factory(Provider<LoginInterface> loginInterfaceProvider,
      Provider<ListeningLanguageRepository> repositoryProvider) {
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListeningLanguageInteractor get() {
    // Java evaluates arguments left to right, so the login interface is resolved before the
    // repository. In DaggerLanguageComponent the login provider throws NullPointerException if the
    // dependency yields null.
    return newInstance(loginInterfaceProvider.get(), repositoryProvider.get());
  }

  public static ListeningLanguageInteractor_Factory create(
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ListeningLanguageRepository> repositoryProvider) {
    return new ListeningLanguageInteractor_Factory(loginInterfaceProvider, repositoryProvider);
  }

  public static ListeningLanguageInteractor newInstance(LoginInterface loginInterface,
      ListeningLanguageRepository repository) {
    return new ListeningLanguageInteractor(loginInterface, repository);
  }
}
