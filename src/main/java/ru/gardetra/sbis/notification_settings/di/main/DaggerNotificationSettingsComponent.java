/*
 * Builds the object graph for the main notification settings screen and exposes one presenter. A
 * Builder collects an optional module and the required parent singleton component, then the
 * constructor wires the providers. The settings manager provider and the context come from the
 * parent on demand, the subscription manager comes from the module, the error handler is built
 * from the context, and the presenter is built from all three. Subscription manager, error handler
 * and presenter are wrapped in DoubleCheck, so a component instance creates each at most once and
 * getPresenter returns the same presenter on every call.
 */
package ru.gardetra.sbis.notification_settings.di.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent;
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract;

@DaggerGenerated
public final class DaggerNotificationSettingsComponent implements NotificationSettingsComponent {
    /**
     * Each builder produces an independent component; presenters are not shared between components
     * built from separate builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private NotificationSettingsModule notificationSettingsModule;

        private NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

        private Builder() {
        }

        public Builder notificationSettingsModule(
                NotificationSettingsModule notificationSettingsModule) {
            // Passing null throws at once; to get the default module, leave this setter uncalled.
            this.notificationSettingsModule = Preconditions.checkNotNull(notificationSettingsModule);
            return this;
        }

        public Builder notificationSettingsSingletonComponent(
                NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
            this.notificationSettingsSingletonComponent = Preconditions.checkNotNull(notificationSettingsSingletonComponent);
            return this;
        }

        public NotificationSettingsComponent build() {
            // The module has a no-argument default, so its setter is optional, unlike the
            // singleton component's.
            if (this.notificationSettingsModule == null) {
                this.notificationSettingsModule = new NotificationSettingsModule();
            }
            // Throws IllegalStateException if notificationSettingsSingletonComponent was never
            // set, because the context and the settings manager provider can only come from it.
            Preconditions.checkBuilderRequirement(this.notificationSettingsSingletonComponent, NotificationSettingsSingletonComponent.class);
            return new DaggerNotificationSettingsComponent(notificationSettingsModule, notificationSettingsSingletonComponent);
        }
    }

    private Provider<NotificationSettingsContract.Presenter> presenterProvider;

    private Provider<SubscriptionManager> subscriptionManagerProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

    private Provider<Context> contextProvider;

    private Provider<NotificationSettingsManagerProvider> settingsManagerProvider;

    private DaggerNotificationSettingsComponent(NotificationSettingsModule notificationSettingsModuleParam,
            NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {

        initialize(notificationSettingsModuleParam, notificationSettingsSingletonComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationSettingsModule notificationSettingsModuleParam,
            final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {

        // Order matters: the factories below capture the field values at the moment they are
        // created. So contextProvider must be assigned before errorHandlerProvider, and all three
        // dependencies must be assigned before presenterProvider, or a null provider is captured.
        this.settingsManagerProvider = new SettingsManagerProviderProvider(notificationSettingsSingletonComponent);
        this.subscriptionManagerProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideSubscriptionManagerFactory.create(notificationSettingsModuleParam));
        this.contextProvider = new NotificationContextProvider(notificationSettingsSingletonComponent);
        this.errorHandlerProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideErrorHandlerFactory.create(notificationSettingsModuleParam, this.contextProvider));
        this.presenterProvider = DoubleCheck.provider(NotificationSettingsModule_ProvidePresenterFactory.create(notificationSettingsModuleParam, this.settingsManagerProvider, this.subscriptionManagerProvider, this.errorHandlerProvider));
    }

    @Override
    public NotificationSettingsContract.Presenter getPresenter() {
        return presenterProvider.get();
    }

    private static final class SettingsManagerProviderProvider implements Provider<NotificationSettingsManagerProvider> {
        private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

        SettingsManagerProviderProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
            this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
        }

        @Override
        public NotificationSettingsManagerProvider get() {
            // Not wrapped in DoubleCheck, so each get asks the parent again; a null result throws
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(this.notificationSettingsSingletonComponent.getSettingsManagerProvider());
        }
    }

    private static final class NotificationContextProvider implements Provider<Context> {
        private final NotificationSettingsSingletonComponent notificationSettingsSingletonComponent;

        NotificationContextProvider(NotificationSettingsSingletonComponent notificationSettingsSingletonComponent) {
            this.notificationSettingsSingletonComponent = notificationSettingsSingletonComponent;
        }

        @Override
        public Context get() {
            // A null context throws NullPointerException here before it can reach the error
            // handler factory.
            return Preconditions.checkNotNullFromComponent(this.notificationSettingsSingletonComponent.getContext());
        }
    }
}
