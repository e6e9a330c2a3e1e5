/*
 * Produces the observable read command for the tender card. On get() it resolves a repository, a
 * converter from Notification to NotificationCardVM and a notifications-controller provider. It
 * then calls TenderModule.createReadCommand, which builds a new NotificationReadCommand from them.
 * createReadCommand asks for its repository under the NOTIFICATION_TENDER_REPOSITORY name, so the
 * repository Provider given here is meant to supply the TenderRepositoryImpl binding. The factory
 * itself forwards whatever it receives and resolves nothing before get().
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
public final class TenderModule_ProvideTenderReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final TenderModule module;

  // Source of the repository the command reads notifications through.
  public final Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider;

  // Despite its name, this is the converter argument of createReadCommand. It turns each loaded
  // Notification into the card view model.
  public final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider;

  // The controller provider goes to the command directly, in addition to the repository that was
  // built from a controller provider of its own.
  public final Provider<DependencyProvider<NotificationsController>> providerProvider;

  public TenderModule_ProvideTenderReadCommandFactory(TenderModule module,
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
    // All three Providers must resolve before the command can be built. Each call constructs a new
    // NotificationReadCommand.
    return provideTenderReadCommand(module, repositoryProvider.get(), functionProvider.get(), providerProvider.get());
  }

  // Static counterpart of the constructor; it stores the Providers without resolving them.
  public static TenderModule_ProvideTenderReadCommandFactory create(TenderModule module,
      Provider<BaseCRUDRepository<Notification, NotificationUUID>> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    return new TenderModule_ProvideTenderReadCommandFactory(module, repositoryProvider, functionProvider, providerProvider);
  }

  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideTenderReadCommand(
      TenderModule instance,
      BaseCRUDRepository<Notification, NotificationUUID> repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> converter,
      DependencyProvider<NotificationsController> controllerProvider) {
    // Throws NullPointerException if createReadCommand returns null, so a missing command is
    // reported at injection time.
    return Preconditions.checkNotNullFromProvides(instance.createReadCommand(repository, converter, controllerProvider));
  }
}
