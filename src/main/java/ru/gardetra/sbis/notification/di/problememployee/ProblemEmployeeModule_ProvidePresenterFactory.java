/*
 * Supplies the problem-employee card presenter to Dagger. The factory keeps the module and four
 * providers. Each get() pulls the notification UUID, read command, error handler and subscription
 * manager from those providers and passes all four to the module's providePresenter. Nothing is
 * cached here, so every get() asks each provider again, and the module builds a new presenter
 * unless the caller wraps this factory in a caching provider. The static providePresenter lets a
 * caller that already holds the four values skip the providers, and it refuses a null result from
 * the module.
 */
package ru.gardetra.sbis.notification.di.problememployee;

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
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeContract;

@DaggerGenerated
public final class ProblemEmployeeModule_ProvidePresenterFactory implements Factory<ProblemEmployeeContract.Presenter> {
  /**
   * Module whose providePresenter builds the result; the reference passed to create is the one
   * kept and called.
   */
  public final ProblemEmployeeModule module;

  public final Provider<NotificationUUID> uuidProvider;

  /**
   * Read command provider; it is asked on every get(), so it decides whether presenters share one
   * command or each get a new one.
   */
  public final Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider;

  public final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ProblemEmployeeModule_ProvidePresenterFactory(ProblemEmployeeModule module,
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
  public ProblemEmployeeContract.Presenter get() {
    // Dependencies are fetched in argument order, UUID first. If any provider throws, the module
    // is never called and no presenter is built.
    return providePresenter(module, uuidProvider.get(), commandProvider.get(), errorHandlerProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Only stores the module and providers; no provider is queried until get() runs, so the
   * providers may be created before their values are available.
   */
  public static ProblemEmployeeModule_ProvidePresenterFactory create(ProblemEmployeeModule module,
      Provider<NotificationUUID> uuidProvider,
      Provider<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> commandProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ProblemEmployeeModule_ProvidePresenterFactory(module, uuidProvider, commandProvider, errorHandlerProvider, subscriptionManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * callers never receive a null presenter through this path.
   */
  public static ProblemEmployeeContract.Presenter providePresenter(ProblemEmployeeModule instance,
      NotificationUUID uuid,
      BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> command,
      ErrorHandler<SimpleInformationView.Content> errorHandler, SubscriptionManager subscriptionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(uuid, command, errorHandler, subscriptionManager));
  }
}
