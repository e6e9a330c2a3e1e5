/*
 * Builds the filter interactor from a module instance, a provider of the controller holder and a
 * provider of the mapper. get() asks both providers afresh on each call and hands the results to
 * the static method, which calls the module's provide method and rejects a null result. This
 * factory does no caching of its own; the component adds caching by wrapping it in DoubleCheck.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;

@DaggerGenerated
public final class NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory implements Factory<MutableOptionsInteractor<CheckableBottomSheetOption>> {
  public final NotificationFilterModule module;

  public final Provider<DependencyProvider<NotificationsFilterController>> filterControllerProvider;

  public final Provider<NotificationFilterMapper> filterMapperProvider;

  public NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory(
      NotificationFilterModule module,
      Provider<DependencyProvider<NotificationsFilterController>> filterControllerProvider,
      Provider<NotificationFilterMapper> filterMapperProvider) {
    this.module = module;
    this.filterControllerProvider = filterControllerProvider;
    this.filterMapperProvider = filterMapperProvider;
  }

  @Override
  public MutableOptionsInteractor<CheckableBottomSheetOption> get() {
    // Java evaluates the arguments left to right, so the controller holder is fetched before the
    // mapper. With a cached mapper provider, the first call here is also where the mapper gets
    // built.
    return provideFilterInteractor$notification_release(module, filterControllerProvider.get(), filterMapperProvider.get());
  }

  public static NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory create(NotificationFilterModule module,
      Provider<DependencyProvider<NotificationsFilterController>> filterControllerProvider,
      Provider<NotificationFilterMapper> filterMapperProvider) {
    // Only stores the providers without calling them, so nothing is resolved until get() runs.
    return new NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory(module, filterControllerProvider, filterMapperProvider);
  }

  public static MutableOptionsInteractor<CheckableBottomSheetOption> provideFilterInteractor$notification_release(
      NotificationFilterModule instance, DependencyProvider<NotificationsFilterController> filterController,
      NotificationFilterMapper filterMapper) {
    // A null from the module method becomes a NullPointerException here instead of reaching users
    // of the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterInteractor$notification_release(filterController, filterMapper));
  }
}
