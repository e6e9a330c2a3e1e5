/*
 * Dagger factory that supplies a SelectionStrategyFactory by asking the stored DatePickerModule to
 * build one from a PeriodHelper and a Validator. Each get() pulls current values from both
 * providers and passes them to the static provide method. That method rejects a null result from
 * the module before returning it.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.Validator;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideSelectionStrategyFactoryFactory implements Factory<SelectionStrategyFactory> {
  public final DatePickerModule module;

  public final Provider<PeriodHelper> periodHelperProvider;

  public final Provider<Validator> validatorProvider;

  // Stores the module and both providers without calling them, so dependencies are resolved only
  // when get() runs.
  public DatePickerModule_ProvideSelectionStrategyFactoryFactory(DatePickerModule module,
      Provider<PeriodHelper> periodHelperProvider, Provider<Validator> validatorProvider) {
    this.module = module;
    this.periodHelperProvider = periodHelperProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public SelectionStrategyFactory get() {
    return provideSelectionStrategyFactory(module, periodHelperProvider.get(), validatorProvider.get());
  }

  public static DatePickerModule_ProvideSelectionStrategyFactoryFactory create(DatePickerModule module,
      Provider<PeriodHelper> periodHelperProvider, Provider<Validator> validatorProvider) {
    return new DatePickerModule_ProvideSelectionStrategyFactoryFactory(module, periodHelperProvider, validatorProvider);
  }

  // Callable without a factory instance. checkNotNullFromProvides throws if
  // selectionStrategyFactory returns null, so this binding never yields null.
  public static SelectionStrategyFactory provideSelectionStrategyFactory(DatePickerModule module,
      PeriodHelper periodHelper, Validator validator) {
    return Preconditions.checkNotNullFromProvides(module.selectionStrategyFactory(periodHelper, validator));
  }
}
