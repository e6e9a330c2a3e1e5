/*
 * Supplies DeviceUtils by resolving a Context through contextProvider and calling
 * CommonSingletonModule.createDeviceUtils with it. No object is cached, so each get() call runs
 * the module method again.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.DeviceUtils;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideDeviceUtilsFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    // The Context is resolved fresh on every call.
    return provideDeviceUtils(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideDeviceUtilsFactory create(
      CommonSingletonModule module, Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideDeviceUtilsFactory(module, contextProvider);
  }

  // Public and static, so it can be used with an already-resolved Context; a null result throws
  // NullPointerException.
  public static DeviceUtils provideDeviceUtils(CommonSingletonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createDeviceUtils(context));
  }
}
