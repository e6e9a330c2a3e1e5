/*
 * Wraps DatePickerModule.periodHelper behind a Factory. Both get() and the static
 * providePeriodHelper call the module, which returns a new PeriodHelper each time.
 * DaggerDatePickerComponent calls the static method several times per presenter, so those
 * consumers end up with separate helpers.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.date_picker.PeriodHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvidePeriodHelperFactory implements Factory<PeriodHelper> {
  public final DatePickerModule datePickerModule;

  public DatePickerModule_ProvidePeriodHelperFactory(DatePickerModule datePickerModule) {
    this.datePickerModule = datePickerModule;
  }

  public static DatePickerModule_ProvidePeriodHelperFactory create(
      DatePickerModule datePickerModule) {
    // Packs the module into a Factory object.
    return new DatePickerModule_ProvidePeriodHelperFactory(datePickerModule);
  }

  public static PeriodHelper providePeriodHelper(DatePickerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.periodHelper());
  }

  @Override
  public PeriodHelper get() {
    // No dependencies are needed, so the call goes straight to the module.
    return providePeriodHelper(datePickerModule);
  }
}
