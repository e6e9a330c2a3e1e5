/*
 * Supplies the notification card presenter by resolving eight dependency providers and passing the
 * values to NotificationCardModule.providePresenter. The constructor and create() only store the
 * module and the providers. No provider is called until get() runs. Each get() pulls a value from
 * every provider and then delegates to the static providePresenter, which rejects a null result.
 * The class keeps no presenter between calls, so each get() asks the module again.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvidePresenterFactory implements Factory<NotificationCardContract.Presenter> {
  // Module instance whose providePresenter method builds the presenter; this factory only gathers
  // the arguments and forwards them to it.
  public final NotificationCardModule module;

  // Resolved again on every get(), like every other provider field here; the UUID is passed to the
  // module as the first argument after the module itself.
  public final Provider<NotificationUUID> uuidProvider;

  // Has the same type that NotificationCardModule_ProvideReadCommandFactory returns: a read
  // command taking a NotificationUUID and yielding NotificationCardVM values over
  // UniversalBindingItem.
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider;

  // Unqualified Boolean provider; get() auto-unboxes its value into the boolean parameter of
  // providePresenter, so a null Boolean throws NullPointerException before the module is called.
  public final Provider<Boolean> booleanProvider;

  public final Provider<PriorityNotificationEventProvider> priorityEventProviderProvider;

  public final Provider<NotificationIntentActionRouter> routerProvider;

  public NotificationCardModule_ProvidePresenterFactory(NotificationCardModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<Boolean> booleanProvider,
      Provider<PriorityNotificationEventProvider> priorityEventProviderProvider,
      Provider<NotificationIntentActionRouter> routerProvider) {
    // Only stores references; no provider is called here, so the factory can be built before any
    // dependency is able to yield a value.
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.commandProvider = commandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.asyncUpdateHelperProvider = asyncUpdateHelperProvider;
    this.booleanProvider = booleanProvider;
    this.priorityEventProviderProvider = priorityEventProviderProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationCardContract.Presenter get() {
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get(), asyncUpdateHelperProvider.get(), booleanProvider.get(), priorityEventProviderProvider.get(), routerProvider.get());
  }

  // Static equivalent of the constructor; like it, it calls none of the providers.
  public static NotificationCardModule_ProvidePresenterFactory create(
      NotificationCardModule module, Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NotificationAsyncUpdateHelper> asyncUpdateHelperProvider,
      Provider<Boolean> booleanProvider,
      Provider<PriorityNotificationEventProvider> priorityEventProviderProvider,
      Provider<NotificationIntentActionRouter> routerProvider) {
    return new NotificationCardModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, errorHandlerProvider, subscriptionManagerProvider, asyncUpdateHelperProvider, booleanProvider, priorityEventProviderProvider, routerProvider);
  }

  // Usable without a factory instance when the caller already holds resolved values; the boolean
  // arrives already unboxed.
  public static NotificationCardContract.Presenter providePresenter(NotificationCardModule instance,
      NotificationUUID uuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler, SubscriptionManager subscriptionManager,
      NotificationAsyncUpdateHelper asyncUpdateHelper, boolean booleanValue,
      PriorityNotificationEventProvider priorityEventProvider,
      NotificationIntentActionRouter router) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(uuid, command, errorHandler, subscriptionManager, asyncUpdateHelper, booleanValue, priorityEventProvider, router));
  }
}
