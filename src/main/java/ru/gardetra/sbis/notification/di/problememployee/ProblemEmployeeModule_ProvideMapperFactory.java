/*
 * Supplies the mapper from Notification to NotificationCardVM of UniversalBindingItem by reading a
 * Context and a NotificationDependency from providers and passing both to
 * ProblemEmployeeModule.provideMapper. get() resolves the two inputs; the static provideMapper
 * makes the null-checked module call and can also take values that are already resolved.
 */
package ru.gardetra.sbis.notification.di.problememployee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class ProblemEmployeeModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  public final ProblemEmployeeModule module;

  public final Provider<Context> contextProvider;

  /**
   * Read only when get() runs, so the dependency is not requested while the factory is merely
   * constructed.
   */
  public final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModule_ProvideMapperFactory(ProblemEmployeeModule module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Context is fetched before the dependency, and both are requested again on every call, so
    // each get() yields whatever the module builds then.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ProblemEmployeeModule_ProvideMapperFactory create(ProblemEmployeeModule module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      ProblemEmployeeModule module, Context context, NotificationDependency dependency) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // consumer of this mapper never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideMapper(context, dependency));
  }
}
