/*
 * Builds the contractor card presenter on demand from four upstream providers. get pulls the
 * contractor id, read command, error handler and subscription manager in that order and passes
 * them with the module to the static providePresenter. Each pull may itself build its object, so
 * one get can set off the whole chain below the presenter. That chain runs from the read command
 * down through repository, mapper and controller, and from the subscription manager down to the
 * event subscriber.
 */
package ru.gardetra.sbis.notification.di.contractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.adapter.contractor.item.ContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardContract;

@DaggerGenerated
public final class ContractorModule_ProvidePresenterFactory implements Factory<ContractorCardContract.Presenter> {
  public final ContractorModule module;

  /**
   * Yields the contractor id bound under the contractor qualifier; the notification id is not a
   * dependency of this factory.
   */
  public final Provider<NotificationUUID> contractorUuidProvider;

  /**
   * The same command type is produced by the read command factory; pulling from this provider may
   * build it together with its repository and mapper.
   */
  public final Provider<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  /**
   * Yields the subscription manager, whose own provider in turn depends on the event subscriber.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ContractorModule_ProvidePresenterFactory(ContractorModule module,
      Provider<NotificationUUID> contractorUuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.contractorUuidProvider = contractorUuidProvider;
    this.commandProvider = commandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ContractorCardContract.Presenter get() {
    // Arguments are evaluated left to right, so the contractor id is fetched first and the
    // subscription manager last; an exception in any pull stops the presenter from being built.
    return providePresenter(module, contractorUuidProvider.get(), commandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  public static ContractorModule_ProvidePresenterFactory create(ContractorModule module,
      Provider<NotificationUUID> contractorUuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ContractorModule_ProvidePresenterFactory(module, contractorUuidProvider, commandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  /**
   * Callable without a factory instance, for example when all four dependencies are already at
   * hand.
   */
  public static ContractorCardContract.Presenter providePresenter(ContractorModule instance,
      NotificationUUID contractorUuid,
      BaseReadObservableCommand<NotificationCardVM<ContractorItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler,
      SubscriptionManager subscriptionManager) {
    // Only the returned presenter is null-checked here; a null argument is handed to the module
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.presenter(contractorUuid, command, errorHandler, subscriptionManager));
  }
}
