/*
 * Wires the onboarding host screen's object graph. The constructor keeps the parent
 * OnboardingSingletonComponent and calls initialize, which builds a chain of Providers. Those
 * wrapped in DoubleCheck resolve once per component instance; the others, such as BannerVM,
 * StringProvider, ThemeProvider and OnboardingHostVM, build a new object on every get. Parent
 * dependencies come through the small Get* adapters, which call the parent's getters on demand and
 * reject null. injectOnboardingHostFragmentImpl fills the host fragment, including a child
 * injector that maps OnboardingFeatureFragment to a nested subcomponent reusing this component's
 * providers.
 */
package ru.gardetra.sbis.onboarding.di.ui.host;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider;
import ru.gardetra.sbis.mvvm.ViewModelFactory;
import ru.gardetra.sbis.onboarding.contract.impl.OnboardingNavigatorManager;
import ru.gardetra.sbis.onboarding.di.OnboardingSingletonComponent;
import ru.gardetra.sbis.onboarding.di.ui.page.FeatureFragmentModule_Companion_ProvideFeatureUuidFactory;
import ru.gardetra.sbis.onboarding.domain.OnboardingRepository;
import ru.gardetra.sbis.onboarding.domain.holder.PermissionFeatureHolder;
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.BannerInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.FeatureInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor;
import ru.gardetra.sbis.onboarding.domain.interactor.HostInteractor_Factory;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider;
import ru.gardetra.sbis.onboarding.domain.provider.StringProvider_Factory;
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer;
import ru.gardetra.sbis.onboarding.domain.util.FlipTimer_Factory;
import ru.gardetra.sbis.onboarding.domain.util.PermissionHelper;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM;
import ru.gardetra.sbis.onboarding.ui.banner.BannerVM_Factory;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingBaseFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.base.OnboardingNextPage;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostFragmentImpl_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostRouter_Factory;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM;
import ru.gardetra.sbis.onboarding.ui.host.OnboardingHostVM_Factory;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureFragment_MembersInjector;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM;
import ru.gardetra.sbis.onboarding.ui.page.OnboardingFeatureVM_Factory;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingPreferenceManager;
import ru.gardetra.sbis.onboarding.ui.utils.OnboardingProviderMediator;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider;
import ru.gardetra.sbis.onboarding.ui.utils.ThemeProvider_Factory;
import ru.gardetra.sbis.onboarding.ui.view.SwipeDelegate;

