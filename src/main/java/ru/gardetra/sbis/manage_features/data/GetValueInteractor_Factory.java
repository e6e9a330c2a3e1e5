/*
 * Builds a new GetValueInteractor on each get call and asks the stored provider for its DataSource
 * each time, so interactors share a DataSource only if that provider returns the same one.
 */
package ru.gardetra.sbis.manage_features.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetValueInteractor_Factory implements Factory<GetValueInteractor> {
  public final Provider<DataSource> dataSourceProvider;

  public GetValueInteractor_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetValueInteractor get() {
    return newInstance(dataSourceProvider.get());
  }

  public static GetValueInteractor_Factory create(Provider<DataSource> dataSourceProvider) {
    return new GetValueInteractor_Factory(dataSourceProvider);
  }

  /**
   * Takes a DataSource that has already been built, so a caller without a provider can use this
   * path directly.
   */
  public static GetValueInteractor newInstance(DataSource dataSource) {
    return new GetValueInteractor(dataSource);
  }
}
