/*
 * Builds EncryptionParticipantsPresenterImpl instances for Dagger from four providers: a
 * subscription manager, network utilities, the participants UI filter, and a list command that
 * turns an AttachmentId into paged EncryptionParticipantVM results. create wraps the providers
 * once. Each get call then pulls a value from every provider and hands them to newInstance, which
 * calls the presenter constructor in that fixed argument order.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.models.id.AttachmentId;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
public final class EncryptionParticipantsPresenterImpl_Factory implements Factory<EncryptionParticipantsPresenterImpl> {
  /**
   * Each provider is kept unresolved, so no dependency is built until get is called. Whether
   * repeated get calls share an instance is decided by the provider, not by this class.
   */
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<EncryptionParticipantsUiFilter> uiFilterProvider;

  public final Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> commandProvider;

  public EncryptionParticipantsPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<EncryptionParticipantsUiFilter> uiFilterProvider,
      Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> commandProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.commandProvider = commandProvider;
  }

  @Override
  public EncryptionParticipantsPresenterImpl get() {
    // The providers are read left to right on every call. Two get calls therefore yield two
    // distinct presenters, which may still share dependencies if the providers return the same
    // objects.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), commandProvider.get());
  }

  public static EncryptionParticipantsPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<EncryptionParticipantsUiFilter> uiFilterProvider,
      Provider<ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId>> commandProvider) {
    return new EncryptionParticipantsPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, commandProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, skipping the
   * providers entirely.
   */
  public static EncryptionParticipantsPresenterImpl newInstance(
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      EncryptionParticipantsUiFilter uiFilter,
      ListObservableCommand<PagedListResult<EncryptionParticipantVM>, AttachmentId> command) {
    return new EncryptionParticipantsPresenterImpl(subscriptionManager, networkUtils, uiFilter, command);
  }
}
