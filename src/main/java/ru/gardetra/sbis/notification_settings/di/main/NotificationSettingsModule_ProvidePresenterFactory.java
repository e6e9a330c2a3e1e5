/*
 * Supplies the main settings presenter by passing a settings manager provider, a subscription
 * manager and an error handler to the module's providePresenter. get resolves the three providers
 * in argument order, and the static helper rejects a null result from the module. The factory
 * keeps nothing between calls; any caching comes from the wrapper the component puts around it.
 */
package ru.gardetra.sbis.notification_settings.di.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification_settings.data.NotificationSettingsManagerProvider;
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvidePresenterFactory implements Factory<NotificationSettingsContract.Presenter> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsManagerProvider> settingsManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public NotificationSettingsModule_ProvidePresenterFactory(NotificationSettingsModule module,
      Provider<NotificationSettingsManagerProvider> settingsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    this.module = module;
    this.settingsManagerProvider = settingsManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NotificationSettingsContract.Presenter get() {
    // Resolution order is settings manager, then subscription manager, then error handler, and the
    // error handler may fetch a Context first. With the providers the component passes in, a null
    // from any of them throws before providePresenter runs.
    return providePresenter(module, settingsManagerProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get());
  }

  public static NotificationSettingsModule_ProvidePresenterFactory create(
      NotificationSettingsModule module,
      Provider<NotificationSettingsManagerProvider> settingsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    return new NotificationSettingsModule_ProvidePresenterFactory(module, settingsManagerProvider, subscriptionManagerProvider, errorHandlerProvider);
  }

  public static NotificationSettingsContract.Presenter providePresenter(
      NotificationSettingsModule instance, NotificationSettingsManagerProvider settingsManager,
      SubscriptionManager subscriptionManager, ErrorHandler<SimpleInformationView.Content> errorHandler) {
    // Throws NullPointerException if the module returns null, so getPresenter never hands out a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(settingsManager, subscriptionManager, errorHandler));
  }
}
