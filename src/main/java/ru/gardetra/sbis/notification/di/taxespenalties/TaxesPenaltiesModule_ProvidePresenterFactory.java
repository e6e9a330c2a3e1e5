/*
 * Supplies the taxes-and-penalties card presenter. get() pulls the notification UUID, read
 * command, error handler and subscription manager from four providers and passes them to the
 * module's providePresenter. The static method of the same name makes that call and turns a null
 * presenter into NullPointerException. The factory keeps no presenter, so each get() asks every
 * provider and builds anew. In DaggerTaxesPenaltiesComponent it sits inside DoubleCheck, so only
 * the first getCardPresenter reaches it and later calls reuse that presenter.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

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
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesContract;

@DaggerGenerated
public final class TaxesPenaltiesModule_ProvidePresenterFactory implements Factory<TaxesPenaltiesContract.Presenter> {
  public final TaxesPenaltiesModule module;

  /**
   * Supplies the card's UUID; in the component this is the fixed value handed to the builder.
   */
  public final Provider<NotificationUUID> uuidProvider;

  /**
   * Read command provider; in the component it is memoized, so every presenter built there shares
   * one command.
   */
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TaxesPenaltiesModule_ProvidePresenterFactory(TaxesPenaltiesModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.uuidProvider = uuidProvider;
    this.commandProvider = commandProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TaxesPenaltiesContract.Presenter get() {
    // Arguments are fetched left to right. When they are memoized and still empty, the read
    // command, and through it the repository and mapper, is built before the error handler and
    // subscription manager.
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvidePresenterFactory create(TaxesPenaltiesModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new TaxesPenaltiesModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  public static TaxesPenaltiesContract.Presenter providePresenter(TaxesPenaltiesModule instance,
      NotificationUUID uuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler, SubscriptionManager subscriptionManager) {
    // Static form for a caller that already holds the four values; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(uuid, command, errorHandler, subscriptionManager));
  }
}
