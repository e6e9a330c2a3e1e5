/*
 * Builds RedactionListPresenterImpl objects for Dagger from five injected providers. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. get()
 * pulls one value from each provider and hands them to newInstance, which calls the presenter
 * constructor. Nothing is cached here, so every get() call yields a new presenter and queries each
 * provider again; whether the dependencies are shared depends on how the supplied providers are
 * scoped.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.base.presentation.error.RefreshErrorHandler;
import ru.gardetra.sbis.attachments.generated.DataRefreshedRedactionCallback;
import ru.gardetra.sbis.attachments.generated.RedactionFilter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedactionListPresenterImpl_Factory implements Factory<RedactionListPresenterImpl> {
  // Providers are stored instead of values so that each dependency is resolved lazily on every
  // get() call, not when the factory is built.
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<RedactionListUiFilter> uiFilterProvider;

  public final Provider<BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback>> commandProvider;

  public final Provider<RefreshErrorHandler> errorHandlerProvider;

  public RedactionListPresenterImpl_Factory(Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RedactionListUiFilter> uiFilterProvider,
      Provider<BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback>> commandProvider,
      Provider<RefreshErrorHandler> errorHandlerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.commandProvider = commandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  // Arguments are evaluated left to right, so the subscription manager provider is queried first
  // and the error handler provider last. An exception from any provider aborts creation before the
  // presenter constructor runs.
  @Override
  public RedactionListPresenterImpl get() {
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), commandProvider.get(), errorHandlerProvider.get());
  }

  // Static entry point for generated component code; it does the same as the constructor and keeps
  // the same argument order.
  public static RedactionListPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RedactionListUiFilter> uiFilterProvider,
      Provider<BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback>> commandProvider,
      Provider<RefreshErrorHandler> errorHandlerProvider) {
    return new RedactionListPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, commandProvider, errorHandlerProvider);
  }

  // Lets callers that already hold resolved dependencies build a presenter directly, without
  // providers. The argument order must match the presenter constructor.
  public static RedactionListPresenterImpl newInstance(SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, RedactionListUiFilter uiFilter,
      BaseListObservableCommand<PagedListResult<RedactionVM>, RedactionFilter, DataRefreshedRedactionCallback> command,
      RefreshErrorHandler errorHandler) {
    return new RedactionListPresenterImpl(subscriptionManager, networkUtils, uiFilter, command, errorHandler);
  }
}
