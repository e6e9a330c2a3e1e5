/*
 * Supplies AccessRightsListRepository objects for dependency injection: create stores a provider
 * of DependencyProvider<RightsApi>, and get resolves it and constructs the repository through
 * newInstance.
 */
package ru.gardetra.sbis.attachments.access.list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class AccessRightsListRepository_Factory implements Factory<AccessRightsListRepository> {
  public final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public AccessRightsListRepository_Factory(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public AccessRightsListRepository get() {
    // Nothing is memoized here; every get yields a new repository unless the injecting component
    // wraps this factory in a caching provider.
    return newInstance(rightsApiProvider.get());
  }

  public static AccessRightsListRepository_Factory create(
      Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new AccessRightsListRepository_Factory(rightsApiProvider);
  }

  public static AccessRightsListRepository newInstance(
      DependencyProvider<RightsApi> rightsApi) {
    return new AccessRightsListRepository(rightsApi);
  }
}
