/*
 * Builds and holds the version-checking object graph. The static factory checks the application
 * and the dependency, creates a module and runs initialize, which wires the providers in
 * dependency order. Providers wrapped in DoubleCheck create their object on the first get and
 * reuse it for the life of this component; the others build a new object on every get. Accessors
 * hand out these objects, some built directly from the stored application and dependency, and
 * three methods open fragment subcomponents that read this component's provider fields to build
 * presenters or a view model factory.
 */
package ru.gardetra.sbis.version_checker.di.singleton;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.analytics.Analytics_Factory;
import ru.gardetra.sbis.version_checker.contract.VersioningDependency;
import ru.gardetra.sbis.version_checker.data.QrCodeLinkConverter_Factory;
import ru.gardetra.sbis.version_checker.data.VersionMapper;
import ru.gardetra.sbis.version_checker.data.VersionMapper_Factory;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder_Factory;
import ru.gardetra.sbis.version_checker.di.subcomponents.DebugUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.domain.InstallerManager;
import ru.gardetra.sbis.version_checker.domain.InstallerManager_Factory;
import ru.gardetra.sbis.version_checker.domain.VersionManager;
import ru.gardetra.sbis.version_checker.domain.VersionManager_Factory;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder_Factory;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache_Factory;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker_Factory;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker_Factory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory_Factory;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector;
import ru.gardetra.sbis.version_checker.domain.source.UpdateSourceDetector_Factory;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdateFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdatePresenter;
import ru.gardetra.sbis.version_checker.ui.mandatory.RequiredUpdatePresenter_Factory;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdatePresenter;
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdatePresenter_Factory;
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment;
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment_MembersInjector;
import ru.gardetra.sbis.version_checker.ui.settings.viewmodel.SettingsVersionUpdateDebugVmFactory;

@DaggerGenerated
public final class DaggerVersioningSingletonComponent implements VersioningSingletonComponent {
  /**
   * Passed to every subcomponent so that it can read this component's provider fields directly.
   */
  private final DaggerVersioningSingletonComponent selfComponent = this;

  /**
   * Stored so that accessors such as getAnalytics and getCommandFactory can construct objects
   * without going through a provider.
   */
  private final Application application;

  private final VersioningDependency dependency;

  private Provider<VersioningDependency> dependencyProvider;

  /**
   * Cached: one settings holder is shared by the mapper, both checkers, the debug holder, the
   * local cache, the manager and the command wiring.
   */
  private Provider<VersioningSettingsHolder> settingsHolderProvider;

  /**
   * Unscoped: each get makes a new mapper around the shared settings holder.
   */
  private Provider<VersionMapper> versionMapperProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<VersionServiceChecker> versionServiceCheckerProvider;

  private Provider<Application> applicationProvider;

  private Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

  /**
   * Not cached here: each get goes back to the module, and both the debug state holder and the
   * local cache take their preferences through it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<DebugStateHolder> debugStateHolderProvider;

  private Provider<VersioningLocalCache> localCacheProvider;

  /**
   * Unscoped: each consumer that calls get receives its own Analytics instance.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<VersionManager> versionManagerProvider;

  private Provider<UpdateSourceDetector> updateSourceDetectorProvider;

  /**
   * Unscoped, and built on the unscoped source detector provider, so each get yields a new command
   * factory with a new detector.
   */
  private Provider<UpdateCommandFactory> commandFactoryProvider;

  private Provider<InstallerManager> installerManagerProvider;

  /**
   * Unscoped: each get asks the module to derive the name from the dependency again.
   */
  private Provider<String> appNameProvider;

  /**
   * The fields are assigned before initialize runs, but initialize itself works from the
   * parameters; only the accessors read these two fields later.
   */
  private DaggerVersioningSingletonComponent(VersioningSingletonModule versioningSingletonModuleParam,
      Application applicationParam, VersioningDependency dependencyParam) {
    this.application = applicationParam;
    this.dependency = dependencyParam;
    initialize(versioningSingletonModuleParam, applicationParam, dependencyParam);

  }

