/*
 * Wraps TenderContractorModule.repository as a Factory. get takes the DependencyProvider of
 * NotificationsController from its Provider and passes it to the static helper, which builds the
 * contractor repository through the module and rejects null.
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
public final class TenderContractorModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final TenderContractorModule module;

  /**
   * A Provider wrapped around the DependencyProvider, not the controller; only the outer layer is
   * resolved here.
   */
  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public TenderContractorModule_ProvideRepositoryFactory(TenderContractorModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Returns a new repository on each call, since neither this factory nor the module method keeps
   * one.
   */
  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    return provideRepository(module, controllerProvider.get());
  }

  public static TenderContractorModule_ProvideRepositoryFactory create(
      TenderContractorModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new TenderContractorModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      TenderContractorModule instance,
      DependencyProvider<NotificationsController> controllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.repository(controllerProvider));
  }
}
