/*
 * Builds the tender-card presenter for TenderNotificationComponent by calling
 * TenderNotificationModule.createPresenter, which returns a new TenderCardPresenterImpl. The
 * presenter class matches the one TenderModule produces. Here, though, the command it receives is
 * the NOTIFICATION_BASE_COMMAND binding, which reads through NotificationRepositoryImpl rather
 * than TenderRepositoryImpl. The UUID, command, error handler and subscription manager Providers
 * are stored at construction and resolved together on each get().
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.tender.TenderCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderNotificationModule_ProvidePresenterFactory implements Factory<TenderCardContract.Presenter> {
  public final TenderNotificationModule module;

  // Supplies the notification UUID that TenderNotificationComponent.Builder binds through
  // contentUuid() under the name ContentUuid. That value must be set on the builder before
  // build().
  public final Provider<NotificationUUID> uuidProvider;

  // Feeds the command argument, which createPresenter expects under the NOTIFICATION_BASE_COMMAND
  // name.
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> handlerProvider;

  public final Provider<SubscriptionManager> managerProvider;

  public TenderNotificationModule_ProvidePresenterFactory(TenderNotificationModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> handlerProvider,
      Provider<SubscriptionManager> managerProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.commandProvider = commandProvider;
    this.handlerProvider = handlerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public TenderCardContract.Presenter get() {
    // Resolves the four Providers in createPresenter's parameter order. Each call yields a fresh
    // presenter, because createPresenter always constructs a new one.
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), handlerProvider.get(), managerProvider.get());
  }

  // Static form of the constructor. None of the Providers are called until get().
  public static TenderNotificationModule_ProvidePresenterFactory create(
      TenderNotificationModule module, Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> handlerProvider,
      Provider<SubscriptionManager> managerProvider) {
    return new TenderNotificationModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, handlerProvider, managerProvider);
  }

  public static TenderCardContract.Presenter providePresenter(TenderNotificationModule instance,
      NotificationUUID contentUuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler,
      SubscriptionManager disposableSubs) {
    // A null result from createPresenter triggers NullPointerException here, consistent with its
    // @NonNull declaration.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(contentUuid, command, errorHandler, disposableSubs));
  }
}
