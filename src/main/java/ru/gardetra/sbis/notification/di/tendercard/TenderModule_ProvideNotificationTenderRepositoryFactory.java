/*
 * Supplies the tender-card repository by passing a notifications-controller provider to
 * TenderModule.createTenderRepository, which wraps it in a new TenderRepositoryImpl. The
 * constructor and create() only store their arguments. The controller provider is resolved once
 * per get(), so each get() call returns a separate repository instance.
 */
package ru.gardetra.sbis.notification.di.tendercard;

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
    "rawtypes"
})
public final class TenderModule_ProvideNotificationTenderRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final TenderModule module;

  public final Provider<DependencyProvider<NotificationsController>> providerProvider;

  public TenderModule_ProvideNotificationTenderRepositoryFactory(TenderModule module,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The Provider is resolved here rather than in the constructor. Building the factory therefore
    // never forces the controller dependency to exist.
    return provideNotificationTenderRepository(module, providerProvider.get());
  }

  public static TenderModule_ProvideNotificationTenderRepositoryFactory create(TenderModule module,
      Provider<DependencyProvider<NotificationsController>> providerProvider) {
    return new TenderModule_ProvideNotificationTenderRepositoryFactory(module, providerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideNotificationTenderRepository(
      TenderModule instance,
      DependencyProvider<NotificationsController> provider) {
    // checkNotNullFromProvides throws NullPointerException if createTenderRepository returns null.
    // The failure then surfaces here instead of later inside the read command that uses the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.createTenderRepository(provider));
  }
}
