/*
 * Assembles the notification list presenter, NotificationListContract.Presenter, for dependency
 * injection. The constructor stores the module plus seventeen providers, one per dependency. get()
 * resolves each provider in a fixed order and passes the results by position to the static
 * providePresenter, which forwards them unchanged to the module's providePresenter and null-checks
 * the result. The same argument order runs through the constructor, create, get and both
 * providePresenter signatures, so adding or removing a dependency means editing all five together.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;

@DaggerGenerated
public final class NotificationListModule_ProvidePresenterFactory implements Factory<NotificationListContract.Presenter> {
  /**
   * This is the module whose providePresenter builds the presenter; the same module instance
   * serves every get().
   */
  public final NotificationListModule module;

  /**
   * Nothing is fetched from the provider fields until get() runs, so building this factory creates
   * none of the dependencies.
   */
  public final Provider<NotificationListCommand> commandProvider;

  public final Provider<NotificationListUiFilter> filterProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * errorMessageProvider is a Provider of NotificationListErrorMessageProvider, so calling get()
   * on it yields that provider object, not a message.
   */
  public final Provider<NotificationListErrorMessageProvider> errorMessageProvider;

  public final Provider<ScrollHelper> scrollHelperProvider;

  public final Provider<NotificationIntentActionFactory> intentActionFactoryProvider;

  public final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  public final Provider<NotificationListActionInteractor> actionInteractorProvider;

  /**
   * This is a read command keyed by NotificationUUID that yields UniversalBindingItem values. Its
   * full generic type is part of the injection key, so a BaseReadObservableCommand with different
   * type arguments would not satisfy it.
   */
  public final Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider;

  public final Provider<SelectionHelper<BaseNotificationVM>> selectionHelperProvider;

  public final Provider<NotificationReadOptionMapper> readOptionMapperProvider;

  public final Provider<NotificationFilterCommand> filterCommandProvider;

  public final Provider<NotificationListViewConfiguration> configurationProvider;

  public final Provider<NotificationIntentActionRouter> intentActionRouterProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public final Provider<NotificationViewPoolManager> viewPoolManagerProvider;

  public NotificationListModule_ProvidePresenterFactory(NotificationListModule module,
      Provider<NotificationListCommand> commandProvider,
      Provider<NotificationListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationListErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NotificationIntentActionFactory> intentActionFactoryProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationListActionInteractor> actionInteractorProvider,
      Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider,
      Provider<SelectionHelper<BaseNotificationVM>> selectionHelperProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterCommand> filterCommandProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<NotificationIntentActionRouter> intentActionRouterProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    // These lines only assign fields and call no provider, so no dependency is created until
    // get().
    this.module = module;
    this.commandProvider = commandProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.intentActionFactoryProvider = intentActionFactoryProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    this.actionInteractorProvider = actionInteractorProvider;
    this.readCommandProvider = readCommandProvider;
    this.selectionHelperProvider = selectionHelperProvider;
    this.readOptionMapperProvider = readOptionMapperProvider;
    this.filterCommandProvider = filterCommandProvider;
    this.configurationProvider = configurationProvider;
    this.intentActionRouterProvider = intentActionRouterProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewPoolManagerProvider = viewPoolManagerProvider;
  }

  @Override
  public NotificationListContract.Presenter get() {
    // Each provider's get() is called once per presenter request, left to right in parameter
    // order. If any provider throws, the later ones are not resolved and no presenter is made.
    // Unscoped providers return fresh instances each time, so two presenters from this factory
    // share only those dependencies whose bindings cache their value.
    return providePresenter(module, commandProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), errorMessageProvider.get(), scrollHelperProvider.get(), intentActionFactoryProvider.get(), asyncUpdateHelperProvider.get(), actionInteractorProvider.get(), readCommandProvider.get(), selectionHelperProvider.get(), readOptionMapperProvider.get(), filterCommandProvider.get(), configurationProvider.get(), intentActionRouterProvider.get(), dependencyProvider.get(), viewPoolManagerProvider.get());
  }

  /**
   * This is a static alternative to the constructor with the identical parameter list. It does no
   * checks of its own, so a null provider fails only later, with NullPointerException, when get()
   * dereferences it.
   */
  public static NotificationListModule_ProvidePresenterFactory create(NotificationListModule module,
      Provider<NotificationListCommand> commandProvider,
      Provider<NotificationListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationListErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<NotificationIntentActionFactory> intentActionFactoryProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<NotificationListActionInteractor> actionInteractorProvider,
      Provider<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> readCommandProvider,
      Provider<SelectionHelper<BaseNotificationVM>> selectionHelperProvider,
      Provider<NotificationReadOptionMapper> readOptionMapperProvider,
      Provider<NotificationFilterCommand> filterCommandProvider,
      Provider<NotificationListViewConfiguration> configurationProvider,
      Provider<NotificationIntentActionRouter> intentActionRouterProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationViewPoolManager> viewPoolManagerProvider) {
    return new NotificationListModule_ProvidePresenterFactory(module, commandProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, errorMessageProvider, scrollHelperProvider, intentActionFactoryProvider, asyncUpdateHelperProvider, actionInteractorProvider, readCommandProvider, selectionHelperProvider, readOptionMapperProvider, filterCommandProvider, configurationProvider, intentActionRouterProvider, dependencyProvider, viewPoolManagerProvider);
  }

  /**
   * This can be used without a factory instance when the arguments are already resolved. It adds
   * nothing beyond the module call and the null check.
   */
  public static NotificationListContract.Presenter providePresenter(NotificationListModule module,
      NotificationListCommand command, NotificationListUiFilter filter,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      NotificationListErrorMessageProvider errorMessageProvider, ScrollHelper scrollHelper,
      NotificationIntentActionFactory intentActionFactory,
      NotificationAsyncUpdateHelper asyncUpdateHelper,
      NotificationListActionInteractor actionInteractor,
      BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand,
      SelectionHelper<BaseNotificationVM> selectionHelper,
      NotificationReadOptionMapper readOptionMapper, NotificationFilterCommand filterCommand,
      NotificationListViewConfiguration configuration,
      NotificationIntentActionRouter intentActionRouter, NotificationDependency dependency,
      NotificationViewPoolManager viewPoolManager) {
    // All seventeen dependency types differ, so a swapped pair here fails to compile instead of
    // passing the wrong object. If the module returns a null presenter, NullPointerException is
    // raised rather than the null being returned.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(command, filter, subscriptionManager, networkUtils, errorMessageProvider, scrollHelper, intentActionFactory, asyncUpdateHelper, actionInteractor, readCommand, selectionHelper, readOptionMapper, filterCommand, configuration, intentActionRouter, dependency, viewPoolManager));
  }
}
