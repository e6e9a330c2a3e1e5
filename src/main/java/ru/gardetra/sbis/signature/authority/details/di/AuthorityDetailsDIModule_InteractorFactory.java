/*
 * Supplies the authority details interactor by calling the module's interactor method on every get
 * call, with no cache of its own. The component memoizes it through DoubleCheck, so one interactor
 * serves each component's presenter.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.signature.authority.details.domain.AuthorityDetailsInteractor;

@DaggerGenerated
public final class AuthorityDetailsDIModule_InteractorFactory implements Factory<AuthorityDetailsInteractor> {
  public final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_InteractorFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public AuthorityDetailsInteractor get() {
    return interactor(module);
  }

  public static AuthorityDetailsDIModule_InteractorFactory create(AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_InteractorFactory(module);
  }

  public static AuthorityDetailsInteractor interactor(AuthorityDetailsDIModule instance) {
    // A null result from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.interactor());
  }
}
