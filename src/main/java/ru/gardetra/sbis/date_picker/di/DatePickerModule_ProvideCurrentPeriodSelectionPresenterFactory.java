/*
 * Wraps DatePickerModule.currentPeriodSelectionPresenter behind a Factory. get() pulls the bus and
 * the period view-model factory from stored Providers and hands them to the static provide method.
 * The static method is also called directly by DaggerDatePickerComponent with ready-made
 * arguments. Either way, a null presenter from the module ends in NullPointerException.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory implements Factory<CurrentPeriodSelectionPresenter> {
  public final DatePickerModule datePickerModule;

  // Provider of the bus. In the component path this is the parent's single RxBus.
  public final Provider<RxBus> bus;

  // Asked on every get(). If it creates instances, each presenter gets its own view-model factory.
  public final Provider<CurrentPeriodVmFactory> currentPeriodVmFactory;

  public DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory(
      DatePickerModule datePickerModule, Provider<RxBus> bus,
      Provider<CurrentPeriodVmFactory> currentPeriodVmFactory) {
    this.datePickerModule = datePickerModule;
    this.bus = bus;
    this.currentPeriodVmFactory = currentPeriodVmFactory;
  }

  public static DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory create(
      DatePickerModule datePickerModule, Provider<RxBus> bus,
      Provider<CurrentPeriodVmFactory> currentPeriodVmFactory) {
    // Packs the module and both providers into a Factory for callers that want lazy, repeatable
    // construction.
    return new DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory(datePickerModule, bus, currentPeriodVmFactory);
  }

  public static CurrentPeriodSelectionPresenter provideCurrentPeriodSelectionPresenter(
      DatePickerModule instance, RxBus bus, CurrentPeriodVmFactory currentPeriodVmFactory) {
    // The module builds the presenter. checkNotNullFromProvides turns a null result into
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.currentPeriodSelectionPresenter(bus, currentPeriodVmFactory));
  }

  @Override
  public CurrentPeriodSelectionPresenter get() {
    // Both dependencies are fetched before the module is called, so a failure in either provider
    // stops construction.
    return provideCurrentPeriodSelectionPresenter(datePickerModule, bus.get(), currentPeriodVmFactory.get());
  }
}
