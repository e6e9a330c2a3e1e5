/*
 * Dagger factory that builds a PermissionFeatureImpl around a LifecyclePermissionChecker taken
 * from the injected provider. create wraps a provider, and get or newInstance produce the feature.
 */
package ru.gardetra.sbis.permission.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
public final class PermissionFeatureImpl_Factory implements Factory<PermissionFeatureImpl> {
  public final Provider<LifecyclePermissionChecker> checkerProvider;

  public PermissionFeatureImpl_Factory(Provider<LifecyclePermissionChecker> checkerProvider) {
    this.checkerProvider = checkerProvider;
  }

  @Override
  public PermissionFeatureImpl get() {
    // Nothing is cached: every get asks the provider for a checker again and returns a new feature
    // object.
    return newInstance(checkerProvider.get());
  }

  public static PermissionFeatureImpl_Factory create(
      Provider<LifecyclePermissionChecker> checkerProvider) {
    return new PermissionFeatureImpl_Factory(checkerProvider);
  }

  public static PermissionFeatureImpl newInstance(LifecyclePermissionChecker checker) {
    return new PermissionFeatureImpl(checker);
  }
}
