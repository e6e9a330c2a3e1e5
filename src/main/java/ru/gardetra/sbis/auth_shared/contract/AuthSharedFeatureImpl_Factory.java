/*
 * Supplies AuthSharedFeatureImpl instances to the injection graph. Each one is built from a
 * SharedUsersMapper taken from the held provider.
 */
package ru.gardetra.sbis.auth_shared.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthSharedFeatureImpl_Factory implements Factory<AuthSharedFeatureImpl> {
  public final Provider<SharedUsersMapper> mapperProvider;

  public AuthSharedFeatureImpl_Factory(Provider<SharedUsersMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AuthSharedFeatureImpl get() {
    // Each call builds a new feature and caches nothing. The single shared instance comes from the
    // DoubleCheck wrapper that DaggerSharedSingletonComponent applies to this factory.
    return newInstance(mapperProvider.get());
  }

  public static AuthSharedFeatureImpl_Factory create(Provider<SharedUsersMapper> mapperProvider) {
    return new AuthSharedFeatureImpl_Factory(mapperProvider);
  }

  public static AuthSharedFeatureImpl newInstance(SharedUsersMapper mapper) {
    return new AuthSharedFeatureImpl(mapper);
  }
}
