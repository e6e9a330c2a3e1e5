/*
 * Fills the four injected fields of SettingsHostFragment from Dagger providers. The fields are the
 * auth type stream (qualified by name), the child fragment injector, the host router and the view
 * model. injectMembers fetches one value from each provider and assigns it through a static
 * helper. The helpers can also be called one at a time. Because the helpers assign the fields
 * directly, those fields must stay visible from this package.
 */
package ru.gardetra.sbis.auth_settings.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import io.reactivex.Observable;
import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class SettingsHostFragment_MembersInjector implements MembersInjector<SettingsHostFragment> {
  public final Provider<Observable<Integer>> authTypeSourceProvider;

  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<SettingsHostRouter> hostRouterProvider;

  public final Provider<SettingsHostViewModel> viewModelProvider;

  public SettingsHostFragment_MembersInjector(Provider<Observable<Integer>> authTypeSourceProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SettingsHostRouter> hostRouterProvider,
      Provider<SettingsHostViewModel> viewModelProvider) {
    this.authTypeSourceProvider = authTypeSourceProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that the component uses in place of the constructor. It just wraps the four
   * providers.
   */
  public static MembersInjector<SettingsHostFragment> create(
      Provider<Observable<Integer>> authTypeSourceProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SettingsHostRouter> hostRouterProvider,
      Provider<SettingsHostViewModel> viewModelProvider) {
    return new SettingsHostFragment_MembersInjector(authTypeSourceProvider, childFragmentInjectorProvider, hostRouterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsHostFragment instance) {
    // Each provider's get() runs on every injectMembers call. Whether a fresh or a shared instance
    // comes back depends on how the provider is bound, not on this class.
    injectAuthTypeSource(instance, authTypeSourceProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHostRouter(instance, hostRouterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The name qualifier tells apart this Observable<Integer> from any other integer stream in the
   * graph.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.authTypeSource")
  @Named("AUTH_SOURCE_TYPE_PARAM")
  public static void injectAuthTypeSource(SettingsHostFragment instance,
      Observable<Integer> authTypeSource) {
    instance.authTypeSource = authTypeSource;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(SettingsHostFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.hostRouter")
  public static void injectHostRouter(SettingsHostFragment instance, SettingsHostRouter hostRouter) {
    instance.hostRouter = hostRouter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_settings.host.SettingsHostFragment.viewModel")
  public static void injectViewModel(SettingsHostFragment instance,
      SettingsHostViewModel viewModel) {
    // Plain field assignment with no null check. The value arrives exactly as the provider returns
    // it.
    instance.viewModel = viewModel;
  }
}
