/*
 * Wires the notification filter's object graph. initialize turns the parent singleton component
 * into providers for the filter controller holder and the Context, then feeds the Context into the
 * mapper factory and feeds the controller plus the mapper into the interactor factory. The mapper
 * and the interactor are wrapped in DoubleCheck, so each component instance builds them at most
 * once, and getInteractor returns that cached interactor. The controller holder and the Context
 * are read again from the parent on each request. Instances come from Builder, which requires the
 * parent component and falls back to a fresh module.
 */
package ru.gardetra.sbis.notification.di.notificationfilter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption;
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification.ui.notificationfilter.mapper.NotificationFilterMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationFilterComponent implements NotificationFilterComponent {
  // Not cached at this level: each get() asks the parent component again.
  public Provider<DependencyProvider<NotificationsFilterController>> filterControllerProvider;

  public Provider<Context> contextProvider;

  public Provider<NotificationFilterMapper> filterMapperProvider;

  // The only provider exposed through the component interface, and the end of the chain that
  // initialize builds.
  public Provider<MutableOptionsInteractor<CheckableBottomSheetOption>> filterInteractorProvider;

  public DaggerNotificationFilterComponent(NotificationFilterModule notificationFilterModuleParam,
      NotificationSingletonComponent notificationSingletonComponent) {
    initialize(notificationFilterModuleParam, notificationSingletonComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final NotificationFilterModule notificationFilterModuleParam,
      final NotificationSingletonComponent notificationSingletonComponent) {
    this.filterControllerProvider = new FilterControllerProvider(notificationSingletonComponent);
    this.contextProvider = new ContextProvider(notificationSingletonComponent);
    this.filterMapperProvider = DoubleCheck.provider(NotificationFilterModule_ProvideFilterMapper$notification_releaseFactory.create(notificationFilterModuleParam, contextProvider));
    // Must run after the previous line, because create captures the current value of
    // filterMapperProvider. Swapping the two lines would store null and make the first
    // getInteractor call fail.
    this.filterInteractorProvider = DoubleCheck.provider(NotificationFilterModule_ProvideFilterInteractor$notification_releaseFactory.create(notificationFilterModuleParam, filterControllerProvider, filterMapperProvider));
  }

  @Override
  public MutableOptionsInteractor<CheckableBottomSheetOption> getInteractor() {
    // The first call runs the whole chain: it fetches the Context, builds and caches the mapper,
    // fetches the controller holder, then builds and caches the interactor. Later calls return
    // that same object.
    return filterInteractorProvider.get();
  }

  public static final class Builder {
    public NotificationFilterModule notificationFilterModule;

    public NotificationSingletonComponent notificationSingletonComponent;

    public Builder() {
    }

    public Builder notificationFilterModule(
        NotificationFilterModule notificationFilterModuleParam) {
      // Passing null fails here with NullPointerException, rather than later in build.
      this.notificationFilterModule = Preconditions.checkNotNull(notificationFilterModuleParam);
      return this;
    }

    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    public NotificationFilterComponent build() {
      // The module is optional. A missing one is replaced by a default instance, so the setter is
      // only needed to supply a custom module.
      if (notificationFilterModule == null) {
        this.notificationFilterModule = new NotificationFilterModule();
      }
      // The parent component has no default, so build throws IllegalStateException if it was never
      // set.
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      return new DaggerNotificationFilterComponent(notificationFilterModule, notificationSingletonComponent);
    }
  }

  public static final class FilterControllerProvider implements Provider<DependencyProvider<NotificationsFilterController>> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public FilterControllerProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public DependencyProvider<NotificationsFilterController> get() {
      // Throws NullPointerException if the parent component returns null.
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getFilterController());
    }
  }

  public static final class ContextProvider implements Provider<Context> {
    public final NotificationSingletonComponent notificationSingletonComponent;

    public ContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
      this.notificationSingletonComponent = notificationSingletonComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
    }
  }
}
