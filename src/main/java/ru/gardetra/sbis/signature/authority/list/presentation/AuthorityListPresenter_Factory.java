/*
 * Creates an AuthorityListPresenter from six providers, one for each constructor argument, in the
 * same order. get() resolves all six at call time and passes them to newInstance, which calls the
 * constructor. Whether dependencies are shared therefore depends on the providers handed to
 * create. In DaggerAuthorityListDIComponent the interactor and router providers return cached
 * objects.
 */
package ru.gardetra.sbis.signature.authority.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter;
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType;
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListPresenter_Factory implements Factory<AuthorityListPresenter> {
  // These are only held. Each provider is asked for its value inside get(), never at construction.
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<AuthorityListInteractor> interactorProvider;

  public final Provider<AuthorityListVMMapper> vmMapperProvider;

  public final Provider<AuthorityListStateEmitter> stateEmitterProvider;

  public final Provider<AuthorityListRouter> routerProvider;

  public final Provider<SignatureAuthorityListType> typeProvider;

  public AuthorityListPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AuthorityListInteractor> interactorProvider,
      Provider<AuthorityListVMMapper> vmMapperProvider,
      Provider<AuthorityListStateEmitter> stateEmitterProvider,
      Provider<AuthorityListRouter> routerProvider,
      Provider<SignatureAuthorityListType> typeProvider) {
    this.resourceProvider = resourceProvider;
    this.interactorProvider = interactorProvider;
    this.vmMapperProvider = vmMapperProvider;
    this.stateEmitterProvider = stateEmitterProvider;
    this.routerProvider = routerProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public AuthorityListPresenter get() {
    // Every call builds a new presenter and reads the six providers left to right. Reuse comes
    // only from the SingleCheck the component wraps around this factory.
    return newInstance(resourceProvider.get(), interactorProvider.get(), vmMapperProvider.get(), stateEmitterProvider.get(), routerProvider.get(), typeProvider.get());
  }

  public static AuthorityListPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AuthorityListInteractor> interactorProvider,
      Provider<AuthorityListVMMapper> vmMapperProvider,
      Provider<AuthorityListStateEmitter> stateEmitterProvider,
      Provider<AuthorityListRouter> routerProvider,
      Provider<SignatureAuthorityListType> typeProvider) {
    // Stores the providers without calling any of them, so creating the factory does no work and
    // needs no values yet.
    return new AuthorityListPresenter_Factory(resourceProvider, interactorProvider, vmMapperProvider, stateEmitterProvider, routerProvider, typeProvider);
  }

  public static AuthorityListPresenter newInstance(ResourceProvider resourceProvider,
      AuthorityListInteractor interactor, AuthorityListVMMapper vmMapper,
      AuthorityListStateEmitter stateEmitter, AuthorityListRouter router,
      SignatureAuthorityListType type) {
    // Plain values go straight to the constructor. Callers that already hold the dependencies can
    // skip the providers.
    return new AuthorityListPresenter(resourceProvider, interactor, vmMapper, stateEmitter, router, type);
  }
}
