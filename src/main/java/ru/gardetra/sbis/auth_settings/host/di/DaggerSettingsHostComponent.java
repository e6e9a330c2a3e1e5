/*
 * Builds the object graph for the settings host fragment and a child graph for
 * LoginSettingsFragment. It wires providers from a SettingsHostModule, two parent components, the
 * host fragment and a user id. The constructor stores the parents and calls initialize, which
 * creates the providers in dependency order. Most of them are wrapped in DoubleCheck, so each
 * yields one instance per component. inject on the host fragment fills in the auth type stream, a
 * child-fragment injector, the router and the view model. The child injector maps
 * LoginSettingsFragment to a subcomponent that reuses this component's repository, host router and
 * auth dependency providers.
 */
package ru.gardetra.sbis.auth_settings.host.di;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment;
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter;
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsContactMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment_MembersInjector;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideCommandRunnerFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideRouterFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsModule_ProvideViewModelFactory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di.LoginSettingsViewModelFactory_Factory;
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.user_service.generated.IUserService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsHostComponent implements SettingsHostComponent {
  // Lets the anonymous provider in initialize hand the outer component to each new
  // LoginSettingsFragmentSubcomponentFactory.
  public final DaggerSettingsHostComponent self = this;

  public final BaseLoginSingletonComponent baseLoginSingletonComponent;

  // Read later by the subcomponent's context, resource and network providers. Those providers call
  // into it on each get.
  public final CommonSingletonComponent commonSingletonComponent;

  // Not cached, so every get returns a new LoginSettingsFragmentSubcomponentFactory bound to this
  // component.
  public Provider<FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent.Factory> loginSettingsFragmentSubcomponentFactoryProvider;

  // One cached subject is passed to both authTypeSourceProvider and repositoryProvider, so the
  // stream and the repository share state through the same instance.
  public Provider<BehaviorSubject<Integer>> currentAuthTypeSubjectProvider;

  // Stream derived from the shared subject and handed to the host fragment.
  public Provider<Observable<Integer>> authTypeSourceProvider;

  // Returns the fragment given at creation, unchanged, on every get.
  public Provider<SettingsHostFragment> fragmentProvider;

  public Provider<FragmentCommandRunner<SettingsHostFragment>> fragmentCommandRunnerProvider;

  // Returns the boxed user id given at creation, unchanged.
  public Provider<Integer> userIdProvider;

  // Shared with the subcomponent's view model factory, so the host and child screens read the same
  // parent dependency.
  public Provider<AuthCommonDependency> authCommonDependencyProvider;

  // The subcomponent passes this provider into its router factory, so the login settings router
  // receives the same host router instance.
  public Provider<SettingsHostRouter> hostRouterProvider;

  public Provider<DependencyProvider<PersonDetailedController>> personDetailedControllerProvider;

  public Provider<DependencyProvider<IUserService>> userServiceProvider;

  public Provider<DependencyProvider<AuthService>> authServiceProvider;

  // Also read by the subcomponent's view model factory, so one repository per host component
  // serves both screens.
  public Provider<LoginSettingsRepository> repositoryProvider;

  public Provider<SettingsHostViewModel> hostViewModelProvider;

  // Parents are stored before initialize runs because the subcomponent later reads
  // commonSingletonComponent through the component field. No dependency object is built here,
  // since the providers only create values on get.
  public DaggerSettingsHostComponent(SettingsHostModule settingsHostModuleParam,
      BaseLoginSingletonComponent baseLoginSingletonComponentParam,
      CommonSingletonComponent commonSingletonComponentParam, SettingsHostFragment fragmentParam,
      Integer userIdParam) {
    this.baseLoginSingletonComponent = baseLoginSingletonComponentParam;
    this.commonSingletonComponent = commonSingletonComponentParam;
    initialize(settingsHostModuleParam, baseLoginSingletonComponentParam, commonSingletonComponentParam, fragmentParam, userIdParam);
  }

  // Entry point for callers. The returned factory null-checks its arguments and supplies a fresh
  // module.
  public static SettingsHostComponent.Factory factory() {
    return new ComponentFactory();
  }

  // Builds a new one-entry map on each call, keyed by LoginSettingsFragment.class. The raw cast
  // lets the subcomponent factory provider stand in for the wildcard factory type.
  public final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(1).put(LoginSettingsFragment.class, (Provider) loginSettingsFragmentSubcomponentFactoryProvider).build();
  }

  // A new injector is built per call, with an empty string-keyed map. Only LoginSettingsFragment
  // has an entry, so the injector rejects instances of any other class.
  public final DispatchingAndroidInjector<Object> createDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Order matters because each create call reads fields assigned earlier. For example,
  // currentAuthTypeSubjectProvider must exist before authTypeSourceProvider and
  // repositoryProvider, and repositoryProvider before hostViewModelProvider. Moving a line up
  // would pass a null field in.
  public final void initialize(final SettingsHostModule settingsHostModuleParam,
      final BaseLoginSingletonComponent baseLoginSingletonComponentParam,
      final CommonSingletonComponent commonSingletonComponentParam,
      final SettingsHostFragment fragmentParam, final Integer userIdParam) {
    // Anonymous provider returning a fresh factory that holds self.
    this.loginSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent.Factory get() {
        return new LoginSettingsFragmentSubcomponentFactory(self);
      }
    };
    // DoubleCheck caches the first subject, so later gets from the stream and repository providers
    // return the same one.
    this.currentAuthTypeSubjectProvider = DoubleCheck.provider(SettingsHostModule_ProvideCurrentAuthTypeSubjectFactory.create(settingsHostModuleParam));
    this.authTypeSourceProvider = DoubleCheck.provider(SettingsHostModule_ProvideAuthTypeSourceFactory.create(settingsHostModuleParam, currentAuthTypeSubjectProvider));
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    // The command runner is built around the exact fragment instance supplied at creation and is
    // cached.
    this.fragmentCommandRunnerProvider = DoubleCheck.provider(SettingsHostModule_ProvideFragmentCommandRunnerFactory.create(settingsHostModuleParam, fragmentProvider));
    this.userIdProvider = InstanceFactory.create(userIdParam);
    // Not wrapped in DoubleCheck, so each get asks baseLoginSingletonComponent again.
    this.authCommonDependencyProvider = new AuthCommonDependencyProvider(baseLoginSingletonComponentParam);
    // Cached router built from the command runner, the host fragment, the user id and the auth
    // dependency, fetched in that order.
    this.hostRouterProvider = DoubleCheck.provider(SettingsHostModule_ProvideHostRouterFactory.create(settingsHostModuleParam, fragmentCommandRunnerProvider, fragmentProvider, userIdProvider, authCommonDependencyProvider));
    this.personDetailedControllerProvider = DoubleCheck.provider(SettingsHostModule_ProvidePersonDetailedControllerFactory.create(settingsHostModuleParam));
    this.userServiceProvider = DoubleCheck.provider(SettingsHostModule_ProvideUserServiceFactory.create(settingsHostModuleParam));
    this.authServiceProvider = DoubleCheck.provider(SettingsHostModule_ProvideAuthServiceFactory.create(settingsHostModuleParam));
    // The mapper factories are unscoped, but the repository itself is cached, so its mappers are
    // created once per component. The subject passed here is the same instance that feeds the auth
    // type stream.
    this.repositoryProvider = DoubleCheck.provider(SettingsHostModule_ProvideRepositoryFactory.create(settingsHostModuleParam, LoginSettingsMapper_Factory.create(LoginSettingsContactMapper_Factory.create()), LoginTypeMapper_Factory.create(), currentAuthTypeSubjectProvider, personDetailedControllerProvider, userServiceProvider, authServiceProvider));
    // SettingsHostViewModelFactory_Factory is unscoped and gets the repository from the cached
    // repositoryProvider. The view model itself is then cached by DoubleCheck.
    this.hostViewModelProvider = DoubleCheck.provider(SettingsHostModule_ProvideHostViewModelFactory.create(settingsHostModuleParam, fragmentProvider, SettingsHostViewModelFactory_Factory.create(repositoryProvider)));
  }

  @Override
  public void inject(SettingsHostFragment fragment) {
    injectSettingsHostFragment(fragment);
  }

  public final SettingsHostFragment injectSettingsHostFragment(SettingsHostFragment instance) {
    // Repeated calls give the fragment the same cached stream, router and view model, but a new
    // dispatching injector each time.
    SettingsHostFragment_MembersInjector.injectAuthTypeSource(instance, authTypeSourceProvider.get());
    SettingsHostFragment_MembersInjector.injectChildFragmentInjector(instance, createDispatchingInjector());
    SettingsHostFragment_MembersInjector.injectHostRouter(instance, hostRouterProvider.get());
    SettingsHostFragment_MembersInjector.injectViewModel(instance, hostViewModelProvider.get());
    return instance;
  }

  // Each create call yields an independent component with its own module and cached instances.
  public static final class ComponentFactory implements SettingsHostComponent.Factory {
    @Override
    public SettingsHostComponent create(SettingsHostFragment fragment, int userId,
        BaseLoginSingletonComponent baseLoginSingletonComponent,
        CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      // userId is a primitive int boxed for this call, so this check cannot fail.
      Preconditions.checkNotNull(userId);
      Preconditions.checkNotNull(baseLoginSingletonComponent);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A fresh SettingsHostModule per component keeps module state from leaking between host
      // fragments.
      return new DaggerSettingsHostComponent(new SettingsHostModule(), baseLoginSingletonComponent, commonSingletonComponent, fragment, userId);
    }
  }

  // Each get re-reads getBaseDependency from the parent and throws NullPointerException if it
  // returns null. Nothing is cached here.
  public static final class AuthCommonDependencyProvider implements Provider<AuthCommonDependency> {
    public final BaseLoginSingletonComponent baseLoginSingletonComponent;

    public AuthCommonDependencyProvider(BaseLoginSingletonComponent baseLoginSingletonComponent) {
      this.baseLoginSingletonComponent = baseLoginSingletonComponent;
    }

    @Override
    public AuthCommonDependency get() {
      return Preconditions.checkNotNullFromComponent(baseLoginSingletonComponent.getBaseDependency());
    }
  }

  // Holds the parent component so every subcomponent it creates can reach the host graph's
  // providers.
  public static final class LoginSettingsFragmentSubcomponentFactory implements FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent.Factory {
    public final DaggerSettingsHostComponent component;

    public LoginSettingsFragmentSubcomponentFactory(DaggerSettingsHostComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent create(
        LoginSettingsFragment instance) {
      // Rejects a null fragment before a subcomponent with its own LoginSettingsModule is built.
      Preconditions.checkNotNull(instance);
      return new LoginSettingsFragmentSubcomponent(component, new LoginSettingsModule(), instance);
    }
  }

  // Child graph for one LoginSettingsFragment. Its cached providers live as long as this
  // subcomponent, while the repository, host router and auth dependency come from the parent
  // component.
  public static final class LoginSettingsFragmentSubcomponent implements FragmentInjectors_BindLoginSettingsFragment.LoginSettingsFragmentSubcomponent {
    public final DaggerSettingsHostComponent component;

    public Provider<LoginSettingsFragment> fragmentProvider;

    public Provider<FragmentCommandRunner<LoginSettingsFragment>> commandRunnerProvider;

    public Provider<LoginSettingsRouter> routerProvider;

    public Provider<LoginSettingsViewModel> viewModelProvider;

    public LoginSettingsFragmentSubcomponent(DaggerSettingsHostComponent componentParam,
        LoginSettingsModule module, LoginSettingsFragment instanceParam) {
      this.component = componentParam;
      initialize(module, instanceParam);
    }

    /**
     * Order again follows dependencies: fragmentProvider feeds commandRunnerProvider, which feeds
     * routerProvider. Both of those feed the view model factory.
     */
    public final void initialize(LoginSettingsModule module, LoginSettingsFragment instanceParam) {
      this.fragmentProvider = InstanceFactory.create(instanceParam);
      this.commandRunnerProvider = DoubleCheck.provider(LoginSettingsModule_ProvideCommandRunnerFactory.create(module, fragmentProvider));
      // Unscoped: every get reads the context from the parent common component and throws if it is
      // null.
      Provider<Context> contextProvider = new Provider<Context>() {
        @Override
        public Context get() {
          return Preconditions.checkNotNullFromComponent(component.commonSingletonComponent.getContext());
        }
      };
      // Cached router built from the context, this fragment's command runner and the parent's
      // cached host router.
      this.routerProvider = DoubleCheck.provider(LoginSettingsModule_ProvideRouterFactory.create(module, contextProvider, commandRunnerProvider, component.hostRouterProvider));
      // Unscoped: every get reads the resource provider from the common component and throws on
      // null.
      Provider<ResourceProvider> resourceProvider = new Provider<ResourceProvider>() {
        @Override
        public ResourceProvider get() {
          return Preconditions.checkNotNullFromComponent(component.commonSingletonComponent.getResourceProvider());
        }
      };
      // Unscoped: every get reads the network utilities from the common component and throws on
      // null.
      Provider<NetworkUtils> networkUtilsProvider = new Provider<NetworkUtils>() {
        @Override
        public NetworkUtils get() {
          return Preconditions.checkNotNullFromComponent(component.commonSingletonComponent.getNetworkUtils());
        }
      };
      // The view model factory combines the parent's repository and auth dependency with this
      // subcomponent's router, resources, network utilities and fragment. The module then builds
      // the view model from the fragment and that factory, and DoubleCheck caches it.
      this.viewModelProvider = DoubleCheck.provider(LoginSettingsModule_ProvideViewModelFactory.create(module, fragmentProvider, LoginSettingsViewModelFactory_Factory.create(component.repositoryProvider, routerProvider, resourceProvider, networkUtilsProvider, component.authCommonDependencyProvider, fragmentProvider)));
    }

    @Override
    public void inject(LoginSettingsFragment fragment) {
      // Only the view model is injected, taken from the cached provider.
      LoginSettingsFragment_MembersInjector.injectViewModel(fragment, viewModelProvider.get());
    }
  }
}
