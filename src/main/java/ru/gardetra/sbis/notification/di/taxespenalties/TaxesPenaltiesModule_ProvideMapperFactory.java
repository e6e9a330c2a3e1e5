/*
 * Supplies the mapper that turns a Notification into a NotificationCardVM of UniversalBindingItem
 * for taxes-and-penalties cards. get() fetches a Context and a NotificationDependency from their
 * providers and passes both to the module's provideMapper. The static method of the same name
 * makes that call and throws NullPointerException if the module returns null. In the component,
 * both providers read the singleton notification component, and DoubleCheck keeps one mapper per
 * component.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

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
public final class TaxesPenaltiesModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  public final TaxesPenaltiesModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependency> dependencyProvider;

  public TaxesPenaltiesModule_ProvideMapperFactory(TaxesPenaltiesModule module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Context is fetched before the dependency; if the first fetch throws, the second is never
    // requested.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideMapperFactory create(TaxesPenaltiesModule module,
      Provider<Context> contextProvider, Provider<NotificationDependency> dependencyProvider) {
    return new TaxesPenaltiesModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      TaxesPenaltiesModule instance, Context context, NotificationDependency dependency) {
    // The null check applies on this static path too, even when the factory is bypassed.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}
