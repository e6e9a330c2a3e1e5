/*
 * Adapts SettingsModule.provideSettingItemProvider to a Factory of SettingsContentCreator. get
 * reads the Application from its Provider on every call and passes it, with the stored module, to
 * the static provideSettingItemProvider. That method calls the module and rejects a null result
 * through checkNotNullFromProvides. DaggerSettingsComponent wraps this factory in DoubleCheck, so
 * there a successful result is kept and reused.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.storekeeper.presentation.modules.settings.screen.SettingsContentCreator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideSettingItemProviderFactory implements Factory<SettingsContentCreator> {
  public final SettingsModule module;

  public final Provider<Application> applicationProvider;

  public SettingsModule_ProvideSettingItemProviderFactory(SettingsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsContentCreator get() {
    return provideSettingItemProvider(module, applicationProvider.get());
  }

  public static SettingsModule_ProvideSettingItemProviderFactory create(SettingsModule module,
      Provider<Application> applicationProvider) {
    return new SettingsModule_ProvideSettingItemProviderFactory(module, applicationProvider);
  }

  public static SettingsContentCreator provideSettingItemProvider(SettingsModule instance,
      Application application) {
    // A null from the module method becomes an exception here, so callers never receive a null
    // creator.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingItemProvider(application));
  }
}
