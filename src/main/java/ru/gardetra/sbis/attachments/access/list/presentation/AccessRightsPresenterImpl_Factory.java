/*
 * Creates AccessRightsPresenterImpl from seven providers. The constructor and create only store
 * the providers. get() resolves each one at call time and hands the values to newInstance, which
 * calls the presenter's constructor. Nothing is cached here, so every get() yields a new
 * presenter; the component wraps this factory in DoubleCheck to keep one.
 */
package ru.gardetra.sbis.attachments.access.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase;
import ru.gardetra.sbis.attachments.generated.AccessRightsFilter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AccessRightsPresenterImpl_Factory implements Factory<AccessRightsPresenterImpl> {
  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  public final Provider<AccessRightsUIFilter> uiFilterProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider;

  public final Provider<RecipientSelectionResultManager> resultManagerProvider;

  public final Provider<ProvideAccessRightsUseCase> useCaseProvider;

  // Stores the providers without calling them, so building the factory triggers no dependency
  // creation.
  public AccessRightsPresenterImpl_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AccessRightsUIFilter> uiFilterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider,
      Provider<RecipientSelectionResultManager> resultManagerProvider,
      Provider<ProvideAccessRightsUseCase> useCaseProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.uiFilterProvider = uiFilterProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.listCommandProvider = listCommandProvider;
    this.resultManagerProvider = resultManagerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccessRightsPresenterImpl get() {
    // Resolves the providers left to right on every call, so any of them that is not memoized
    // supplies a fresh object each time. The argument order must match the constructor's parameter
    // order.
    return newInstance(subscriptionManagerProvider.get(), networkUtilsProvider.get(), uiFilterProvider.get(), resourceProviderProvider.get(), listCommandProvider.get(), resultManagerProvider.get(), useCaseProvider.get());
  }

  // Static entry point used by the component's initialize; it is equivalent to calling the
  // constructor.
  public static AccessRightsPresenterImpl_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AccessRightsUIFilter> uiFilterProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> listCommandProvider,
      Provider<RecipientSelectionResultManager> resultManagerProvider,
      Provider<ProvideAccessRightsUseCase> useCaseProvider) {
    return new AccessRightsPresenterImpl_Factory(subscriptionManagerProvider, networkUtilsProvider, uiFilterProvider, resourceProviderProvider, listCommandProvider, resultManagerProvider, useCaseProvider);
  }

  // Builds a presenter from values that are already resolved, bypassing the providers, which is
  // useful when a caller holds the instances directly.
  public static AccessRightsPresenterImpl newInstance(SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, AccessRightsUIFilter uiFilter, ResourceProvider resourceProvider,
      ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> listCommand,
      RecipientSelectionResultManager resultManager, ProvideAccessRightsUseCase useCase) {
    return new AccessRightsPresenterImpl(subscriptionManager, networkUtils, uiFilter, resourceProvider, listCommand, resultManager, useCase);
  }
}
