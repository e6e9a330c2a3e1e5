/*
 * Dagger factory that supplies a Validator from the stored DatePickerModule; get() and the static
 * provideValidator both end in module.validator().
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.date_picker.Validator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideValidatorFactory implements Factory<Validator> {
  public final DatePickerModule module;

  public DatePickerModule_ProvideValidatorFactory(DatePickerModule module) {
    this.module = module;
  }

  @Override
  public Validator get() {
    return provideValidator(module);
  }

  public static DatePickerModule_ProvideValidatorFactory create(DatePickerModule module) {
    return new DatePickerModule_ProvideValidatorFactory(module);
  }

  public static Validator provideValidator(DatePickerModule module) {
    // checkNotNullFromProvides turns a null from validator() into an exception instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(module.validator());
  }
}
