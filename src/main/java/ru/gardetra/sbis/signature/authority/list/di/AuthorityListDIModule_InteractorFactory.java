/*
 * Supplies the AuthorityListInteractor by calling interactor() on the AuthorityListDIModule it
 * holds. It is a Dagger Factory, so the component can wrap it in DoubleCheck and share one
 * instance.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;

@DaggerGenerated
public final class AuthorityListDIModule_InteractorFactory implements Factory<AuthorityListInteractor> {
  public final AuthorityListDIModule module;

  public AuthorityListDIModule_InteractorFactory(AuthorityListDIModule module) {
    this.module = module;
  }

  @Override
  public AuthorityListInteractor get() {
    // Each get() asks the module again. Reuse of the interactor comes only from the caching
    // wrapper the component puts around this factory.
    return interactor(module);
  }

  public static AuthorityListDIModule_InteractorFactory create(AuthorityListDIModule module) {
    return new AuthorityListDIModule_InteractorFactory(module);
  }

  public static AuthorityListInteractor interactor(AuthorityListDIModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // fails here and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.interactor());
  }
}
