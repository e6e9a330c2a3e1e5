/*
 * Builds AndroidSystem from three providers (a ContentResolver, an AssetManager and
 * SharedPreferences) and forwards them in that order to CommonSingletonModule.createAndroidSystem.
 * Nothing is cached here, so every get() asks all three providers again and calls the module
 * method once more.
 */
package ru.gardetra.sbis.common.di;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.feature.AndroidSystem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSingletonModule_ProvideAndroidSystemFactory implements Factory<AndroidSystem> {
  public final CommonSingletonModule module;

  public final Provider<ContentResolver> contentResolverProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // The constructor parameters follow the same order as createAndroidSystem's parameters, and each
  // is stored as given without checks.
  public CommonSingletonModule_ProvideAndroidSystemFactory(CommonSingletonModule module,
      Provider<ContentResolver> contentResolverProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidSystem get() {
    // Java evaluates arguments left to right, so the content resolver is resolved first and the
    // preferences last; if one provider throws, the providers after it are never asked.
    return provideAndroidSystem(module, contentResolverProvider.get(), assetManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static CommonSingletonModule_ProvideAndroidSystemFactory create(
      CommonSingletonModule module, Provider<ContentResolver> contentResolverProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonSingletonModule_ProvideAndroidSystemFactory(module, contentResolverProvider, assetManagerProvider, sharedPreferencesProvider);
  }

  public static AndroidSystem provideAndroidSystem(CommonSingletonModule instance,
      ContentResolver contentResolver, AssetManager assetManager,
      SharedPreferences prefs) {
    // Only the result is checked for null; the three inputs pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.createAndroidSystem(contentResolver, assetManager, prefs));
  }
}
