/*
 * Provides AccountRepository built from a SessionInteractor. get() fetches the interactor from its
 * provider and passes it to the static newInstance, which calls the constructor.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;

@DaggerGenerated
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  public final Provider<SessionInteractor> interactorProvider;

  public AccountRepository_Factory(Provider<SessionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountRepository get() {
    // A new repository is made on every call, with no caching.
    return newInstance(interactorProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<SessionInteractor> interactorProvider) {
    return new AccountRepository_Factory(interactorProvider);
  }

  public static AccountRepository newInstance(SessionInteractor interactor) {
    // DaggerSwitchAccountComponent builds the repository the same way, with a null-checked session
    // interactor.
    return new AccountRepository(interactor);
  }
}
