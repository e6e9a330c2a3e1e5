/*
 * Supplies DateFormatUtils through CommonSingletonModule.createDateFormatUtils, which needs no
 * inputs, so this factory holds only the module and create takes a single argument.
 */
package ru.gardetra.sbis.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.util.date.DateFormatUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideDateFormatUtilsFactory implements Factory<DateFormatUtils> {
  public final CommonSingletonModule module;

  public CommonSingletonModule_ProvideDateFormatUtilsFactory(CommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public DateFormatUtils get() {
    // Each call runs the module method again, and nothing is cached here.
    return provideDateFormatUtils(module);
  }

  public static CommonSingletonModule_ProvideDateFormatUtilsFactory create(
      CommonSingletonModule module) {
    return new CommonSingletonModule_ProvideDateFormatUtilsFactory(module);
  }

  public static DateFormatUtils provideDateFormatUtils(CommonSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDateFormatUtils());
  }
}
