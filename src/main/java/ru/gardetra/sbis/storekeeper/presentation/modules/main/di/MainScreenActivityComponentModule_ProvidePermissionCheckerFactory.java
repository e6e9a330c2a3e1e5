/*
 * Supplies a PermissionChecker by taking a PermissionFeature from its provider and passing it to
 * MainScreenActivityComponentModule.providePermissionChecker, failing with a NullPointerException
 * if that returns null. Nothing is cached here: every get() asks the provider again and calls the
 * module again.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class MainScreenActivityComponentModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
  public final MainScreenActivityComponentModule module;

  /**
   * Resolved lazily, only when get() runs, not when the factory is built.
   */
  public final Provider<PermissionFeature> permissionFeatureProvider;

  public MainScreenActivityComponentModule_ProvidePermissionCheckerFactory(
      MainScreenActivityComponentModule module,
      Provider<PermissionFeature> permissionFeatureProvider) {
    this.module = module;
    this.permissionFeatureProvider = permissionFeatureProvider;
  }

  @Override
  public PermissionChecker get() {
    return providePermissionChecker(module, permissionFeatureProvider.get());
  }

  public static MainScreenActivityComponentModule_ProvidePermissionCheckerFactory create(
      MainScreenActivityComponentModule module,
      Provider<PermissionFeature> permissionFeatureProvider) {
    return new MainScreenActivityComponentModule_ProvidePermissionCheckerFactory(module, permissionFeatureProvider);
  }

  public static PermissionChecker providePermissionChecker(MainScreenActivityComponentModule module,
      PermissionFeature permissionFeature) {
    // The static form does the same work as get() with an already resolved PermissionFeature, so
    // it can be used without a factory instance.
    return Preconditions.checkNotNullFromProvides(module.providePermissionChecker(permissionFeature));
  }
}
