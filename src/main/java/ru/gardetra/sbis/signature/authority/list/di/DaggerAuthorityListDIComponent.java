/*
 * Builds and holds the object graph for the authority list screen. Factory.create null-checks four
 * runtime inputs, adds a new AuthorityListDIModule and calls the constructor. The constructor runs
 * initialize, which wraps the passed values in InstanceFactory and chains factories, each built on
 * the providers created before it. getPresenter, getRouter and inject then read from those
 * providers. Caching differs per object. The interactor, the router and the presenter are held in
 * DoubleCheck or SingleCheck, so each is built once per component. The ResourceProvider and the
 * mapper providers have no cache here.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter;
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType;
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter_Factory;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment_MembersInjector;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper_Factory;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl_Factory;

@DaggerGenerated
public final class DaggerAuthorityListDIComponent implements AuthorityListDIComponent {
  public Provider<Context> context;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<AuthorityListInteractor> interactor;

  public Provider<AuthorityListVMMapper> vMMapperProvider;

  public Provider<AuthorityListStateEmitter> stateEmitterProvider;

  public Provider<AuthorityListRouterImpl> authorityListRouterImpl;

  public Provider<AuthorityListRouter> authorityListRouterProvider;

  public Provider<SignatureAuthorityListType> typeProvider;

  public Provider<AuthorityListPresenter> provideAuthorityListPresenterProvider;

  public DaggerAuthorityListDIComponent(AuthorityListDIModule authorityListDIModuleParam,
      Context contextParam, RxBus rxBusParam, AuthorityListStateEmitter stateEmitterParam,
      SignatureAuthorityListType typeParam) {

    // Every provider field is null until initialize returns, so no getter can be used before
    // construction finishes.
    initialize(authorityListDIModuleParam, contextParam, rxBusParam, stateEmitterParam, typeParam);

  }

  public static AuthorityListDIComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AuthorityListDIModule authorityListDIModuleParam,
      final Context contextParam, final RxBus rxBusParam,
      final AuthorityListStateEmitter stateEmitterParam,
      final SignatureAuthorityListType typeParam) {
    this.context = InstanceFactory.create(contextParam);
    // This provider has no cache wrapper here, so the mapper factory and the presenter factory
    // each call through to ResourceProvider_Factory on their own get().
    this.resourceProvider = ResourceProvider_Factory.create(context);
    // DoubleCheck keeps the first interactor it obtains and returns it from then on, with
    // thread-safe locking, so every consumer in this component sees the same one.
    this.interactor = DoubleCheck.provider(AuthorityListDIModule_InteractorFactory.create(authorityListDIModuleParam));
    this.vMMapperProvider = AuthorityListVMMapper_Factory.create(resourceProvider);
    this.stateEmitterProvider = InstanceFactory.create(stateEmitterParam);
    // SingleCheck caches the first router built from the context, so getRouter and the fragment
    // injection return one object.
    this.authorityListRouterImpl = SingleCheck.provider(AuthorityListRouterImpl_Factory.create(context));
    // The raw cast is needed because a Provider of the implementation is not a Provider of the
    // interface type. It wraps the same cached router, so the presenter receives the very object
    // the fragment gets.
    this.authorityListRouterProvider = DoubleCheck.provider((Provider) authorityListRouterImpl);
    this.typeProvider = InstanceFactory.create(typeParam);
    // Must come last, because the presenter factory stores the six provider fields as they are
    // now, and a field still null here would be captured as null. SingleCheck makes getPresenter
    // return one presenter per component.
    this.provideAuthorityListPresenterProvider = SingleCheck.provider(AuthorityListPresenter_Factory.create(resourceProvider, interactor, vMMapperProvider, stateEmitterProvider, authorityListRouterProvider, typeProvider));
  }

  @Override
  public AuthorityListPresenter getPresenter() {
    // The first call builds the presenter and resolves its six dependencies. Later calls return
    // the cached presenter.
    return provideAuthorityListPresenterProvider.get();
  }

  @Override
  public AuthorityListRouterImpl getRouter() {
    // Returns the same cached instance that inject assigns to the fragment.
    return authorityListRouterImpl.get();
  }

  @Override
  public void inject(AuthorityListSupportFragment fragmentParam) {
    injectAuthorityListSupportFragment(fragmentParam);
  }

  public final AuthorityListSupportFragment injectAuthorityListSupportFragment(
      AuthorityListSupportFragment instance) {
    // Passes the already resolved router directly instead of creating a MembersInjector, so the
    // fragment shares the component's single router.
    AuthorityListSupportFragment_MembersInjector.injectRouter(instance, authorityListRouterImpl.get());
    return instance;
  }

  public static final class Factory implements AuthorityListDIComponent.Factory {
    public Factory() {
    }

    @Override
    public AuthorityListDIComponent create(Context context, RxBus rxBus,
        AuthorityListStateEmitter stateEmitter, SignatureAuthorityListType type) {
      // Each check throws NullPointerException on a null argument, so a missing input fails at
      // creation and not on first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(stateEmitter);
      Preconditions.checkNotNull(type);
      // A new module for each component means no module state is shared between two screens'
      // components.
      return new DaggerAuthorityListDIComponent(new AuthorityListDIModule(), context, rxBus, stateEmitter, type);
    }
  }
}
