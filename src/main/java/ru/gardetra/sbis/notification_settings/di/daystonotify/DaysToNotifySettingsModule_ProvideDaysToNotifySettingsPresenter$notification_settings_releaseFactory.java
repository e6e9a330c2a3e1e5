/*
 * Supplies the days-to-notify settings presenter by passing a DaysToNotify value and a mapper to
 * the module's provider method. get resolves both providers and then calls the static helper,
 * which checks the module's result for null. Caching is left to the caller; used on its own, each
 * get call asks the module for a new presenter.
 */
package ru.gardetra.sbis.notification_settings.di.daystonotify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapper;
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsContract;
import ru.gardetra.sbis.push.generated.DaysToNotify;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysToNotifySettingsModule_ProvideDaysToNotifySettingsPresenter$notification_settings_releaseFactory implements Factory<DaysToNotifySettingsContract.Presenter> {
  private final DaysToNotifySettingsModule module;

  private final Provider<DaysToNotify> notifyProvider;

  private final Provider<DaysToNotifySettingsMapper> mapperProvider;

  public DaysToNotifySettingsModule_ProvideDaysToNotifySettingsPresenter$notification_settings_releaseFactory(
      DaysToNotifySettingsModule module, Provider<DaysToNotify> notifyProvider,
      Provider<DaysToNotifySettingsMapper> mapperProvider) {
    this.module = module;
    this.notifyProvider = notifyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DaysToNotifySettingsContract.Presenter get() {
    // Arguments are evaluated left to right, so notifyProvider is resolved before mapperProvider,
    // and resolving the mapper may in turn fetch a Context.
    return provideDaysToNotifySettingsPresenter$notification_settings_release(module, notifyProvider.get(), mapperProvider.get());
  }

  public static DaysToNotifySettingsModule_ProvideDaysToNotifySettingsPresenter$notification_settings_releaseFactory create(
      DaysToNotifySettingsModule module, Provider<DaysToNotify> notifyProvider,
      Provider<DaysToNotifySettingsMapper> mapperProvider) {
    return new DaysToNotifySettingsModule_ProvideDaysToNotifySettingsPresenter$notification_settings_releaseFactory(module, notifyProvider, mapperProvider);
  }

  public static DaysToNotifySettingsContract.Presenter provideDaysToNotifySettingsPresenter$notification_settings_release(
      DaysToNotifySettingsModule instance, DaysToNotify notify, DaysToNotifySettingsMapper mapper) {
    // Throws NullPointerException if the module method returns null, rather than passing null on
    // to the component.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysToNotifySettingsPresenter$notification_settings_release(notify, mapper));
  }
}
