/*
 * Fills five fields of an OnboardingHostFragmentImpl: the view-model factory inherited from
 * OnboardingBaseFragment, a pageCounter Subject of Integer, a PermissionHelper, a ThemeProvider
 * and a DispatchingAndroidInjector for child fragments. injectMembers resolves each provider once
 * and assigns the results in a fixed order. For the inherited field it reuses
 * OnboardingBaseFragment_MembersInjector.injectFactory, so the base class and this subclass share
 * one code path. Each static inject method sets exactly one field, so a caller can inject a single
 * member without the whole set.
 */
package ru.gardetra.sbis.onboarding.ui.host;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import io.reactivex.subjects.Subject;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.sbis.mvvm.ViewModelFactory;
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider;

@DaggerGenerated
public final class OnboardingHostFragmentImpl_MembersInjector implements MembersInjector<OnboardingHostFragmentImpl> {
  /**
   * Typed to OnboardingHostVM. The call to injectFactory compiles only because this fragment's
   * view-model type parameter is OnboardingHostVM.
   */
  public final Provider<ViewModelFactory<OnboardingHostVM>> viewModelFactoryProvider;

  /**
   * An RxJava Subject is both an Observable and an Observer, so one instance can be fed values and
   * subscribed to. Other holders see the same stream only if this provider returns the same
   * instance to each of them.
   */
  public final Provider<Subject<Integer>> pageCounterChannelProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public OnboardingHostFragmentImpl_MembersInjector(
      Provider<ViewModelFactory<OnboardingHostVM>> viewModelFactoryProvider,
      Provider<Subject<Integer>> pageCounterChannelProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pageCounterChannelProvider = pageCounterChannelProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<OnboardingHostFragmentImpl> create(
      Provider<ViewModelFactory<OnboardingHostVM>> viewModelFactoryProvider,
      Provider<Subject<Integer>> pageCounterChannelProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new OnboardingHostFragmentImpl_MembersInjector(viewModelFactoryProvider, pageCounterChannelProvider, permissionHelperProvider, themeProviderProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OnboardingHostFragmentImpl instance) {
    // The inherited field is set first. Each line resolves its own provider, so one injection
    // makes five get() calls in this order. If any provider throws, the fields after it stay
    // unset.
    OnboardingBaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    injectPageCounterChannel(instance, pageCounterChannelProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectThemeProvider(instance, themeProviderProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * The qualifier selects the Subject bound under the name pageCounter. Any other Subject<Integer>
   * binding in the graph is not used here.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl.pageCounterChannel")
  @Named("pageCounter")
  public static void injectPageCounterChannel(OnboardingHostFragmentImpl instance,
      Subject<Integer> pageCounterChannel) {
    instance.pageCounterChannel = pageCounterChannel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl.permissionHelper")
  public static void injectPermissionHelper(OnboardingHostFragmentImpl instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl.themeProvider")
  public static void injectThemeProvider(OnboardingHostFragmentImpl instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl.childFragmentInjector")
  public static void injectChildFragmentInjector(OnboardingHostFragmentImpl instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    // A DispatchingAndroidInjector routes each injection request to the injector registered for
    // the target's class. It is stored here so that fragments nested in this host can be injected
    // through it.
    instance.childFragmentInjector = childFragmentInjector;
  }
}
