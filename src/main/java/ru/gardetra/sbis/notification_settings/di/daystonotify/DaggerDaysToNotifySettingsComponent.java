/*
 * Builds the object graph for the days-to-notify settings screen and exposes one presenter. A
 * factory takes the parent singleton component and a DaysToNotify value, and the constructor wires
 * the providers in initialize. The context comes lazily from the parent component and feeds the
 * mapper, and the mapper plus the supplied DaysToNotify feed the presenter. Mapper and presenter
 * are wrapped in DoubleCheck, so a component instance builds each at most once and getPresenter
 * returns the same presenter on every call.
 */
package ru.gardetra.sbis.notification_settings.di.daystonotify;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_settings.data.daystonotify.DaysToNotifySettingsMapper;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.daystonotify.DaysToNotifySettingsContract;
import ru.gardetra.sbis.push.generated.DaysToNotify;

@DaggerGenerated
public final class DaggerDaysToNotifySettingsComponent implements DaysToNotifySettingsComponent {
    /**
     * Each create call on the returned factory yields a new component with its own module and its
     * own cached presenter.
     */
    public static DaysToNotifySettingsComponent.Factory factory() {
        return new DaysToNotifyComponentFactory();
    }

    private static final class DaysToNotifyComponentFactory implements DaysToNotifySettingsComponent.Factory {
        @Override
        public DaysToNotifySettingsComponent create(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent,
                                                      DaysToNotify daysToNotify) {
            // Both arguments are checked up front, so a null fails here with NullPointerException
            // rather than later inside a provider.
            Preconditions.checkNotNull(notificationSettingsSingletonComponent);
            Preconditions.checkNotNull(daysToNotify);
            // The module is always constructed here with no arguments; callers cannot supply their
            // own.
            return new DaggerDaysToNotifySettingsComponent(new DaysToNotifySettingsModule(), notificationSettingsSingletonComponent, daysToNotify);
        }
    }

    private Provider<Context> contextProvider;

    private Provider<DaysToNotifySettingsMapper> mapperProvider;

    private Provider<DaysToNotify> notifyProvider;

    private Provider<DaysToNotifySettingsContract.Presenter> presenterProvider;

    private DaggerDaysToNotifySettingsComponent(DaysToNotifySettingsModule daysToNotifySettingsModule,
            NotificationSettingsSingletonComponent notificationSettingsSingletonComponent, DaysToNotify daysToNotifyParam) {

        initialize(daysToNotifySettingsModule, notificationSettingsSingletonComponent, daysToNotifyParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaysToNotifySettingsModule daysToNotifySettingsModule,
            final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent, final DaysToNotify daysToNotifyParam) {

        // Wraps the fixed DaysToNotify argument so it can be injected like any other dependency;
        // every get returns that same object.
        this.notifyProvider = InstanceFactory.create(daysToNotifyParam);
        this.contextProvider = new NotificationSettingsContextProvider(notificationSettingsSingletonComponent);
        // Must follow the contextProvider assignment because the factory captures the field's
        // current value; reordering would hand it a null provider.
        this.mapperProvider = DoubleCheck.provider(DaysToNotifySettingsModule_ProvideDaysToNotifySettingsMapper$notification_settings_releaseFactory.create(daysToNotifySettingsModule, this.contextProvider));
        this.presenterProvider = DoubleCheck.provider(DaysToNotifySettingsModule_ProvideDaysToNotifySettingsPresenter$notification_settings_releaseFactory.create(daysToNotifySettingsModule, this.notifyProvider, this.mapperProvider));
    }

    @Override
    public DaysToNotifySettingsContract.Presenter getPresenter() {
        return this.presenterProvider.get();
    }

    private static final class NotificationSettingsContextProvider implements Provider<Context> {
        private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

        NotificationSettingsContextProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
            this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
        }

        @Override
        public Context get() {
            // Asks the parent component each time get runs; a null context throws
            // NullPointerException instead of reaching the mapper.
            return Preconditions.checkNotNullFromComponent(this.notificationSettingsSingletonComponent.getContext());
        }
    }
}
