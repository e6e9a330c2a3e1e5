/*
 * Wraps TaxesPenaltiesModule.provideRepository as a Dagger Factory that turns a controller holder
 * into a CRUD repository for notifications keyed by NotificationUUID. get() resolves the
 * controller provider on each call and passes the result, with the stored module, to the static
 * provideRepository. That method throws if the module returns null. Nothing is cached, so repeated
 * get() calls produce repeated module calls.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxesPenaltiesModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final TaxesPenaltiesModule module;

  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TaxesPenaltiesModule_ProvideRepositoryFactory(TaxesPenaltiesModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The controller holder is fetched here, not in the constructor, so building the factory never
    // touches the controller provider.
    return provideRepository(module, controllerProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideRepositoryFactory create(TaxesPenaltiesModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TaxesPenaltiesModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      TaxesPenaltiesModule instance, DependencyProvider<NotificationsController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
