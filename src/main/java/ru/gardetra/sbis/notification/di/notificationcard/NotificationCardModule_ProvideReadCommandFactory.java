/*
 * Assembles a read command typed to take a NotificationUUID and yield NotificationCardVM values
 * over UniversalBindingItem. get() resolves four providers and forwards the values to
 * NotificationCardModule.provideReadCommand: a repository, an RxJava mapping function from
 * Notification to NotificationCardVM, a DependencyProvider of NotificationsController, and a
 * Notification. The output type matches the command parameter of the presenter factory in this
 * package. A null command from the module is rejected with NullPointerException.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID>> {
  public final NotificationCardModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  // RxJava Function that maps a Notification to a NotificationCardVM; how and when it is applied
  // is decided by the command the module builds.
  public final Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider;

  public final Provider<DependencyProvider<NotificationsController>> dependencyProvider;

  // A Notification value supplied alongside the repository; like the other providers it is
  // resolved on each get() rather than at construction.
  public final Provider<Notification> notificationProvider;

  public NotificationCardModule_ProvideReadCommandFactory(NotificationCardModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider,
      Provider<Notification> notificationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
    this.dependencyProvider = dependencyProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> get(
      ) {
    return provideReadCommand(module, repositoryProvider.get(), functionProvider.get(), dependencyProvider.get(), notificationProvider.get());
  }

  public static NotificationCardModule_ProvideReadCommandFactory create(
      NotificationCardModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, NotificationCardVM<UniversalBindingItem>>> functionProvider,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider,
      Provider<Notification> notificationProvider) {
    return new NotificationCardModule_ProvideReadCommandFactory(module, repositoryProvider, functionProvider, dependencyProvider, notificationProvider);
  }

  // Static form for callers that already hold all four values; Preconditions turns a null result
  // from the module into NullPointerException.
  public static BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(
      NotificationCardModule instance, NotificationRepository repository,
      Function<Notification, NotificationCardVM<UniversalBindingItem>> function,
      DependencyProvider<NotificationsController> dependencyProviderNotificationsController,
      Notification notification) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, function, dependencyProviderNotificationsController, notification));
  }
}
