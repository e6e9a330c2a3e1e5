/*
 * Produces a PushIntentHelper by passing a Context from its provider to the module's
 * providePushIntentHelper$push_notification_release method and rejecting a null result.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper;

@DaggerGenerated
public final class PushNotificationModule_ProvidePushIntentHelper$push_notification_releaseFactory implements Factory<PushIntentHelper> {
  public final PushNotificationModule module;

  public final Provider<Context> contextProvider;

  public PushNotificationModule_ProvidePushIntentHelper$push_notification_releaseFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushIntentHelper get() {
    // The Context provider is asked afresh on each call, and the result is not kept, so each call
    // makes a new module call.
    return providePushIntentHelper$push_notification_release(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvidePushIntentHelper$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvidePushIntentHelper$push_notification_releaseFactory(module, contextProvider);
  }

  public static PushIntentHelper providePushIntentHelper$push_notification_release(
      PushNotificationModule instance, Context context) {
    // A null from the module method raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHelper$push_notification_release(context));
  }
}
