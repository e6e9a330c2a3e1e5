/*
 * Wraps TenderContractorModule.presenter as a Factory. Four Providers, for UUID, read command,
 * error handler and subscription manager, are resolved on each get and passed to the static
 * providePresenter, which builds a TenderCardPresenterImpl through the module and rejects null.
 * Nothing is cached, so every get creates a new presenter with new downstream objects from the
 * unscoped providers.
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
public final class TenderContractorModule_ProvidePresenterFactory implements Factory<TenderCardContract.Presenter> {
  public final TenderContractorModule module;

  /**
   * Supplies the ContentUuid instance bound on the component builder, the same value on every
   * call.
   */
  public final Provider<NotificationUUID> uuidProvider;

  /**
   * Supplies the command qualified as NOTIFICATION_CONTRACT_COMMAND; each get builds a new
   * NotificationReadCommand and, through it, a new repository.
   */
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readObservableCommandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  /**
   * Each get pulls a new SubscriptionManager, which in turn wraps a new subscriber.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TenderContractorModule_ProvidePresenterFactory(TenderContractorModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readObservableCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.readObservableCommandProvider = readObservableCommandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * The arguments are resolved in order: UUID, command, error handler, subscription manager. The
   * read command chain is built before the error handler.
   */
  @Override
  public TenderCardContract.Presenter get() {
    return providePresenter(module, uuidProvider.get(), readObservableCommandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Same effect as the constructor; the module argument must be the component's
   * TenderContractorModule.
   */
  public static TenderContractorModule_ProvidePresenterFactory create(
      TenderContractorModule module, Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> readObservableCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new TenderContractorModule_ProvidePresenterFactory(module, uuidProvider, readObservableCommandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  /**
   * Calls the module's presenter with the arguments as given; a null result throws
   * NullPointerException.
   */
  public static TenderCardContract.Presenter providePresenter(TenderContractorModule instance,
      NotificationUUID uuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readObservableCommand,
      ErrorHandler<SimpleInformationView.Content> errorHandler,
      SubscriptionManager subscriptionManager) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(uuid, readObservableCommand, errorHandler, subscriptionManager));
  }
}
