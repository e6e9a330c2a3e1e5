/*
 * Supplies the mapper from Notification to NotificationCardVM by calling the module's
 * provideMapper with a Context and a NotificationDependency. get resolves both providers on every
 * call, then the static provideMapper null-checks the module's result. In the component both
 * inputs come from the singleton component without caching, while this factory itself sits behind
 * DoubleCheck. The mapper it yields is passed on to the read command factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  public final ProblemEmployeeModuleMvi module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public ProblemEmployeeModuleMvi_ProvideMapperFactory(ProblemEmployeeModuleMvi module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Context is fetched before dependency; if either provider throws, the module is never called.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideMapperFactory create(
      ProblemEmployeeModuleMvi module, Provider<Context> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new ProblemEmployeeModuleMvi_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  // Static, so the same call works without a factory instance. It throws NullPointerException when
  // provideMapper returns null.
  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      ProblemEmployeeModuleMvi instance, Context context, NotificationDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}
