/*
 * Builds the object graph for one SecurityListFragment and injects its mapper and view model. The
 * static factory checks both arguments and makes a new SecurityListModule per component, and
 * initialize wires one Provider per dependency. Providers wrapped in DoubleCheck hand out one
 * cached instance for the life of the component, while the command, callback and
 * view-model-factory providers create a new object on each get. inject builds a fresh
 * SessionMapper for the fragment and hands it the cached SecurityListVM.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.CloseSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.ExpandCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.LockSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.UnlockSessionCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand;
import ru.gardetra.sbis.login.auth_security_list.domain.base.SecurityBaseCommand_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment_MembersInjector;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVmFactory_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter;
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityRouter_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.data.SessionMapper;
import ru.gardetra.sbis.login.auth_security_list.ui.data.UserDeviceVm;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider_Factory;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback;
import ru.gardetra.sbis.login.auth_security_list.ui.utils.UserDeviceVmViewHolderCallback_Factory;
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper;
import ru.gardetra.sbis.userdevices.generated.UserDevicesController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSecurityListComponent implements SecurityListComponent {
  // Wraps the fragment given at creation; resources, router and view model all receive this same
  // instance.
  public Provider<SecurityListFragment> fragmentProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<NetworkUtils> networkUtilsProvider;

  // Cached, so every command built by this component shares one SecurityBaseCommand.
  public Provider<SecurityBaseCommand> securityBaseCommandProvider;

  public Provider<DependencyProvider<UserDevicesController>> userDevicesControllerProvider;

  public Provider<SecurityRepository> securityRepositoryProvider;

  public Provider<SecurityRouter> securityRouterProvider;

  // Not wrapped in DoubleCheck, so each get builds a new LockSessionCommand; the close and unlock
  // providers below behave the same.
  public Provider<LockSessionCommand> lockSessionCommandProvider;

  public Provider<CloseSessionCommand> closeSessionCommandProvider;

  public Provider<UnlockSessionCommand> unlockSessionCommandProvider;

  // Cached, so every SessionMapper from createSessionMapper gets the same instance.
  public Provider<DeviceSwipeMenuProvider> deviceSwipeMenuProvider;

  public Provider<SwipeableViewBinderHelper<String>> swipeableViewBinderHelperProvider;

  public Provider<UserDeviceVmViewHolderCallback> userDeviceVmViewHolderCallbackProvider;

  public Provider<DataBindingViewHolderHelper<UserDeviceVm>> dataBindingViewHolderHelperProvider;

  public Provider<SecurityListVmFactory> securityListVmFactoryProvider;

  public Provider<SecurityListVM> securityListVmProvider;

  // All providers are wired here, but apart from the wrapped fragment no dependency is built until
  // a get first asks for it.
  public DaggerSecurityListComponent(SecurityListModule securityListModuleParam,
      CommonSingletonComponent commonSingletonComponentParam,
      SecurityListFragment fragmentParam) {

    initialize(securityListModuleParam, commonSingletonComponentParam, fragmentParam);

  }

  public static Factory factory() {
    // Returns a new factory object each call; the factory keeps no state.
    return new SecurityListComponentFactory();
  }

  @SuppressWarnings("unchecked")
  public final ExpandCommand createExpandCommand() {
    // A new ExpandCommand on every call, although its three arguments are the component's cached
    // instances.
    return new ExpandCommand(securityBaseCommandProvider.get(), securityRepositoryProvider.get(), securityRouterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SecurityListModule securityListModuleParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final SecurityListFragment fragmentParam) {
    // Order matters: a provider must be assigned before it is passed to another factory, because a
    // field still null at that point would be handed over as null; for example
    // securityRepositoryProvider is set before the command factories and
    // securityListVmFactoryProvider receive it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // On first get the fragment is passed to the module, and the result is cached for the
    // component.
    this.resourcesProvider = DoubleCheck.provider(SecurityListModule_ProvideResourcesFactory.create(securityListModuleParam, fragmentProvider));
    // Not cached: each get asks the common component again.
    this.networkUtilsProvider = new NetworkUtilsProvider(commonSingletonComponentParam);
    this.securityBaseCommandProvider = DoubleCheck.provider(SecurityBaseCommand_Factory.create(networkUtilsProvider));
    this.userDevicesControllerProvider = DoubleCheck.provider(SecurityListModule_ProvideUserDevicesControllerFactory.create(securityListModuleParam));
    this.securityRepositoryProvider = DoubleCheck.provider(SecurityRepository_Factory.create(userDevicesControllerProvider));
    this.securityRouterProvider = DoubleCheck.provider(SecurityRouter_Factory.create(fragmentProvider));
    this.lockSessionCommandProvider = LockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
    this.closeSessionCommandProvider = CloseSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
    this.unlockSessionCommandProvider = UnlockSessionCommand_Factory.create(securityBaseCommandProvider, securityRepositoryProvider, securityRouterProvider);
    this.deviceSwipeMenuProvider = DoubleCheck.provider(DeviceSwipeMenuProvider_Factory.create(resourcesProvider, lockSessionCommandProvider, closeSessionCommandProvider, unlockSessionCommandProvider));
    this.swipeableViewBinderHelperProvider = DoubleCheck.provider(SecurityListModule_ProvideSwipeableViewBinderHelperFactory.create(securityListModuleParam));
    // Unscoped, but the helper built from it on the next line is cached, so the callback is
    // fetched once, when that helper is first built.
    this.userDeviceVmViewHolderCallbackProvider = UserDeviceVmViewHolderCallback_Factory.create(swipeableViewBinderHelperProvider);
    this.dataBindingViewHolderHelperProvider = DoubleCheck.provider(SecurityListModule_ProvideDataBindingViewHolderHelperFactory.create(securityListModuleParam, userDeviceVmViewHolderCallbackProvider));
    this.securityListVmFactoryProvider = SecurityListVmFactory_Factory.create(securityRepositoryProvider);
    // Cached, so repeated injections through this component receive the same view model instance.
    this.securityListVmProvider = DoubleCheck.provider(SecurityListModule_ProvideViewModelFactory.create(securityListModuleParam, fragmentProvider, securityListVmFactoryProvider));
  }

  @SuppressWarnings("unchecked")
  public final SessionMapper createSessionMapper() {
    // A new mapper per call, with a new ExpandCommand but the cached resources, swipe menu
    // provider and view-holder helper.
    return new SessionMapper(resourcesProvider.get(), createExpandCommand(), deviceSwipeMenuProvider.get(), dataBindingViewHolderHelperProvider.get());
  }

  @Override
  public void inject(SecurityListFragment fragment) {
    injectFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  public final SecurityListFragment injectFragment(SecurityListFragment instance) {
    // Each injection gets a fresh mapper but the component's single view model.
    SecurityListFragment_MembersInjector.injectMapper(instance, createSessionMapper());
    SecurityListFragment_MembersInjector.injectViewModel(instance, securityListVmProvider.get());
    return instance;
  }

  public static final class SecurityListComponentFactory implements SecurityListComponent.Factory {
    public SecurityListComponentFactory() {}

    @Override
    public SecurityListComponent create(SecurityListFragment fragmentParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      // Either null argument throws NullPointerException before anything is built.
      Preconditions.checkNotNull(fragmentParam);
      Preconditions.checkNotNull(commonSingletonComponentParam);
      // A fresh module per component, so module instances are never shared between components.
      return new DaggerSecurityListComponent(new SecurityListModule(), commonSingletonComponentParam, fragmentParam);
    }
  }

  public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
    public final CommonSingletonComponent commonSingletonComponent;

    public NetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public NetworkUtils get() {
      // The value is not stored; a null from the common component throws NullPointerException
      // here.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }
  }
}
