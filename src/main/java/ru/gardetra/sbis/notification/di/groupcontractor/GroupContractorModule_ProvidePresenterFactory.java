/*
 * Supplies the group-contractor card presenter, the one object the component exposes. get()
 * resolves four inputs in a fixed order: the contractor UUID, read command, error handler and
 * subscription manager. It passes them to the module's presenter method through providePresenter,
 * which rejects a null result with a NullPointerException. The factory only stores the providers
 * it is given, so the whole dependency chain is built on the first get(), not at construction.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.adapter.groupcontractor.item.GroupContractorItem;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardContract;

@DaggerGenerated
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvidePresenterFactory implements Factory<GroupContractorCardContract.Presenter> {
  public final GroupContractorModule module;

  /**
   * Yields the contractor UUID bound by the builder under the group_contractor_event_uuid name.
   */
  public final Provider<NotificationUUID> uuidProvider;

  public final Provider<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> readCommandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public GroupContractorModule_ProvidePresenterFactory(GroupContractorModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.readCommandProvider = readCommandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public GroupContractorCardContract.Presenter get() {
    // Resolving readCommandProvider first, within a fresh component, builds the repository, tender
    // mappers and card mapper. The subscription manager then builds the event subscriber.
    return providePresenter(module, uuidProvider.get(), readCommandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  public static GroupContractorModule_ProvidePresenterFactory create(GroupContractorModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID>> readCommandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new GroupContractorModule_ProvidePresenterFactory(module, uuidProvider, readCommandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  /**
   * Parameters run uuid, readCommand, errorHandler, subscriptionManager, matching the module's
   * presenter method. Callers of this static helper must keep that order even though the presenter
   * constructor swaps the last two.
   */
  public static GroupContractorCardContract.Presenter providePresenter(
      GroupContractorModule instance, NotificationUUID uuid,
      BaseReadCommand<NotificationCardVM<GroupContractorItem>, Notification, NotificationUUID> readCommand,
      ErrorHandler<SimpleInformationView.Content> errorHandler, SubscriptionManager subscriptionManager) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(uuid, readCommand, errorHandler, subscriptionManager));
  }
}
