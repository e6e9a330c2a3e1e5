/*
 * Builds an OurOrgListViewModelFactory by calling its constructor with values from five providers:
 * params, a flag, the data service, the permission checker and the Application. Unlike the
 * module-based factories in this package, the result is not null-checked, because it comes from a
 * constructor. Every get() creates a new instance.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.our_organisations.data.OurOrgDataService;
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

/**
 * Dagger generated factory of {@link OurOrgListViewModelFactory} built from
 * [{@link OurOrgParams}, {@link Boolean}, {@link OurOrgDataService},
 * {@link PermissionChecker}, {@link Application}].
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListViewModelFactory_Factory implements Factory<OurOrgListViewModelFactory> {
  public final Provider<OurOrgParams> paramsProvider;

  // Its value is auto-unboxed into the boolean discardResultAfterClick parameter, so a null from
  // this provider throws NullPointerException.
  public final Provider<Boolean> booleanProvider;

  public final Provider<OurOrgDataService> dataServiceProvider;

  // Typically fed by OurOrgListComponentModule_ProvidePermissionCheckerFactory, which returns the
  // same PermissionChecker type.
  public final Provider<PermissionChecker> permissionCheckerProvider;

  public final Provider<Application> applicationProvider;

  public OurOrgListViewModelFactory_Factory(Provider<OurOrgParams> paramsProvider,
      Provider<Boolean> booleanProvider, Provider<OurOrgDataService> dataServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<Application> applicationProvider) {
    this.paramsProvider = paramsProvider;
    this.booleanProvider = booleanProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OurOrgListViewModelFactory get() {
    // The providers are resolved in constructor order: params, flag, data service, permission
    // checker, application.
    return newInstance(paramsProvider.get(), booleanProvider.get(), dataServiceProvider.get(), permissionCheckerProvider.get(), applicationProvider.get());
  }

  public static OurOrgListViewModelFactory_Factory create(
      Provider<OurOrgParams> paramsProvider, Provider<Boolean> booleanProvider,
      Provider<OurOrgDataService> dataServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<Application> applicationProvider) {
    // Captures the providers only; no dependency is created at this point.
    return new OurOrgListViewModelFactory_Factory(paramsProvider, booleanProvider, dataServiceProvider, permissionCheckerProvider, applicationProvider);
  }

  public static OurOrgListViewModelFactory newInstance(OurOrgParams params,
      boolean discardResultAfterClick, OurOrgDataService dataService,
      PermissionChecker permissionChecker, Application application) {
    // Passes the arguments straight to the constructor, with no checks of its own.
    return new OurOrgListViewModelFactory(params, discardResultAfterClick, dataService, permissionChecker, application);
  }
}
