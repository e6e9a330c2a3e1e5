/*
 * Produces a NotificationListCommand from a NotificationRepository and a mapping Function, and
 * passes both to NotificationListModule.provideListCommand. The Function turns a
 * ListResultOfNotificationMapOfStringString into a PagedListResult of UniversalBindingItem. Its
 * type matches exactly what the list mapper factory in this package supplies. This class sees the
 * mapper only as a plain Function, with no reference to the mapper factory or the view pool
 * manager behind it.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;

@DaggerGenerated
public final class NotificationListModule_ProvideListCommandFactory implements Factory<NotificationListCommand> {
  public final NotificationListModule module;

  public final Provider<NotificationRepository> repositoryProvider;

  /**
   * Holds the Provider for the page-mapping Function; the Function itself is fetched on each
   * get().
   */
  public final Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> functionProvider;

  public NotificationListModule_ProvideListCommandFactory(NotificationListModule module,
      Provider<NotificationRepository> repositoryProvider,
      Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> functionProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public NotificationListCommand get() {
    // The repository is resolved before the mapping Function, following argument order.
    return provideListCommand(module, repositoryProvider.get(), functionProvider.get());
  }

  public static NotificationListModule_ProvideListCommandFactory create(
      NotificationListModule module, Provider<NotificationRepository> repositoryProvider,
      Provider<Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>>> functionProvider) {
    return new NotificationListModule_ProvideListCommandFactory(module, repositoryProvider, functionProvider);
  }

  public static NotificationListCommand provideListCommand(NotificationListModule module,
      NotificationRepository repository,
      Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> function) {
    // Returns the module's command, or throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideListCommand(repository, function));
  }
}
