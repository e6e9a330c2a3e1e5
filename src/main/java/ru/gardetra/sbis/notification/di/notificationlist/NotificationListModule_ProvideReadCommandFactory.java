/*
 * Supplies a BaseReadObservableCommand keyed by NotificationUUID that yields UniversalBindingItem.
 * get() resolves a NotificationRepository and a Function from Notification to
 * UniversalBindingItem, and the static provideReadCommand passes both to the module's
 * provideReadCommand. A Function of exactly this type is what the single-notification mapper
 * factory in this package supplies.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@DaggerGenerated
public final class NotificationListModule_ProvideReadCommandFactory implements Factory<BaseReadObservableCommand<UniversalBindingItem, NotificationUUID>> {
  public final NotificationListModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  /**
   * The mapper is an RxJava Function, whose apply may throw checked exceptions. Its generic pair
   * must match the bound type exactly for injection to find it.
   */
  public final Provider<Function<Notification, UniversalBindingItem>> mapperProvider;

  public NotificationListModule_ProvideReadCommandFactory(NotificationListModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, UniversalBindingItem>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> get() {
    // The repository and the mapper are resolved on every call, so each command gets whatever
    // instances those bindings hand out at that moment.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static NotificationListModule_ProvideReadCommandFactory create(
      NotificationListModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<Notification, UniversalBindingItem>> mapperProvider) {
    return new NotificationListModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> provideReadCommand(
      NotificationListModule module, NotificationRepository repository,
      Function<Notification, UniversalBindingItem> mapper) {
    // If the module returns a null command, NullPointerException is raised here instead of the
    // null reaching the code that receives the command.
    return Preconditions.checkNotNullFromProvides(module.provideReadCommand(repository, mapper));
  }
}
