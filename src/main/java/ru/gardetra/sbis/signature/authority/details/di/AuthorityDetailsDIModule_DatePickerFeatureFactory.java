/*
 * Supplies the date picker feature for the authority details graph by calling the module's
 * datePickerFeature method on every get call, with no caching of its own.
 */
package ru.gardetra.sbis.signature.authority.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;

@DaggerGenerated
public final class AuthorityDetailsDIModule_DatePickerFeatureFactory implements Factory<DatePickerFeature> {
  public final AuthorityDetailsDIModule module;

  public AuthorityDetailsDIModule_DatePickerFeatureFactory(AuthorityDetailsDIModule module) {
    this.module = module;
  }

  @Override
  public DatePickerFeature get() {
    return datePickerFeature(module);
  }

  public static AuthorityDetailsDIModule_DatePickerFeatureFactory create(
      AuthorityDetailsDIModule module) {
    return new AuthorityDetailsDIModule_DatePickerFeatureFactory(module);
  }

  public static DatePickerFeature datePickerFeature(AuthorityDetailsDIModule instance) {
    // A null from the module's method is rejected here with a NullPointerException, so it never
    // reaches the code that asked for the feature.
    return Preconditions.checkNotNullFromProvides(instance.datePickerFeature());
  }
}
