/*
 * Adapts TenderBaseModule.mapper to a Factory that yields the Notification-to-NotificationCardVM
 * Function. It holds one Provider for each of the mapper's three inputs. On get it resolves all
 * three and passes them to the static provideMapper, which calls the module and rejects null. The
 * inputs are resolved in the order the module method lists its parameters.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class TenderBaseModule_ProvideMapperFactory implements Factory<Function<Notification, NotificationCardVM<UniversalBindingItem>>> {
  public final TenderBaseModule module;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the TenderMapperFactory the mapper is built around; in TenderBaseModule that binding
   * is itself a new object on every request.
   */
  public final Provider<TenderMapperFactory> mapperFactoryProvider;

  /**
   * Carries the NotificationDependency, which TenderBaseModule does not provide, so it must come
   * from a component dependency.
   */
  public final Provider<NotificationDependency> notificationDependencyProvider;

  public TenderBaseModule_ProvideMapperFactory(TenderBaseModule module,
      Provider<Context> contextProvider, Provider<TenderMapperFactory> mapperFactoryProvider,
      Provider<NotificationDependency> notificationDependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.notificationDependencyProvider = notificationDependencyProvider;
  }

  /**
   * All three providers are called on every get, so a new TenderDataMapper and, through
   * mapperFactoryProvider, possibly a new TenderMapperFactory come back each time.
   */
  @Override
  public Function<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    return provideMapper(module, contextProvider.get(), mapperFactoryProvider.get(), notificationDependencyProvider.get());
  }

  public static TenderBaseModule_ProvideMapperFactory create(TenderBaseModule module,
      Provider<Context> contextProvider, Provider<TenderMapperFactory> mapperFactoryProvider,
      Provider<NotificationDependency> notificationDependencyProvider) {
    return new TenderBaseModule_ProvideMapperFactory(module, contextProvider, mapperFactoryProvider, notificationDependencyProvider);
  }

  /**
   * The argument order matches TenderBaseModule.mapper. A null result from the module throws
   * NullPointerException instead of reaching the read command.
   */
  public static Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      TenderBaseModule instance, Context context, TenderMapperFactory mapperFactory,
      NotificationDependency notificationDependency) {
    return Preconditions.checkNotNullFromProvides(instance.mapper(context, mapperFactory, notificationDependency));
  }
}
