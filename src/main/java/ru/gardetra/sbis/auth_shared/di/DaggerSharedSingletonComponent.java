/*
 * Holds the app-wide shared-auth objects: the Application and two FeatureProviders passed in at
 * creation, plus one lazily built AuthSharedFeature. Callers go through factory().create, which
 * null-checks all three inputs before the constructor stores them and runs initialize to wire the
 * feature providers. The three input getters return the stored inputs unchanged. getSharedFeature
 * builds the feature on its first call and returns that same instance afterwards.
 */
package ru.gardetra.sbis.auth_shared.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.contract.AuthSharedFeatureImpl;
import ru.gardetra.sbis.auth_shared.contract.AuthSharedFeatureImpl_Factory;
import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper_Factory;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSharedSingletonComponent implements SharedSingletonComponent {
  // Stays the undecorated per-call factory; only authSharedFeatureProvider, which wraps it, is
  // read by the getters.
  public Provider<AuthSharedFeatureImpl> authSharedFeatureImplProvider;

  public Provider<AuthSharedFeature> authSharedFeatureProvider;

  public final Application context;

  public final FeatureProvider<ResourceProvider> resourceProvider;

  public final FeatureProvider<NetworkUtils> networkUtilsProvider;

  public DaggerSharedSingletonComponent(Application applicationParam,
      FeatureProvider<ResourceProvider> resourceProviderParam,
      FeatureProvider<NetworkUtils> networkUtilsProviderParam) {

    this.context = applicationParam;
    this.resourceProvider = resourceProviderParam;
    this.networkUtilsProvider = networkUtilsProviderParam;
    // The provider fields stay null until initialize runs. Without this call, getSharedFeature
    // would throw a NullPointerException.
    initialize(applicationParam, resourceProviderParam, networkUtilsProviderParam);

  }

  public static SharedSingletonComponent.Factory factory() {
    return new DaggerSharedSingletonComponent.FactoryImpl();
  }

  public static final class FactoryImpl implements SharedSingletonComponent.Factory {
    @Override
    public SharedSingletonComponent create(Application applicationParam,
        FeatureProvider<ResourceProvider> resourceProviderParam,
        FeatureProvider<NetworkUtils> networkUtilsProviderParam) {
      // Null inputs are rejected here, so a component built through this factory never stores or
      // returns null from its three input getters.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(resourceProviderParam);
      Preconditions.checkNotNull(networkUtilsProviderParam);
      return new DaggerSharedSingletonComponent(applicationParam, resourceProviderParam, networkUtilsProviderParam);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Application applicationParam,
      final FeatureProvider<ResourceProvider> resourceProviderParam,
      final FeatureProvider<NetworkUtils> networkUtilsProviderParam) {
    // The mapper factory is the shared no-argument singleton. The feature factory builds a new
    // AuthSharedFeatureImpl on every get.
    this.authSharedFeatureImplProvider = AuthSharedFeatureImpl_Factory.create(SharedUsersMapper_Factory.create());
    // DoubleCheck keeps the first instance it gets, so the feature is one object for the whole
    // life of this component. The raw cast lets the impl provider serve as a provider of the
    // AuthSharedFeature interface.
    this.authSharedFeatureProvider = DoubleCheck.provider((Provider) authSharedFeatureImplProvider);
  }

  @Override
  public Application getContext() {
    return context;
  }

  @Override
  public FeatureProvider<ResourceProvider> getResourceProvider() {
    return resourceProvider;
  }

  @Override
  public FeatureProvider<NetworkUtils> getNetworkUtilsProvider() {
    return networkUtilsProvider;
  }

  @Override
  public AuthSharedFeature getSharedFeature() {
    // The first call creates the feature under DoubleCheck's lock, and every later call returns
    // the same object.
    return authSharedFeatureProvider.get();
  }
}
