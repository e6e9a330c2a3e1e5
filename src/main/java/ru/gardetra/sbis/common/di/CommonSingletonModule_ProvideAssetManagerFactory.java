/*
 * Hands out the AssetManager that CommonSingletonModule.getAssetManager reads from the Context
 * supplied by contextProvider. Because the module returns the Context's own manager, repeated
 * get() calls yield whatever that Context returns rather than a newly built object.
 */
package ru.gardetra.sbis.common.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  public final CommonSingletonModule module;

  public final Provider<Context> contextProvider;

  public CommonSingletonModule_ProvideAssetManagerFactory(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, contextProvider.get());
  }

  public static CommonSingletonModule_ProvideAssetManagerFactory create(CommonSingletonModule module,
      Provider<Context> contextProvider) {
    return new CommonSingletonModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(CommonSingletonModule instance, Context context) {
    // Throws NullPointerException if the Context gives back no AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.getAssetManager(context));
  }
}
