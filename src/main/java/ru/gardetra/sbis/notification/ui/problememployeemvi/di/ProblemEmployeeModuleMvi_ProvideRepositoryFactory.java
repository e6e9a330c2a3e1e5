/*
 * Supplies the BaseCRUDRepository for Notification keyed by NotificationUUID, which the module
 * builds from the DependencyProvider that wraps NotificationsController. get reads that provider
 * on each call and passes it to the static provideRepository, which rejects a null result. The
 * component caches this factory with DoubleCheck and passes the repository on to the read command
 * factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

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
public final class ProblemEmployeeModuleMvi_ProvideRepositoryFactory implements Factory<BaseCRUDRepository<Notification, NotificationUUID>> {
  public final ProblemEmployeeModuleMvi module;

  // In the component this is NotificationControllerProvider, which null-checks what the singleton
  // component returns.
  public final Provider<DependencyProvider<NotificationsController>> dependencyProvider;

  public ProblemEmployeeModuleMvi_ProvideRepositoryFactory(ProblemEmployeeModuleMvi module,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseCRUDRepository<Notification, NotificationUUID> get() {
    return provideRepository(module, dependencyProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideRepositoryFactory create(
      ProblemEmployeeModuleMvi module,
      Provider<DependencyProvider<NotificationsController>> dependencyProvider) {
    return new ProblemEmployeeModuleMvi_ProvideRepositoryFactory(module, dependencyProvider);
  }

  public static BaseCRUDRepository<Notification, NotificationUUID> provideRepository(
      ProblemEmployeeModuleMvi instance,
      DependencyProvider<NotificationsController> dependency) {
    // A null repository from the module throws NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dependency));
  }
}
