/*
 * Makes a PersonCollageLineViewPool from a Context and two Integer values, size and limit, by
 * passing them to NotificationListModule.provideViolationPersonViewPool. get() reads all three
 * providers and forwards the values to the static method, which null-checks the module's result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;

@DaggerGenerated
public final class NotificationListModule_ProvideViolationPersonViewPoolFactory implements Factory<PersonCollageLineViewPool> {
  public final NotificationListModule module;

  public final Provider<Context> contextProvider;

  /**
   * Boxed Integer that is unboxed to int when handed to the static method; a provider returning
   * null fails with NullPointerException at that point, before the module is called.
   */
  public final Provider<Integer> sizeProvider;

  public final Provider<Integer> limitProvider;

  public NotificationListModule_ProvideViolationPersonViewPoolFactory(NotificationListModule module,
      Provider<Context> contextProvider, Provider<Integer> sizeProvider,
      Provider<Integer> limitProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sizeProvider = sizeProvider;
    this.limitProvider = limitProvider;
  }

  @Override
  public PersonCollageLineViewPool get() {
    // Arguments go in context, size, limit order; because size and limit share the
    // Provider<Integer> type, swapping them in the constructor or create would still compile but
    // feed one value as the other.
    return provideViolationPersonViewPool(module, contextProvider.get(), sizeProvider.get(), limitProvider.get());
  }

  public static NotificationListModule_ProvideViolationPersonViewPoolFactory create(
      NotificationListModule module, Provider<Context> contextProvider,
      Provider<Integer> sizeProvider, Provider<Integer> limitProvider) {
    return new NotificationListModule_ProvideViolationPersonViewPoolFactory(module, contextProvider, sizeProvider, limitProvider);
  }

  public static PersonCollageLineViewPool provideViolationPersonViewPool(
      NotificationListModule module, Context context, int size, int limit) {
    // A null pool from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideViolationPersonViewPool(context, size, limit));
  }
}
