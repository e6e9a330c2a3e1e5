/*
 * Turns a PermissionFeature from its provider into the PermissionChecker returned by the module's
 * providePermissionChecker. PermissionChecker is one of the inputs
 * OurOrgListViewModelFactory_Factory needs. Each get() calls the provider and the module again.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

/**
 * Dagger generated class using <b>module</b>
 * {@link OurOrgListComponentModule} and {@link PermissionFeature} to provide {@link PermissionChecker}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgListComponentModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  public final OurOrgListComponentModule module;

  // Read on every get(); the feature instance it yields is passed straight to the module.
  public final Provider<PermissionFeature> permissionFeatureProvider;

  public OurOrgListComponentModule_ProvidePermissionCheckerFactory(
      OurOrgListComponentModule module,
      Provider<PermissionFeature> permissionFeatureProvider) {
    this.module = module;
    this.permissionFeatureProvider = permissionFeatureProvider;
  }

  @Override
  public PermissionChecker get() {
    // The feature is fetched first, then handed to the module method.
    return providePermissionChecker(module, permissionFeatureProvider.get());
  }

  public static OurOrgListComponentModule_ProvidePermissionCheckerFactory create(
      OurOrgListComponentModule module,
      Provider<PermissionFeature> permissionFeatureProvider) {
    // Holds the arguments for later; nothing is resolved at creation.
    return new OurOrgListComponentModule_ProvidePermissionCheckerFactory(module, permissionFeatureProvider);
  }

  public static PermissionChecker providePermissionChecker(
      OurOrgListComponentModule instance, PermissionFeature permissionFeature) {
    // A null checker from the module ends in NullPointerException, so the view-model factory never
    // receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionChecker(permissionFeature));
  }
}
