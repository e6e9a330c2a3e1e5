/*
 * Builds ProblemEmployeeStoreFactory objects from four injected dependencies: a store factory, a
 * subscription manager, a command that reads notification cards by NotificationUUID, and an error
 * handler producing SimpleInformationView content. create only wraps the four providers, and no
 * dependency is resolved until get() runs. get() then pulls one value from each provider and
 * passes them to newInstance, which calls the constructor directly. No result is cached, so each
 * get() returns a new store factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeStoreFactory_Factory implements Factory<ProblemEmployeeStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  // The generic types must match the ProblemEmployeeStoreFactory constructor exactly. Values are
  // NotificationCardVM<UniversalBindingItem>, and keys are NotificationUUID.
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public ProblemEmployeeStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.commandProvider = commandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ProblemEmployeeStoreFactory get() {
    // Providers are resolved left to right, in constructor argument order. If one throws, the
    // later providers are not called and no store factory is built.
    return newInstance(storeFactoryProvider.get(), subscriptionManagerProvider.get(), commandProvider.get(), errorHandlerProvider.get());
  }

  public static ProblemEmployeeStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    return new ProblemEmployeeStoreFactory_Factory(storeFactoryProvider, subscriptionManagerProvider, commandProvider, errorHandlerProvider);
  }

  // Static so that a caller already holding resolved values can skip the Provider wrappers. Each
  // argument maps one to one onto the constructor parameter in the same position.
  public static ProblemEmployeeStoreFactory newInstance(StoreFactory storeFactory,
      SubscriptionManager subscriptionManager,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler) {
    return new ProblemEmployeeStoreFactory(storeFactory, subscriptionManager, command, errorHandler);
  }
}
