/*
 * Supplies ProvideAccessRightsUseCaseImpl objects for dependency injection: create stores a
 * provider of DependencyProvider<RightsApi>, and each get resolves it and passes the value through
 * newInstance to the constructor.
 */
package ru.gardetra.sbis.attachments.access.control.data.provide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class ProvideAccessRightsUseCaseImpl_Factory implements Factory<ProvideAccessRightsUseCaseImpl> {
  public final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public ProvideAccessRightsUseCaseImpl_Factory(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public ProvideAccessRightsUseCaseImpl get() {
    // No instance is kept between calls, so two gets give two distinct use cases, each holding
    // whatever the rights-API provider returned at that moment.
    return newInstance(rightsApiProvider.get());
  }

  public static ProvideAccessRightsUseCaseImpl_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new ProvideAccessRightsUseCaseImpl_Factory(rightsApiProvider);
  }

  public static ProvideAccessRightsUseCaseImpl newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new ProvideAccessRightsUseCaseImpl(rightsApi);
  }
}