/**
 * Provider fields are public because the nested feature subcomponent reads several of them
 * directly. Every one is null until initialize has run.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerHostFragmentComponent implements HostFragmentComponent {
  public Provider<Fragment> provideFragmentProvider;

  public Provider<OnboardingNavigatorManager> navigatorManagerProvider;

  public Provider<OnboardingNextPage> provideOnboardingNextPageProvider;

  public Provider<OnboardingProviderMediator> providerMediatorProvider;

  public Provider<OnboardingPreferenceManager> preferenceManagerProvider;

  public Provider<OnboardingHostRouter> onboardingHostRouterProvider;

  public Provider<OnboardingRepository> onboardingRepositoryProvider;

  public Provider<MainActivityProvider> mainActivityProvider;

  public Provider<BannerInteractor> bannerInteractorProvider;

  public Provider<BannerVM> bannerVMProvider;

  public Provider<PermissionFeatureHolder> permissionFeatureHolderProvider;

  // Scoped, so the Subject injected into the host fragment is the same instance HostInteractor
  // receives, letting both sides share one page-counter stream per component.
  public Provider<Subject<Integer>> providePageCounterChannelProvider;

  public Provider<Context> contextProvider;

  public Provider<StringProvider> stringProvider;

  // Cached once from the module. Both themeProviderProvider and themeProvider() read this same
  // value.
  public Provider<Boolean> provideIsDialogContentProvider;

  // Unscoped, and only passed to HostInteractor. The fragments get their ThemeProvider from
  // themeProvider() instead, so those are different instances.
  public Provider<ThemeProvider> themeProviderProvider;

  // One HostInteractor per component. The same instance also goes, as a PageListHolder, into the
  // swipe delegate, so the swipe logic and the host view model work on one page list.
  public Provider<HostInteractor> hostInteractorProvider;

  public Provider<PermissionHelper> providePermissionInteractorProvider;

  public Provider<SwipeDelegate> provideSwipeDelegateProvider;

  public Provider<FlipTimer> flipTimerProvider;

  // Unscoped: each get builds a new OnboardingHostVM over the shared scoped collaborators. Only
  // onboardingHostViewModelFactory wraps it.
  public Provider<OnboardingHostVM> onboardingHostVMProvider;

  // Each get returns a new factory bound to this component. The map from
  // getMapOfClassOfAndProviderOfFactoryOf exposes it.
  public Provider<HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory> onboardingFeatureFragmentSubcomponentFactoryProvider;

  // Self reference captured by the anonymous factory provider in initialize, so each feature
  // subcomponent can reach this component's providers.
  public final DaggerHostFragmentComponent daggerHostFragmentComponent = this;

  // Kept for themeProvider(), which calls the parent's getters directly instead of going through
  // the Get* providers.
  public final OnboardingSingletonComponent singletonComponent;

  // Builder checks that both arguments are non-null before calling this; calling it directly skips
  // those checks.
  public DaggerHostFragmentComponent(HostFragmentModule hostFragmentModuleParam,
      OnboardingSingletonComponent onboardingSingletonComponentParam) {
    this.singletonComponent = onboardingSingletonComponentParam;
    // Must finish before any inject call, since every provider field stays null until initialize
    // assigns it.
    initialize(hostFragmentModuleParam, onboardingSingletonComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a single-entry map keyed by OnboardingFeatureFragment.class. The raw cast is needed
  // because the field's type is the specific subcomponent Factory, while the map expects
  // AndroidInjector.Factory<?>. A new map is built on each call.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(OnboardingFeatureFragment.class, (Provider) onboardingFeatureFragmentSubcomponentFactoryProvider);
  }

  // Built fresh on each call. The string-keyed map is empty, so only the class key from
  // getMapOfClassOfAndProviderOfFactoryOf can resolve; fragments of any other class have no
  // injector here.
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Order matters: each provider is assigned before it is handed to a factory that needs it. For
  // example, onboardingRepositoryProvider and mainActivityProvider must exist before
  // BannerInteractor_Factory.create, or a null provider would be captured.
  @SuppressWarnings("unchecked")
  public final void initialize(final HostFragmentModule hostFragmentModuleParam,
      final OnboardingSingletonComponent onboardingSingletonComponentParam) {
    this.onboardingRepositoryProvider = new GetOnboardingRepository(onboardingSingletonComponentParam);
    this.mainActivityProvider = new GetMainActivityProvider(onboardingSingletonComponentParam);
    // Cached, so every BannerVM created later shares one BannerInteractor.
    this.bannerInteractorProvider = DoubleCheck.provider(BannerInteractor_Factory.create(onboardingRepositoryProvider, mainActivityProvider));
    this.provideFragmentProvider = DoubleCheck.provider(HostFragmentModule_ProvideFragmentFactory.create(hostFragmentModuleParam));
    this.navigatorManagerProvider = new GetNavigatorManager(onboardingSingletonComponentParam);
    this.provideOnboardingNextPageProvider = DoubleCheck.provider(HostFragmentModule_ProvideOnboardingNextPageFactory.create(hostFragmentModuleParam));
    this.providerMediatorProvider = new GetOnboardingProviderMediator(onboardingSingletonComponentParam);
    this.preferenceManagerProvider = new GetOnboardingPreferenceManager(onboardingSingletonComponentParam);
    // One router per component, shared by BannerVM, the host view model and every feature view
    // model.
    this.onboardingHostRouterProvider = DoubleCheck.provider(OnboardingHostRouter_Factory.create(provideFragmentProvider, navigatorManagerProvider, provideOnboardingNextPageProvider, providerMediatorProvider, preferenceManagerProvider));
    // Unscoped: each get yields a new BannerVM, though all of them share the cached interactor and
    // router.
    this.bannerVMProvider = BannerVM_Factory.create(bannerInteractorProvider, onboardingHostRouterProvider, mainActivityProvider);
    this.permissionFeatureHolderProvider = new GetPermissionFeatureHolder(onboardingSingletonComponentParam);
    this.providePageCounterChannelProvider = DoubleCheck.provider(HostFragmentModule_ProvidePageCounterChannelFactory.create(hostFragmentModuleParam));
    this.contextProvider = new GetContext(onboardingSingletonComponentParam);
    // Unscoped StringProvider that reads Context through GetContext each time it is built.
    this.stringProvider = StringProvider_Factory.create(contextProvider);
    this.provideIsDialogContentProvider = DoubleCheck.provider(HostFragmentModule_ProvideIsDialogContentFactory.create(hostFragmentModuleParam));
    this.themeProviderProvider = ThemeProvider_Factory.create(contextProvider, provideIsDialogContentProvider, onboardingRepositoryProvider);
    this.hostInteractorProvider = DoubleCheck.provider(HostInteractor_Factory.create(onboardingRepositoryProvider, permissionFeatureHolderProvider, mainActivityProvider, providePageCounterChannelProvider, stringProvider, themeProviderProvider));
    // One PermissionHelper per component. It is injected into the host fragment and also fed to
    // the swipe delegate and to each page's FeatureInteractor. On the next call,
    // hostInteractorProvider is passed through a raw cast because that factory expects a Provider
    // of PageListHolder.
    this.providePermissionInteractorProvider = DoubleCheck.provider(HostFragmentModule_ProvidePermissionInteractorFactory.create(hostFragmentModuleParam, onboardingRepositoryProvider));
    // The host interactor also serves as the page list holder
    this.provideSwipeDelegateProvider = DoubleCheck.provider(HostFragmentModule_ProvideSwipeDelegateFactory.create(hostFragmentModuleParam, (Provider) hostInteractorProvider, providePermissionInteractorProvider));
    // Cached timer with no dependencies, shared by all OnboardingHostVM instances built from this
    // component.
    this.flipTimerProvider = DoubleCheck.provider(FlipTimer_Factory.create());
    this.onboardingHostVMProvider = OnboardingHostVM_Factory.create(bannerVMProvider, hostInteractorProvider, onboardingHostRouterProvider, provideSwipeDelegateProvider, flipTimerProvider, providerMediatorProvider, preferenceManagerProvider);
    // Anonymous provider that creates a new subcomponent factory on each get, each holding this
    // component.
    this.onboardingFeatureFragmentSubcomponentFactoryProvider = new Provider<HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory>() {
      @Override
      public HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory get() {
        return new OnboardingFeatureFragmentSubcomponentFactory(daggerHostFragmentComponent);
      }
    };
  }

  @Override
  public void inject(OnboardingHostFragmentImpl fragment) {
    injectOnboardingHostFragmentImpl(fragment);
  }

  // Sets the view-model factory, page counter channel, permission helper, theme provider and child
  // injector, in that order. Each call builds a new view-model factory, theme provider and child
  // injector, while the channel and permission helper are the cached ones.
  public final OnboardingHostFragmentImpl injectOnboardingHostFragmentImpl(
      OnboardingHostFragmentImpl instance) {
    OnboardingBaseFragment_MembersInjector.injectFactory(instance, onboardingHostViewModelFactory());
    // The same cached Subject HostInteractor holds, so values emitted on either side reach the
    // other.
    OnboardingHostFragmentImpl_MembersInjector.injectPageCounterChannel(instance, providePageCounterChannelProvider.get());
    OnboardingHostFragmentImpl_MembersInjector.injectPermissionHelper(instance, providePermissionInteractorProvider.get());
    // Built directly by themeProvider(), not through themeProviderProvider, so this instance
    // differs from the one held by HostInteractor.
    OnboardingHostFragmentImpl_MembersInjector.injectThemeProvider(instance, themeProvider());
    // Lets the host fragment inject its OnboardingFeatureFragment children through the nested
    // subcomponent.
    OnboardingHostFragmentImpl_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Builds a new ThemeProvider on each call from the parent's context and repository plus the
  // cached dialog flag. checkNotNullFromComponent throws NullPointerException if either parent
  // getter returns null.
  public final ThemeProvider themeProvider() {
    return new ThemeProvider(Preconditions.checkNotNullFromComponent(singletonComponent.getContext()), provideIsDialogContentProvider.get(), Preconditions.checkNotNullFromComponent(singletonComponent.getOnboardingRepository()));
  }

  // A new factory on each call, wrapping the unscoped host view-model provider.
  public final ViewModelFactory<OnboardingHostVM> onboardingHostViewModelFactory() {
    return new ViewModelFactory<OnboardingHostVM>(onboardingHostVMProvider);
  }

  // Both setters reject null immediately. build throws IllegalStateException if either setter was
  // never called.
  public static final class Builder {
    public HostFragmentModule hostFragmentModule;

    public OnboardingSingletonComponent onboardingSingletonComponent;

    public Builder hostFragmentModule(HostFragmentModule hostFragmentModule) {
      this.hostFragmentModule = Preconditions.checkNotNull(hostFragmentModule);
      return this;
    }

    public Builder onboardingSingletonComponent(
        OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = Preconditions.checkNotNull(onboardingSingletonComponent);
      return this;
    }

    public HostFragmentComponent build() {
      Preconditions.checkBuilderRequirement(hostFragmentModule, HostFragmentModule.class);
      Preconditions.checkBuilderRequirement(onboardingSingletonComponent, OnboardingSingletonComponent.class);
      return new DaggerHostFragmentComponent(hostFragmentModule, onboardingSingletonComponent);
    }
  }

  // Like the other Get* adapters below, this forwards each get to the parent's getter without
  // caching and throws NullPointerException if the getter returns null.
  public static final class GetOnboardingRepository implements Provider<OnboardingRepository> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetOnboardingRepository(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public OnboardingRepository get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getOnboardingRepository());
    }
  }

  public static final class GetMainActivityProvider implements Provider<MainActivityProvider> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetMainActivityProvider(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public MainActivityProvider get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getMainActivityProvider());
    }
  }

  public static final class GetNavigatorManager implements Provider<OnboardingNavigatorManager> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetNavigatorManager(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public OnboardingNavigatorManager get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getNavigatorManager());
    }
  }

  public static final class GetOnboardingProviderMediator implements Provider<OnboardingProviderMediator> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetOnboardingProviderMediator(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public OnboardingProviderMediator get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getOnboardingProviderMediator());
    }
  }

  public static final class GetOnboardingPreferenceManager implements Provider<OnboardingPreferenceManager> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetOnboardingPreferenceManager(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public OnboardingPreferenceManager get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getOnboardingPreferenceManager());
    }
  }

  public static final class GetPermissionFeatureHolder implements Provider<PermissionFeatureHolder> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetPermissionFeatureHolder(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public PermissionFeatureHolder get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getPermissionFeatureHolder());
    }
  }

  // Context used by StringProvider. themeProvider() does not use it and reads the parent's
  // getContext directly.
  public static final class GetContext implements Provider<Context> {
    public final OnboardingSingletonComponent onboardingSingletonComponent;

    public GetContext(OnboardingSingletonComponent onboardingSingletonComponent) {
      this.onboardingSingletonComponent = onboardingSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(onboardingSingletonComponent.getContext());
    }
  }

  // Rejects a null fragment and creates a new subcomponent for each fragment passed in.
  public static final class OnboardingFeatureFragmentSubcomponentFactory implements HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent.Factory {
    public final DaggerHostFragmentComponent hostFragmentComponent;

    public OnboardingFeatureFragmentSubcomponentFactory(DaggerHostFragmentComponent hostFragmentComponent) {
      this.hostFragmentComponent = hostFragmentComponent;
    }

    @Override
    public HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent create(
        OnboardingFeatureFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OnboardingFeatureFragmentSubcomponentImpl(hostFragmentComponent, instance);
    }
  }

  // One instance per OnboardingFeatureFragment. Its own providers are cached per page, while the
  // parent's scoped providers, such as router, permission helper and BannerInteractor, are shared
  // across all pages.
  public static final class OnboardingFeatureFragmentSubcomponentImpl implements HostFragmentModule_FragmentInjector_OnboardingFeatureFragmentInjector.OnboardingFeatureFragmentSubcomponent {
    public Provider<OnboardingFeatureFragment> instanceProvider;

    public Provider<String> provideFeatureUuidProvider;

    public Provider<FeatureInteractor> featureInteractorProvider;

    public Provider<OnboardingFeatureVM> onboardingFeatureVMProvider;

    public final DaggerHostFragmentComponent hostFragmentComponent;

    public OnboardingFeatureFragmentSubcomponentImpl(DaggerHostFragmentComponent hostFragmentComponent,
        OnboardingFeatureFragment onboardingFeatureFragmentParam) {
      this.hostFragmentComponent = hostFragmentComponent;
      initialize(onboardingFeatureFragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final OnboardingFeatureFragment onboardingFeatureFragmentParam) {
      // Wraps the given fragment so later providers can read it; InstanceFactory rejects null.
      this.instanceProvider = InstanceFactory.create(onboardingFeatureFragmentParam);
      // Cached, so the page's feature id is read from the fragment once per subcomponent.
      this.provideFeatureUuidProvider = DoubleCheck.provider(FeatureFragmentModule_Companion_ProvideFeatureUuidFactory.create(instanceProvider));
      // One FeatureInteractor per page, combining that page's id with the parent's repository,
      // strings, main activity and shared permission helper.
      this.featureInteractorProvider = DoubleCheck.provider(FeatureInteractor_Factory.create(provideFeatureUuidProvider, hostFragmentComponent.onboardingRepositoryProvider, hostFragmentComponent.stringProvider, hostFragmentComponent.mainActivityProvider, hostFragmentComponent.providePermissionInteractorProvider));
      // Unscoped, so each get builds a new OnboardingFeatureVM over the page's cached interactor
      // and the parent's shared router.
      this.onboardingFeatureVMProvider = OnboardingFeatureVM_Factory.create(hostFragmentComponent.bannerVMProvider, featureInteractorProvider, hostFragmentComponent.onboardingHostRouterProvider);
    }

    @Override
    public void inject(OnboardingFeatureFragment fragment) {
      injectOnboardingFeatureFragment(fragment);
    }

    /**
     * Sets the view-model factory and a new ThemeProvider from the parent component, then returns
     * the same fragment.
     */
    public final OnboardingFeatureFragment injectOnboardingFeatureFragment(
        OnboardingFeatureFragment instance) {
      OnboardingBaseFragment_MembersInjector.injectFactory(instance, onboardingFeatureViewModelFactory());
      OnboardingFeatureFragment_MembersInjector.injectThemeProvider(instance, hostFragmentComponent.themeProvider());
      return instance;
    }

    public final ViewModelFactory<OnboardingFeatureVM> onboardingFeatureViewModelFactory() {
      return new ViewModelFactory<OnboardingFeatureVM>(onboardingFeatureVMProvider);
    }
  }
}
