/*
 * Wraps DatePickerModule.calendarVmFactory so it can be reached two ways. One is get(), which uses
 * a stored module and a Provider of ResourceProvider. The other is the static
 * provideCalendarVmFactory, which DaggerDatePickerComponent calls directly. Both paths throw
 * NullPointerException if the module returns null.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCalendarVmFactoryFactory implements Factory<CalendarVmFactory> {
  // Module whose calendarVmFactory method does the actual construction.
  public final DatePickerModule datePickerModule;

  // Queried on every get(), so the resource provider is not captured once.
  public final Provider<ResourceProvider> resourceProvider;

  public DatePickerModule_ProvideCalendarVmFactoryFactory(DatePickerModule datePickerModule,
      Provider<ResourceProvider> resourceProvider) {
    this.datePickerModule = datePickerModule;
    this.resourceProvider = resourceProvider;
  }

  public static DatePickerModule_ProvideCalendarVmFactoryFactory create(
      DatePickerModule datePickerModule, Provider<ResourceProvider> resourceProvider) {
    // Wraps the module and provider in a Factory object for callers that need one.
    return new DatePickerModule_ProvideCalendarVmFactoryFactory(datePickerModule, resourceProvider);
  }

  public static CalendarVmFactory provideCalendarVmFactory(DatePickerModule instance,
      ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.calendarVmFactory(resourceProvider));
  }

  @Override
  public CalendarVmFactory get() {
    // Each get() fetches the resource provider again and builds a new CalendarVmFactory.
    return provideCalendarVmFactory(datePickerModule, resourceProvider.get());
  }
}
