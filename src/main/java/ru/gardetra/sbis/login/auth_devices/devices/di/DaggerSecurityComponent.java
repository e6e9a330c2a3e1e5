/*
 * Dagger component for the security screen. The constructor calls initialize, which wires a graph
 * of providers from the modules, the fragment, the host router and the problem-count observable.
 * inject then hands the fragment a view model and a child injector. The command runner,
 * withPassword value, user service, interactor and view model are wrapped in DoubleCheck, so each
 * is built at most once per component. The router, repository and view model factory are unscoped
 * and rebuilt on every get.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.Collections;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository;
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor;
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment_MembersInjector;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter_Factory;
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSecurityComponent implements SecurityComponent {
  public Provider<SecurityFragment> fragmentProvider;

  public Provider<FragmentCommandRunner<SecurityFragment>> commandRunnerProvider;

  public Provider<DeviceListHostRouter> hostRouterProvider;

  public Provider<Observable<Integer>> observableProvider;

  public Provider<SecurityRouter> securityRouterProvider;

  public Provider<Boolean> withPasswordProvider;

  public Provider<DependencyProvider<IUserService>> userServiceProvider;

  public Provider<AuthDevicesRepository> repositoryProvider;

  public Provider<AuthDevicesInteractor> interactorProvider;

  public Provider<SecurityViewModelFactory> viewModelFactoryProvider;

  public Provider<SecurityViewModel> viewModelProvider;

  // All wiring is done in initialize, so the providers are ready before any inject call.
  public DaggerSecurityComponent(SecurityModule securityModuleParam,
      DeleteAccountModule deleteAccountModuleParam, CommonSingletonComponent commonSingletonComponentParam,
      SecurityFragment fragmentParam, DeviceListHostRouter hostRouterParam,
      Observable<Integer> problemsCountParam) {
    initialize(securityModuleParam, deleteAccountModuleParam, commonSingletonComponentParam, fragmentParam, hostRouterParam, problemsCountParam);

  }

  // Returns a new stateless Factory on each call.
  public static SecurityComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new injector on every call, with empty factory maps, so it has no injector bindings
  // for any class.
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  // Order matters here. Each create call captures the current value of the fields it is given, so
  // every provider must be assigned before a later line passes it on; for example, the command
  // runner and host router must come before the security router.
  public final void initialize(final SecurityModule securityModuleParam,
      final DeleteAccountModule deleteAccountModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final SecurityFragment fragmentParam, final DeviceListHostRouter hostRouterParam,
      final Observable<Integer> problemsCountParam) {
    // InstanceFactory returns the same fragment object from every get.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.commandRunnerProvider = DoubleCheck.provider(SecurityModule_ProvideCommandRunnerFactory.create(securityModuleParam, fragmentProvider));
    this.hostRouterProvider = InstanceFactory.create(hostRouterParam);
    // This provider is unscoped, so each get builds a new SecurityRouter, though all of them share
    // the one cached command runner.
    this.securityRouterProvider = SecurityRouter_Factory.create(commandRunnerProvider, hostRouterProvider);
    this.observableProvider = InstanceFactory.create(problemsCountParam);
    // The flag is computed from the fragment on the first get and then reused for the life of the
    // component.
    this.withPasswordProvider = DoubleCheck.provider(SecurityModule_ProvideWithPasswordFactory.create(securityModuleParam, fragmentProvider));
    this.userServiceProvider = DoubleCheck.provider(DeleteAccountModule_ProvideUserServiceFactory.create(deleteAccountModuleParam));
    this.repositoryProvider = AuthDevicesRepository_Factory.create(userServiceProvider);
    // Caching the interactor also fixes the router and repository it received on its first get.
    this.interactorProvider = DoubleCheck.provider(AuthDevicesInteractor_Factory.create(securityRouterProvider, repositoryProvider));
    this.viewModelFactoryProvider = SecurityViewModelFactory_Factory.create(securityRouterProvider, observableProvider, withPasswordProvider, interactorProvider);
    // The first get resolves the whole chain, fragment, factory, router, observable, flag and
    // interactor; later gets return the cached view model.
    this.viewModelProvider = DoubleCheck.provider(SecurityModule_ProvideViewModelFactory.create(securityModuleParam, fragmentProvider, viewModelFactoryProvider));
  }

  public final SecurityFragment injectSecurityFragment(SecurityFragment instance) {
    // The view model is injected before the child injector. Its first get triggers construction of
    // the whole graph.
    SecurityFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    SecurityFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(SecurityFragment fragment) {
    injectSecurityFragment(fragment);
  }

  public static final class Factory implements SecurityComponent.Factory {
    public Factory() {
    }

    @Override
    public SecurityComponent create(SecurityFragment fragment, DeviceListHostRouter hostRouter,
        Observable<Integer> problemsCount, CommonSingletonComponent commonSingletonComponent) {
      // Each argument is checked with checkNotNull, so a null input throws a NullPointerException
      // before any module or component is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(hostRouter);
      Preconditions.checkNotNull(problemsCount);
      Preconditions.checkNotNull(commonSingletonComponent);
      // Every create call makes new modules and a new component, so cached objects are not shared
      // between components.
      return new DaggerSecurityComponent(new SecurityModule(), new DeleteAccountModule(), commonSingletonComponent, fragment, hostRouter, problemsCount);
    }
  }
}
