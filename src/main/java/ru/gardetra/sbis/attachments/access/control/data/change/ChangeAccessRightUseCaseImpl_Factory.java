/*
 * Supplies ChangeAccessRightUseCaseImpl objects for dependency injection: get resolves the stored
 * rights-API provider and hands the result to newInstance, which calls the constructor directly.
 */
package ru.gardetra.sbis.attachments.access.control.data.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class ChangeAccessRightUseCaseImpl_Factory implements Factory<ChangeAccessRightUseCaseImpl> {
  public final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public ChangeAccessRightUseCaseImpl_Factory(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public ChangeAccessRightUseCaseImpl get() {
    // The provider is resolved on every call and nothing is cached here, so each get builds a new
    // use case; DaggerChangeAccessRightDIComponent gets a single shared instance only by wrapping
    // this factory in DoubleCheck.
    return newInstance(rightsApiProvider.get());
  }

  public static ChangeAccessRightUseCaseImpl_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new ChangeAccessRightUseCaseImpl_Factory(rightsApiProvider);
  }

  /**
   * Static entry point that bypasses providers entirely, for callers that already hold the
   * DependencyProvider.
   */
  public static ChangeAccessRightUseCaseImpl newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new ChangeAccessRightUseCaseImpl(rightsApi);
  }
}