  /**
   * The only public way to obtain a component, because the constructor is private.
   */
  public static VersioningSingletonComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each line passes provider fields set on earlier lines into a factory, so moving
   * a line above the one that sets its input would hand over a field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VersioningSingletonModule versioningSingletonModuleParam,
      final Application applicationParam, final VersioningDependency dependencyParam) {
    // Wraps the given dependency so it can be fed to factories like any other provider; get
    // returns that same object every time.
    this.dependencyProvider = InstanceFactory.create(dependencyParam);
    // DoubleCheck makes the holder lazy and single for this component; it is created on the first
    // get from any consumer.
    this.settingsHolderProvider = DoubleCheck.provider(VersioningSettingsHolder_Factory.create(dependencyProvider));
    this.versionMapperProvider = VersionMapper_Factory.create(settingsHolderProvider);
    this.apiServiceProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideApiServiceFactory.create(versioningSingletonModuleParam, dependencyProvider));
    this.networkUtilsProvider = DoubleCheck.provider(VersioningSingletonModule_ProvideNetworkUtilsFactory.create(versioningSingletonModuleParam, dependencyProvider));
    // The dispatchers come from static factories created inline. Because the checker is cached,
    // its mapper, API service, network utils and dispatchers are resolved once, at first use.
    this.versionServiceCheckerProvider = DoubleCheck.provider(VersionServiceChecker_Factory.create(versionMapperProvider, apiServiceProvider, networkUtilsProvider, VersioningDispatcherModule_ProvidesIoDispatcherFactory.create(), VersioningDispatcherModule_ProvidesDefaultDispatcherFactory.create()));
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.inAppUpdateCheckerProvider = DoubleCheck.provider(InAppUpdateChecker_Factory.create(applicationProvider, settingsHolderProvider, VersioningDispatcherModule_ProvidesIoDispatcherFactory.create()));
    // Left unwrapped, so the module's preference method runs again for every object that asks for
    // it.
    this.sharedPreferencesProvider = VersioningSingletonModule_ProvideSharedPreferencesFactory.create(versioningSingletonModuleParam, applicationProvider);
    this.debugStateHolderProvider = DoubleCheck.provider(DebugStateHolder_Factory.create(sharedPreferencesProvider, settingsHolderProvider));
    this.localCacheProvider = DoubleCheck.provider(VersioningLocalCache_Factory.create(sharedPreferencesProvider, settingsHolderProvider, debugStateHolderProvider));
    this.analyticsProvider = Analytics_Factory.create(applicationProvider);
    // The manager is cached, so its scope, checkers, cache, debug holder, dependency and its
    // Analytics instance are all resolved once, when the manager is first requested.
    this.versionManagerProvider = DoubleCheck.provider(VersionManager_Factory.create(VersioningDispatcherModule_ProvidesManagerScopeFactory.create(), settingsHolderProvider, versionServiceCheckerProvider, inAppUpdateCheckerProvider, localCacheProvider, debugStateHolderProvider, analyticsProvider, dependencyProvider));
    this.updateSourceDetectorProvider = UpdateSourceDetector_Factory.create(applicationProvider, settingsHolderProvider);
    this.commandFactoryProvider = UpdateCommandFactory_Factory.create(applicationProvider, settingsHolderProvider, updateSourceDetectorProvider, dependencyProvider);
    // The QR converter factory passed here is the single shared holder instance; since the
    // installer is cached, it keeps the command factory and Analytics it received first.
    this.installerManagerProvider = DoubleCheck.provider(InstallerManager_Factory.create(QrCodeLinkConverter_Factory.create(), commandFactoryProvider, analyticsProvider));
    this.appNameProvider = VersioningSingletonModule_ProvideAppNameFactory.create(versioningSingletonModuleParam, dependencyProvider);
  }

  /**
   * Builds a detector directly from the cached settings holder, wired the same way as
   * updateSourceDetectorProvider but without going through it.
   */
  private UpdateSourceDetector createUpdateSourceDetector() {
    return new UpdateSourceDetector(application, settingsHolderProvider.get());
  }

  @Override
  public Analytics getAnalytics() {
    // Returns a new Analytics on every call, bypassing analyticsProvider, so callers never share
    // one instance through this method.
    return new Analytics(application);
  }

  @Override
  public UpdateCommandFactory getCommandFactory() {
    // Builds a new command factory and a new source detector on each call, from the same inputs
    // the command provider uses.
    return new UpdateCommandFactory(application, settingsHolderProvider.get(), createUpdateSourceDetector(), dependency);
  }

  @Override
  public InstallerManager getInstallerManager() {
    // Cached: repeated calls on one component return the same installer.
    return installerManagerProvider.get();
  }

  @Override
  public VersioningDependency getVersionDependency() {
    // Returns the object passed to the factory, not a copy wrapped by any provider.
    return dependency;
  }

  @Override
  public VersionManager getVersionManager() {
    // Cached: repeated calls on one component return the same manager, which the debug view model
    // factory also receives.
    return versionManagerProvider.get();
  }

  @Override
  public RecommendedUpdateFragmentComponent recommendedComponentFactory() {
    // Each call creates a new subcomponent with its own cached presenter, so reusing a presenter
    // means keeping the returned subcomponent.
    return new RecommendedUpdateFragmentComponentImpl(selfComponent);
  }

  @Override
  public RequiredUpdateFragmentComponent requiredComponentFactory() {
    return new RequiredUpdateFragmentComponentImpl(selfComponent);
  }

  @Override
  public DebugUpdateFragmentComponent debugComponentFactory() {
    // Each call creates a new debug subcomponent; it holds no cached state of its own.
    return new DebugUpdateFragmentComponentImpl(selfComponent);
  }

  private static final class Factory implements VersioningSingletonComponent.Factory {
    @Override
    public VersioningSingletonComponent create(Application applicationParam,
        VersioningDependency dependencyParam) {
      // A null application or dependency fails here with a NullPointerException, before any wiring
      // starts.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(dependencyParam);
      // Each component gets its own module instance, and so its own module-backed providers.
      return new DaggerVersioningSingletonComponent(new VersioningSingletonModule(), applicationParam, dependencyParam);
    }
  }

  private static final class DebugUpdateFragmentComponentImpl implements DebugUpdateFragmentComponent {
    private final DaggerVersioningSingletonComponent component;

    private DebugUpdateFragmentComponentImpl(DaggerVersioningSingletonComponent componentParam) {
      this.component = componentParam;
    }

    @Override
    public void inject(SettingsVersionUpdateDebugFragment instance) {
      injectSettingsVersionUpdateDebugFragment(instance);
    }

    private SettingsVersionUpdateDebugFragment injectSettingsVersionUpdateDebugFragment(
        SettingsVersionUpdateDebugFragment instance) {
      // Each injection builds a new view model factory, but every one of them wraps the
      // component's single cached VersionManager.
      SettingsVersionUpdateDebugFragment_MembersInjector.injectViewModelFactory(instance, createSettingsVersionUpdateDebugVmFactory());
      return instance;
    }

    private SettingsVersionUpdateDebugVmFactory createSettingsVersionUpdateDebugVmFactory() {
      return new SettingsVersionUpdateDebugVmFactory(component.versionManagerProvider.get());
    }
  }

  /**
   * The presenter provider is cached per subcomponent instance, so fragments injected through the
   * same subcomponent receive the same presenter.
   */
  private static final class RequiredUpdateFragmentComponentImpl implements RequiredUpdateFragmentComponent {
    private final DaggerVersioningSingletonComponent component;

    private Provider<RequiredUpdatePresenter> presenterProvider;

    private RequiredUpdateFragmentComponentImpl(DaggerVersioningSingletonComponent componentParam) {
      this.component = componentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads the parent's unscoped app name, command factory and Analytics providers; because the
      // presenter is cached, each of these is resolved once per subcomponent.
      this.presenterProvider = DoubleCheck.provider(RequiredUpdatePresenter_Factory.create(component.appNameProvider, component.commandFactoryProvider, component.analyticsProvider));
    }

    @Override
    public void inject(RequiredUpdateFragment instance) {
      injectRequiredUpdateFragment(instance);
    }

    private RequiredUpdateFragment injectRequiredUpdateFragment(RequiredUpdateFragment instance) {
      // Re-injecting a recreated fragment through the same subcomponent returns the presenter
      // built earlier rather than a new one.
      RequiredUpdateFragment_MembersInjector.injectRequiredPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  private static final class RecommendedUpdateFragmentComponentImpl implements RecommendedUpdateFragmentComponent {
    private final DaggerVersioningSingletonComponent component;

    private Provider<RecommendedUpdatePresenter> presenterProvider;

    private RecommendedUpdateFragmentComponentImpl(DaggerVersioningSingletonComponent componentParam) {
      this.component = componentParam;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Unlike the required presenter, this one also receives the parent's cached local cache,
      // which it shares with the manager.
      this.presenterProvider = DoubleCheck.provider(RecommendedUpdatePresenter_Factory.create(component.appNameProvider, component.commandFactoryProvider, component.localCacheProvider, component.analyticsProvider));
    }

    @Override
    public void inject(RecommendedUpdateFragment instance) {
      injectRecommendedUpdateFragment(instance);
    }

    private RecommendedUpdateFragment injectRecommendedUpdateFragment(
        RecommendedUpdateFragment instance) {
      // The same cached presenter is handed to every fragment injected through this subcomponent
      // instance.
      RecommendedUpdateFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }
}
