/*
 * Populates four fields of a HostFragment (the child-fragment injector, auth config, host router
 * and navigation controller) from four providers given at construction. injectMembers pulls one
 * value from each provider and forwards it to a matching static setter that assigns the field
 * directly; the setters can also be called one by one with ready values.
 */
package ru.gardetra.sbis.login.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.login.di.AuthConfig;
import ru.gardetra.sbis.login.utils.NavigationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AuthConfig> configProvider;

  public final Provider<HostRouter> hostRouterProvider;

  public final Provider<NavigationController> navigationControllerProvider;

  // Stores the providers only; no value is requested from any of them until injectMembers runs.
  public HostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AuthConfig> configProvider, Provider<HostRouter> hostRouterProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new HostFragment_MembersInjector(childFragmentInjectorProvider, configProvider, hostRouterProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    // Fields are filled in a fixed order: child injector, config, router, navigation controller.
    // If one provider's get() throws, the fields set before it stay set and those after it stay
    // unassigned.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  // Each static setter below is a single field write; the annotation records which HostFragment
  // field it targets, so renaming that field or making it private stops this class from compiling.
  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(HostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.config")
  public static void injectConfig(HostFragment instance, AuthConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.hostRouter")
  public static void injectHostRouter(HostFragment instance, HostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.host.HostFragment.navigationController")
  public static void injectNavigationController(HostFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
