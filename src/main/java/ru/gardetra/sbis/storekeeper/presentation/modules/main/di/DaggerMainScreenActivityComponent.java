/*
 * Builds the dependency graph for the main screen and injects it into MainActivity. Factory.create
 * rejects null inputs, then makes a fresh module and this component. The constructor keeps three
 * inputs as plain fields, and initialize wraps the rest as providers. Module-backed providers are
 * memoized, so each such object is built at most once per component, on first use. inject fills
 * the activity's setters from these providers and from a few direct module calls.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature;
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature;
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.counter_provider.CountersRepository;
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsUnreadCounterProvider;
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsFeature;
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon;
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity;
import ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity_MembersInjector;
import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.dependency.DocumentsCounter;
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;
import ru.gardetra.sbis.wrhdoc.WrhDocumentsInterface;
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature;
import ru.gardetra.sbis.wrhdoc_main_screen_addon.WrhDocMainScreenAddon;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerMainScreenActivityComponent implements MainScreenActivityComponent {
  /**
   * Module whose provide methods create the objects; it is shared by every factory built in
   * initialize.
   */
  public final MainScreenActivityComponentModule module;

  /**
   * Kept as plain fields rather than providers because injection passes them to module methods
   * directly.
   */
  public final PermissionFeature permissionFeature;

  public final LoginInterface.Provider loginProvider;

  public final OnboardingFeature onboardingFeature;

  /**
   * Provider fields are assigned only in initialize, and each is read after it has been assigned.
   */
  public Provider<WrhDocumentsInterface> wrhDocumentsProvider;

  public Provider<ScrollHelper> scrollHelperProvider;

  public Provider<CatalogFeature> catalogFeatureProvider;

  public Provider<CatalogMainScreenAddon> catalogMainScreenAddonProvider;

  public Provider<WrhDocumentsFeature> wrhDocumentsFeatureProvider;

  public Provider<InOutDocumentsFeature> inOutDocumentsFeatureProvider;

  public Provider<RegistryTypeListFeature> registryTypeListFeatureProvider;

  public Provider<DocumentsCounter> documentsCounterProvider;

  public Provider<WrhDocMainScreenAddon> wrhDocMainScreenAddonProvider;

  public Provider<ESignsUnreadCounterProvider> eSignsUnreadCounterProvider;

  public Provider<SettingsMainScreenAddon> settingsMainScreenAddonProvider;

  public Provider<TasksMainScreenAddon> tasksMainScreenAddonProvider;

  public Provider<CountersRepository> countersRepositoryProvider;

  /**
   * initialize must run after module is set, so the factories it creates capture a non-null
   * module.
   */
  public DaggerMainScreenActivityComponent(MainScreenActivityComponentModule moduleParam,
      WrhDocumentsInterface wrhDocumentsParam, PermissionFeature permissionFeatureParam,
      OnboardingFeature onboardingFeatureParam, LoginInterface.Provider loginProviderParam,
      ESignsUnreadCounterProvider eSignsUnreadCounterProviderParam,
      InOutDocumentsFeature inOutDocumentsFeatureParam,
      RegistryTypeListFeature registryTypeListFeatureParam) {
    this.module = moduleParam;
    this.permissionFeature = permissionFeatureParam;
    this.loginProvider = loginProviderParam;
    this.onboardingFeature = onboardingFeatureParam;
    initialize(moduleParam, wrhDocumentsParam, permissionFeatureParam, onboardingFeatureParam, loginProviderParam, eSignsUnreadCounterProviderParam, inOutDocumentsFeatureParam, registryTypeListFeatureParam);

  }

  public static MainScreenActivityComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order of assignments matters: each provider is passed to later factories, so it must exist
   * before them. For example, documentsCounterProvider is built from inOutDocumentsFeatureProvider
   * and registryTypeListFeatureProvider, and then feeds wrhDocMainScreenAddonProvider. Swapping
   * those lines would hand a null provider to the factory.
   */
  public final void initialize(final MainScreenActivityComponentModule moduleParam,
      final WrhDocumentsInterface wrhDocumentsParam,
      final PermissionFeature permissionFeatureParam,
      final OnboardingFeature onboardingFeatureParam,
      final LoginInterface.Provider loginProviderParam,
      final ESignsUnreadCounterProvider eSignsUnreadCounterProviderParam,
      final InOutDocumentsFeature inOutDocumentsFeatureParam,
      final RegistryTypeListFeature registryTypeListFeatureParam) {
    // InstanceFactory returns the same passed-in object on every get, so external inputs need no
    // memoization.
    this.wrhDocumentsProvider = InstanceFactory.create(wrhDocumentsParam);
    // DoubleCheck.provider calls the wrapped factory on the first get and returns that same object
    // afterward.
    this.scrollHelperProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideScrollHelperFactory.create(moduleParam, wrhDocumentsProvider));
    this.catalogFeatureProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideCatalogFeatureFactory.create(moduleParam));
    this.catalogMainScreenAddonProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideCatalogAddonFactory.create(moduleParam, catalogFeatureProvider));
    this.wrhDocumentsFeatureProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideWrhDocumentsFeatureFactory.create(moduleParam, wrhDocumentsProvider));
    this.inOutDocumentsFeatureProvider = InstanceFactory.create(inOutDocumentsFeatureParam);
    this.registryTypeListFeatureProvider = InstanceFactory.create(registryTypeListFeatureParam);
    this.documentsCounterProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideDocumentsCounterFactory.create(moduleParam, inOutDocumentsFeatureProvider, registryTypeListFeatureProvider));
    // On the first get this also resolves wrhDocumentsFeatureProvider and documentsCounterProvider
    // once each. Later gets, including those from a second injected activity, reuse all three.
    this.wrhDocMainScreenAddonProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideWrhDocAddonFactory.create(moduleParam, wrhDocumentsFeatureProvider, documentsCounterProvider));
    this.eSignsUnreadCounterProvider = InstanceFactory.create(eSignsUnreadCounterProviderParam);
    this.settingsMainScreenAddonProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideSettingsAddonFactory.create(moduleParam, eSignsUnreadCounterProvider));
    this.tasksMainScreenAddonProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideTasksMainScreenAddonFactory.create(moduleParam));
    this.countersRepositoryProvider = DoubleCheck.provider(MainScreenActivityComponentModule_ProvideCountersRepositoryFactory.create(moduleParam));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Memoized providers give the same objects on every injection. The permission checker, login
   * interface and scanner connection, however, are created anew by the module on each call.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSetScrollHelper$storekeeper(instance, scrollHelperProvider.get());
    MainActivity_MembersInjector.injectSetPermissionChecker$storekeeper(instance, permissionChecker());
    MainActivity_MembersInjector.injectSetLoginInterface$storekeeper(instance, loginInterface());
    MainActivity_MembersInjector.injectSetOnBoardingFeature$storekeeper(instance, onboardingFeature);
    // The static provide method is called directly, so no factory instance is kept, and each
    // injection gets the result of a new provideConnection call.
    MainActivity_MembersInjector.injectSetScannerConnection$storekeeper(instance, MainScreenActivityComponentModule_ProvideConnectionFactory.provideConnection(module));
    MainActivity_MembersInjector.injectSetCatalogMainScreenAddon$storekeeper(instance, catalogMainScreenAddonProvider.get());
    MainActivity_MembersInjector.injectSetWrhDocMainScreenAddon$storekeeper(instance, wrhDocMainScreenAddonProvider.get());
    MainActivity_MembersInjector.injectSetSettingsMainScreenAddon$storekeeper(instance, settingsMainScreenAddonProvider.get());
    MainActivity_MembersInjector.injectSetTasksMainScreenAddon$storekeeper(instance, tasksMainScreenAddonProvider.get());
    MainActivity_MembersInjector.injectSetCountersRepository$storekeeper(instance, countersRepositoryProvider.get());
    return instance;
  }

  /**
   * Not cached: each call asks the module to build a checker from permissionFeature.
   */
  public final PermissionChecker permissionChecker() {
    return MainScreenActivityComponentModule_ProvidePermissionCheckerFactory.providePermissionChecker(module, permissionFeature);
  }

  /**
   * Not cached: each call asks the module to build the login interface from loginProvider.
   */
  public final LoginInterface loginInterface() {
    return MainScreenActivityComponentModule_ProviderLoginInterfaceFactory.providerLoginInterface(module, loginProvider);
  }

  /**
   * Entry point for building the component; every create call yields an independent graph with its
   * own module and cached objects.
   */
  public static final class Factory implements MainScreenActivityComponent.Factory {
    public Factory() {}

    @Override
    public MainScreenActivityComponent create(WrhDocumentsInterface wrhDocuments,
        PermissionFeature permissionFeature, OnboardingFeature onboardingFeature,
        LoginInterface.Provider loginProvider,
        ESignsUnreadCounterProvider eSignsUnreadCounterProvider,
        InOutDocumentsFeature inOutDocumentsFeature,
        RegistryTypeListFeature registryTypeListFeature) {
      // Fails fast with NullPointerException on any null input, before any object is built.
      Preconditions.checkNotNull(wrhDocuments);
      Preconditions.checkNotNull(permissionFeature);
      Preconditions.checkNotNull(onboardingFeature);
      Preconditions.checkNotNull(loginProvider);
      Preconditions.checkNotNull(eSignsUnreadCounterProvider);
      Preconditions.checkNotNull(inOutDocumentsFeature);
      Preconditions.checkNotNull(registryTypeListFeature);
      return new DaggerMainScreenActivityComponent(new MainScreenActivityComponentModule(), wrhDocuments, permissionFeature, onboardingFeature, loginProvider, eSignsUnreadCounterProvider, inOutDocumentsFeature, registryTypeListFeature);
    }
  }
}
