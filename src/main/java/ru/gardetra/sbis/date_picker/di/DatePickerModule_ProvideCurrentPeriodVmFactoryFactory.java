/*
 * Wraps DatePickerModule.currentPeriodVmFactory behind a Factory. get() takes a resource provider
 * and a period helper from stored Providers on each call and passes them to the static provide
 * method. DaggerDatePickerComponent calls that static method directly, with a PeriodHelper made by
 * providePeriodHelper. A null result from the module throws NullPointerException.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCurrentPeriodVmFactoryFactory implements Factory<CurrentPeriodVmFactory> {
  public final DatePickerModule datePickerModule;

  public final Provider<ResourceProvider> resourceProvider;

  // Queried on every get(). With a provider that creates helpers, every view-model factory
  // receives a fresh PeriodHelper.
  public final Provider<PeriodHelper> periodHelper;

  public DatePickerModule_ProvideCurrentPeriodVmFactoryFactory(DatePickerModule datePickerModule,
      Provider<ResourceProvider> resourceProvider, Provider<PeriodHelper> periodHelper) {
    this.datePickerModule = datePickerModule;
    this.resourceProvider = resourceProvider;
    this.periodHelper = periodHelper;
  }

  public static DatePickerModule_ProvideCurrentPeriodVmFactoryFactory create(
      DatePickerModule datePickerModule, Provider<ResourceProvider> resourceProvider,
      Provider<PeriodHelper> periodHelper) {
    // Packs the module and both providers into a Factory object.
    return new DatePickerModule_ProvideCurrentPeriodVmFactoryFactory(datePickerModule, resourceProvider, periodHelper);
  }

  public static CurrentPeriodVmFactory provideCurrentPeriodVmFactory(DatePickerModule instance,
      ResourceProvider resourceProvider, PeriodHelper periodHelper) {
    // checkNotNullFromProvides rejects a null view-model factory from the module with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.currentPeriodVmFactory(resourceProvider, periodHelper));
  }

  @Override
  public CurrentPeriodVmFactory get() {
    // Resources are fetched first, then the period helper, and both are passed in the module
    // method's parameter order.
    return provideCurrentPeriodVmFactory(datePickerModule, resourceProvider.get(), periodHelper.get());
  }
}
