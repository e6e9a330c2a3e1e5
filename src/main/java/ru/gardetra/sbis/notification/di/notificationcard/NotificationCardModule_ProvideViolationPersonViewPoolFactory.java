/*
 * Creates a PersonCollageLineViewPool through
 * NotificationCardModule.provideViolationPersonViewPool. The module receives a Context and an
 * integer size, which get() resolves from two providers, Context first.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCardModule_ProvideViolationPersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  // Unboxed with intValue() in get(), so a null Integer throws NullPointerException after the
  // Context has already been resolved.
  public final Provider<Integer> sizeProvider;

  public NotificationCardModule_ProvideViolationPersonViewPoolFactory(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<Integer> sizeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sizeProvider = sizeProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    return provideViolationPersonViewPool(module, contextProvider.get(), sizeProvider.get().intValue());
  }

  public static NotificationCardModule_ProvideViolationPersonViewPoolFactory create(
      NotificationCardModule module, Provider<Context> contextProvider,
      Provider<Integer> sizeProvider) {
    return new NotificationCardModule_ProvideViolationPersonViewPoolFactory(module, contextProvider, sizeProvider);
  }

  // Direct form taking a Context and a primitive size; the module decides which sizes it accepts,
  // and a null pool ends in NullPointerException.
  public static PersonCollageLineViewPool provideViolationPersonViewPool(
      NotificationCardModule instance, Context context, int size) {
    return Preconditions.checkNotNullFromProvides(instance.provideViolationPersonViewPool(context, size));
  }
}
