/*
 * Supplies the Notification repository keyed by NotificationUUID. get() reads the
 * notifications-controller dependency provider from controllerProvider and hands it to the
 * module's provideRepository, which builds the repository. No instance is kept, so each get() asks
 * the module for a new repository unless this factory is wrapped in a caching provider.
 */
package ru.gardetra.sbis.notification.di.problememployee;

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
public final class ProblemEmployeeModule_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final ProblemEmployeeModule module;

  public final Provider<DependencyProvider<NotificationsController>> controllerProvider;

  public ProblemEmployeeModule_ProvideRepositoryFactory(ProblemEmployeeModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    // The controller is fetched at call time, not at construction, so the factory can exist before
    // the controller does.
    return provideRepository(module, controllerProvider.get());
  }

  public static ProblemEmployeeModule_ProvideRepositoryFactory create(ProblemEmployeeModule module,
      Provider<DependencyProvider<NotificationsController>> controllerProvider) {
    return new ProblemEmployeeModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      ProblemEmployeeModule instance,
      DependencyProvider<NotificationsController> controller) {
    // Rejects a null repository from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
