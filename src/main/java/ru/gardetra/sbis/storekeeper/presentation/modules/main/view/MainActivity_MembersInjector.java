/*
 * Fills a MainActivity with ten collaborators by calling its setters, each value taken from one of
 * ten javax.inject Provider fields. A caller builds the injector once through create or the
 * constructor, then calls injectMembers on each activity instance. The static inject methods can
 * also be called one at a time to set a single dependency without any Provider. Providers are
 * asked for values only inside injectMembers, so whether each injection gets a fresh object or a
 * shared one depends on the Provider passed in, not on this class.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.devices.generic.generated.Connection;
import ru.gardetra.sbis.catalog_main_screen_addon.CatalogMainScreenAddon;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.counter_provider.CountersRepository;
import ru.gardetra.sbis.settings_main_screen_addon.SettingsMainScreenAddon;
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenAddon;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.verification_decl.onboarding.OnboardingFeature;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.wrhdoc_main_screen_addon.WrhDocMainScreenAddon;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The constructor stores each Provider field unchanged and nothing here checks them for null, so
  // a null Provider only shows up as a NullPointerException when injectMembers calls get on it.
  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public final Provider<OnboardingFeature> onboardingFeatureProvider;

  public final Provider<Connection> scannerConnectionProvider;

  public final Provider<CatalogMainScreenAddon> catalogMainScreenAddonProvider;

  public final Provider<WrhDocMainScreenAddon> wrhDocMainScreenAddonProvider;

  public final Provider<SettingsMainScreenAddon> settingsMainScreenAddonProvider;

  public final Provider<TasksMainScreenAddon> tasksMainScreenAddonProvider;

  public final Provider<CountersRepository> countersRepositoryProvider;

  // All ten arguments are passed by position from create. Because every Provider has a different
  // type argument, a mismatch in order between the two parameter lists fails to compile rather
  // than silently crossing values.
  public MainActivity_MembersInjector(
      Provider<ScrollHelper> scrollHelperProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider,
      Provider<Connection> scannerConnectionProvider,
      Provider<CatalogMainScreenAddon> catalogMainScreenAddonProvider,
      Provider<WrhDocMainScreenAddon> wrhDocMainScreenAddonProvider,
      Provider<SettingsMainScreenAddon> settingsMainScreenAddonProvider,
      Provider<TasksMainScreenAddon> tasksMainScreenAddonProvider,
      Provider<CountersRepository> countersRepositoryProvider) {
    this.scrollHelperProvider = scrollHelperProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.onboardingFeatureProvider = onboardingFeatureProvider;
    this.scannerConnectionProvider = scannerConnectionProvider;
    this.catalogMainScreenAddonProvider = catalogMainScreenAddonProvider;
    this.wrhDocMainScreenAddonProvider = wrhDocMainScreenAddonProvider;
    this.settingsMainScreenAddonProvider = settingsMainScreenAddonProvider;
    this.tasksMainScreenAddonProvider = tasksMainScreenAddonProvider;
    this.countersRepositoryProvider = countersRepositoryProvider;
  }

  // Returns the MembersInjector interface rather than the concrete class, so callers reach only
  // injectMembers through this result; the static inject methods stay available by class name.
  public static MembersInjector<MainActivity> create(
      Provider<ScrollHelper> scrollHelperProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider,
      Provider<Connection> scannerConnectionProvider,
      Provider<CatalogMainScreenAddon> catalogMainScreenAddonProvider,
      Provider<WrhDocMainScreenAddon> wrhDocMainScreenAddonProvider,
      Provider<SettingsMainScreenAddon> settingsMainScreenAddonProvider,
      Provider<TasksMainScreenAddon> tasksMainScreenAddonProvider,
      Provider<CountersRepository> countersRepositoryProvider) {
    return new MainActivity_MembersInjector(scrollHelperProvider,
        permissionCheckerProvider, loginInterfaceProvider, onboardingFeatureProvider, scannerConnectionProvider, catalogMainScreenAddonProvider, wrhDocMainScreenAddonProvider, settingsMainScreenAddonProvider, tasksMainScreenAddonProvider, countersRepositoryProvider);
  }

  // Each static inject method forwards one value straight to the matching MainActivity setter with
  // no null check. injectMembers calls all ten, and a caller can call any one alone to set a
  // single dependency.
  public static void injectSetCatalogMainScreenAddon$storekeeper(
      MainActivity instance, CatalogMainScreenAddon catalogMainScreenAddon) {
    instance.setCatalogMainScreenAddon$storekeeper(catalogMainScreenAddon);
  }

  public static void injectSetCountersRepository$storekeeper(
      MainActivity instance, CountersRepository countersRepository) {
    instance.setCountersRepository$storekeeper(countersRepository);
  }

  public static void injectSetLoginInterface$storekeeper(
      MainActivity instance, LoginInterface loginInterface) {
    instance.setLoginInterface$storekeeper(loginInterface);
  }

  public static void injectSetOnBoardingFeature$storekeeper(
      MainActivity instance, OnboardingFeature onBoardingFeature) {
    instance.setOnBoardingFeature$storekeeper(onBoardingFeature);
  }

  public static void injectSetPermissionChecker$storekeeper(
      MainActivity instance, PermissionChecker permissionChecker) {
    instance.setPermissionChecker$storekeeper(permissionChecker);
  }

  public static void injectSetScannerConnection$storekeeper(
      MainActivity instance, Connection scannerConnection) {
    instance.setScannerConnection$storekeeper(scannerConnection);
  }

  public static void injectSetScrollHelper$storekeeper(
      MainActivity instance, ScrollHelper scrollHelper) {
    instance.setScrollHelper$storekeeper(scrollHelper);
  }

  public static void injectSetSettingsMainScreenAddon$storekeeper(
      MainActivity instance, SettingsMainScreenAddon settingsMainScreenAddon) {
    instance.setSettingsMainScreenAddon$storekeeper(settingsMainScreenAddon);
  }

  public static void injectSetTasksMainScreenAddon$storekeeper(
      MainActivity instance, TasksMainScreenAddon tasksMainScreenAddon) {
    instance.setTasksMainScreenAddon$storekeeper(tasksMainScreenAddon);
  }

  public static void injectSetWrhDocMainScreenAddon$storekeeper(
      MainActivity instance, WrhDocMainScreenAddon wrhDocMainScreenAddon) {
    instance.setWrhDocMainScreenAddon$storekeeper(wrhDocMainScreenAddon);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Setters run in this fixed order: scroll helper, permission checker, login, onboarding,
    // scanner connection, the four main-screen addons, then the counters repository. If a
    // MainActivity setter relies on a value set earlier, moving a line breaks it. A Provider whose
    // get throws stops the sequence, leaving the activity with only the earlier setters applied.
    injectSetScrollHelper$storekeeper(instance, scrollHelperProvider.get());
    injectSetPermissionChecker$storekeeper(instance, permissionCheckerProvider.get());
    injectSetLoginInterface$storekeeper(instance, loginInterfaceProvider.get());
    injectSetOnBoardingFeature$storekeeper(instance, onboardingFeatureProvider.get());
    injectSetScannerConnection$storekeeper(instance, scannerConnectionProvider.get());
    injectSetCatalogMainScreenAddon$storekeeper(instance, catalogMainScreenAddonProvider.get());
    injectSetWrhDocMainScreenAddon$storekeeper(instance, wrhDocMainScreenAddonProvider.get());
    injectSetSettingsMainScreenAddon$storekeeper(instance, settingsMainScreenAddonProvider.get());
    injectSetTasksMainScreenAddon$storekeeper(instance, tasksMainScreenAddonProvider.get());
    injectSetCountersRepository$storekeeper(instance, countersRepositoryProvider.get());
  }
}
