/*
 * Builds SignatureListPresenterImpl instances for dependency injection from five providers: a
 * subscription manager, network utilities, a UI filter, a paged-list command producing signature
 * view models, and a refresh error handler. The constructor and create only store the providers
 * and resolve nothing. When get is called, it pulls one value from each provider in a fixed order
 * and passes them to newInstance. newInstance is the only place that calls the presenter
 * constructor, so any change to that constructor's parameters must be mirrored in the fields, both
 * factory methods and get.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureListPresenterImpl_Factory implements Factory<SignatureListPresenterImpl> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<SignatureListUiFilter> uiFilterProvider;

  // Typed to the exact generics the presenter constructor takes: pages of SignatureVM filtered by
  // SignFilter, with DataRefreshedSignInfoCallback as the third type argument.
  public final Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider;

  public final Provider<RefreshErrorHandler> refreshErrorHandlerProvider;

  public SignatureListPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SignatureListUiFilter> uiFilterProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.commandProvider = commandProvider;
    this.refreshErrorHandlerProvider = refreshErrorHandlerProvider;
  }

  @Override
  public SignatureListPresenterImpl get() {
    // Every call resolves each provider again, so whether the dependencies are shared or new
    // depends on how each provider is scoped, not on this factory; a provider that throws stops
    // the construction.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), commandProvider.get(), refreshErrorHandlerProvider.get());
  }

  // Static alternative to the constructor with identical arguments; no validation happens here, so
  // a null provider only surfaces when get calls it.
  public static SignatureListPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<SignatureListUiFilter> uiFilterProvider,
      Provider<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>> commandProvider,
      Provider<RefreshErrorHandler> refreshErrorHandlerProvider) {
    return new SignatureListPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, commandProvider, refreshErrorHandlerProvider);
  }

  // Argument order matches the presenter constructor exactly, so it can be called directly when
  // the dependencies are already in hand, without any providers.
  public static SignatureListPresenterImpl newInstance(SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, SignatureListUiFilter signatureListUiFilter,
      BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> command,
      RefreshErrorHandler refreshErrorHandler) {
    return new SignatureListPresenterImpl(subscriptionManager, networkUtils, signatureListUiFilter, command, refreshErrorHandler);
  }
}
