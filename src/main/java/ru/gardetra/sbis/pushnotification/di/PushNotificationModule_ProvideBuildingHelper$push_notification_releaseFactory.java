/*
 * Produces a PushBuildingHelper from a Context through PushNotificationModule. get() fetches the
 * context and delegates to the static helper, which calls the module and throws
 * NullPointerException if it returns null.
 */
package ru.gardetra.sbis.pushnotification.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.pushnotification.controller.base.helper.PushBuildingHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationModule_ProvideBuildingHelper$push_notification_releaseFactory implements Factory<PushBuildingHelper> {
  public final PushNotificationModule module;

  public final Provider<Context> contextProvider;

  public PushNotificationModule_ProvideBuildingHelper$push_notification_releaseFactory(
      PushNotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushBuildingHelper get() {
    // The context provider is read on each get() and the result is not stored, so a caller that
    // needs a single helper must wrap this factory.
    return provideBuildingHelper$push_notification_release(module, contextProvider.get());
  }

  public static PushNotificationModule_ProvideBuildingHelper$push_notification_releaseFactory create(
      PushNotificationModule module, Provider<Context> contextProvider) {
    return new PushNotificationModule_ProvideBuildingHelper$push_notification_releaseFactory(module, contextProvider);
  }

  public static PushBuildingHelper provideBuildingHelper$push_notification_release(
      PushNotificationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildingHelper$push_notification_release(context));
  }
}
