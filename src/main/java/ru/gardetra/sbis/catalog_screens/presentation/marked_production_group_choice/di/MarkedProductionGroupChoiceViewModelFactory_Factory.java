/*
 * Builds MarkedProductionGroupChoiceViewModelFactory objects from a
 * MarkedProductionGroupDataSource, the Application and a MarkedProductionGroup. get pulls one
 * value from each provider and calls newInstance, which invokes the constructor with the arguments
 * in that order.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_common.domain.MarkedProductionGroupDataSource;
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkedProductionGroupChoiceViewModelFactory_Factory implements Factory<MarkedProductionGroupChoiceViewModelFactory> {
  public final Provider<MarkedProductionGroupDataSource> dataSourceProvider;

  public final Provider<Application> applicationProvider;

  // The group comes from a provider like the other arguments, so each factory built holds the
  // group that was current when get ran.
  public final Provider<MarkedProductionGroup> groupProvider;

  public MarkedProductionGroupChoiceViewModelFactory_Factory(
      Provider<MarkedProductionGroupDataSource> dataSourceProvider,
      Provider<Application> applicationProvider,
      Provider<MarkedProductionGroup> groupProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.applicationProvider = applicationProvider;
    this.groupProvider = groupProvider;
  }

  @Override
  public MarkedProductionGroupChoiceViewModelFactory get() {
    // Every call creates a new factory. The providers are queried left to right: data source,
    // application, group.
    return newInstance(dataSourceProvider.get(), applicationProvider.get(), groupProvider.get());
  }

  public static MarkedProductionGroupChoiceViewModelFactory_Factory create(
      Provider<MarkedProductionGroupDataSource> dataSourceProvider,
      Provider<Application> applicationProvider, Provider<MarkedProductionGroup> groupProvider) {
    return new MarkedProductionGroupChoiceViewModelFactory_Factory(dataSourceProvider, applicationProvider, groupProvider);
  }

  // The parameter order mirrors the factory's constructor. Reordering the constructor's parameters
  // requires changing both this call and get.
  public static MarkedProductionGroupChoiceViewModelFactory newInstance(
      MarkedProductionGroupDataSource dataSource, Application application,
      MarkedProductionGroup group) {
    return new MarkedProductionGroupChoiceViewModelFactory(dataSource, application, group);
  }
}
