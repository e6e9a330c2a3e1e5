/*
 * Dagger factory that supplies an RxJava Function mapping a Notification to a NotificationCardVM
 * of UniversalBindingItem. On each get() it reads a Context, a NotificationMapperFactory, a
 * Boolean flag and a NotificationDependency from their providers and passes them to the module's
 * notification card mapper method. The flag reaches the module as the primitive isTender.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;

@DaggerGenerated
public final class NotificationCardModule_ProvideMapperFactory implements Factory<Function<Notification, NotificationCardVM<UniversalBindingItem>>> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public final Provider<NotificationMapperFactory> notificationMapperFactoryProvider;

  /**
   * The Boolean from this provider is unboxed to boolean when passed to provideMapper, so a null
   * value throws NullPointerException inside get().
   */
  public final Provider<Boolean> booleanProvider;

  public final Provider<NotificationDependency> notificationDependencyProvider;

  public NotificationCardModule_ProvideMapperFactory(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<NotificationMapperFactory> notificationMapperFactoryProvider,
      Provider<Boolean> booleanProvider,
      Provider<NotificationDependency> notificationDependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationMapperFactoryProvider = notificationMapperFactoryProvider;
    this.booleanProvider = booleanProvider;
    this.notificationDependencyProvider = notificationDependencyProvider;
  }

  @Override
  public Function<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // All four providers are called on every get(), left to right, so a new mapper function is
    // built per call.
    return provideMapper(module, contextProvider.get(), notificationMapperFactoryProvider.get(), booleanProvider.get(), notificationDependencyProvider.get());
  }

  public static NotificationCardModule_ProvideMapperFactory create(NotificationCardModule module,
      Provider<Context> contextProvider,
      Provider<NotificationMapperFactory> notificationMapperFactoryProvider,
      Provider<Boolean> booleanProvider,
      Provider<NotificationDependency> notificationDependencyProvider) {
    return new NotificationCardModule_ProvideMapperFactory(module, contextProvider, notificationMapperFactoryProvider, booleanProvider, notificationDependencyProvider);
  }

  /**
   * isTender is primitive, which is why the boxed provider value must be non-null.
   */
  public static Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      NotificationCardModule instance, Context context,
      NotificationMapperFactory notificationMapperFactory, boolean isTender,
      NotificationDependency notificationDependency) {
    // The module's returned Function is checked for null before being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCardMapper(context, notificationMapperFactory, isTender, notificationDependency));
  }
}
