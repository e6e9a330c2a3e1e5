/*
 * Builds a PermissionFeatureHolder around a PermissionFeature: each get() call resolves the
 * feature from its provider and passes it to newInstance, which returns a new holder.
 */
package ru.gardetra.sbis.onboarding.domain.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

@DaggerGenerated
public final class PermissionFeatureHolder_Factory implements Factory<PermissionFeatureHolder> {
  public final Provider<PermissionFeature> featureProvider;

  public PermissionFeatureHolder_Factory(Provider<PermissionFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public PermissionFeatureHolder get() {
    // The provider is read at call time, so whatever binding stands behind it decides whether
    // every holder shares one PermissionFeature.
    return newInstance(featureProvider.get());
  }

  public static PermissionFeatureHolder_Factory create(
          Provider<PermissionFeature> featureProvider) {
    return new PermissionFeatureHolder_Factory(featureProvider);
  }

  public static PermissionFeatureHolder newInstance(PermissionFeature feature) {
    return new PermissionFeatureHolder(feature);
  }
}
