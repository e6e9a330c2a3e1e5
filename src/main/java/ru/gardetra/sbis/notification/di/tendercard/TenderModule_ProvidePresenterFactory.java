/*
 * Builds the tender-card presenter from four inputs: the notification UUID, the read command, the
 * error handler and the subscription manager. The constructor and create() only store Providers
 * for these inputs. Each get() resolves all four Providers and passes them to
 * TenderModule.createPresenter, which returns a new TenderCardPresenterImpl. The static
 * providePresenter takes already-resolved values, so callers holding them can skip the Providers.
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
public final class TenderModule_ProvidePresenterFactory implements Factory<TenderCardContract.Presenter> {
  public final TenderModule module;

  // Feeds the contentUuid argument, which TenderModule.createPresenter expects under the name
  // ContentUuid. It identifies which notification the presenter loads.
  public final Provider<NotificationUUID> uuidProvider;

  // Feeds the command argument, which createPresenter expects to be the
  // NOTIFICATION_TENDER_COMMAND binding built over the tender repository.
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> handlerProvider;

  public final Provider<SubscriptionManager> managerProvider;

  public TenderModule_ProvidePresenterFactory(TenderModule module,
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
    // Arguments follow createPresenter's parameter order: UUID, command, error handler,
    // subscription manager. Every call resolves all four Providers again and yields a new
    // presenter.
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), handlerProvider.get(), managerProvider.get());
  }

  // Static entry point equivalent to the constructor. It keeps the Providers without calling any
  // of them.
  public static TenderModule_ProvidePresenterFactory create(TenderModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> handlerProvider,
      Provider<SubscriptionManager> managerProvider) {
    return new TenderModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, handlerProvider, managerProvider);
  }

  public static TenderCardContract.Presenter providePresenter(TenderModule instance,
      NotificationUUID contentUuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler,
      SubscriptionManager disposableSubs) {
    // A null presenter from createPresenter raises NullPointerException here, which enforces the
    // @NonNull declared on the module method.
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(contentUuid, command, errorHandler, disposableSubs));
  }
}
