/*
 * Produces the read command that TenderNotificationModule registers as NOTIFICATION_BASE_COMMAND.
 * On get() it resolves a repository, a Notification-to-NotificationCardVM converter and a
 * notifications-controller provider. It then calls createReadCommand, which wraps them in a new
 * NotificationReadCommand. createReadCommand asks for its repository under
 * NOTIFICATION_BASE_REPOSITORY, the binding createRepository builds as a
 * NotificationRepositoryImpl. The result is the command later handed to the presenter factory
 * under the same base name.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderNotificationModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final TenderNotificationModule module;

  // Source of the repository the command reads through; per the module's parameter qualifier, this
  // is the base notification repository.
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  // The converter argument of createReadCommand, applied to each loaded Notification to build the
  // card view model.
  public final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider;

  // Passed straight to the command as well, separately from the controller provider the repository
  // received.
  public final Provider<DependencyProvider<NotificationsController>> providerProvider;

  public TenderNotificationModule_ProvideReadCommandFactory(TenderNotificationModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    // The three Providers are resolved together on every call, and a new NotificationReadCommand
    // is created each time.
    return provideReadCommand(module, repositoryProvider.get(), functionProvider.get(), providerProvider.get());
  }

  // Static equivalent of the constructor that defers all resolution to get().
  public static TenderNotificationModule_ProvideReadCommandFactory create(
      TenderNotificationModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    return new TenderNotificationModule_ProvideReadCommandFactory(module, repositoryProvider, functionProvider, providerProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      TenderNotificationModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> converter,
      DependencyProvider<NotificationsController> controllerProvider) {
    // Throws NullPointerException if the module returns null, so a missing command is caught
    // before it reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.createReadCommand(repository, converter, controllerProvider));
  }
}
