/*
 * Supplies the DatePickerFeature by passing MyProfileDependency to the module's provider method.
 * get reads the dependency provider and defers to the static method, and a null feature throws
 * NullPointerException. The component wraps this factory in DoubleCheck, so the module is asked
 * only once per component.
 */
package ru.gardetra.sbis.my_profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency;

@DaggerGenerated
public final class MyProfileModule_ProvideDatePickerFeatureFactory implements Factory<DatePickerFeature> {
  public final MyProfileModule module;

  public final Provider<MyProfileDependency> dependencyProvider;

  public MyProfileModule_ProvideDatePickerFeatureFactory(MyProfileModule module,
      Provider<MyProfileDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Reads the dependency on every call and does no caching of its own.
   */
  @Override
  public DatePickerFeature get() {
    return provideDatePickerFeature(module, dependencyProvider.get());
  }

  public static MyProfileModule_ProvideDatePickerFeatureFactory create(MyProfileModule module,
      Provider<MyProfileDependency> dependencyProvider) {
    return new MyProfileModule_ProvideDatePickerFeatureFactory(module, dependencyProvider);
  }

  public static DatePickerFeature provideDatePickerFeature(MyProfileModule instance,
      MyProfileDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerFeature(dependency));
  }
}
