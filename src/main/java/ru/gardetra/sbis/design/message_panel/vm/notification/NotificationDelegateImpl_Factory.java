/*
 * Builds NotificationDelegateImpl from an Android Context. The stored provider is read on each
 * get(), and its Context is passed to the constructor, giving a new delegate per call.
 */
package ru.gardetra.sbis.design.message_panel.vm.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDelegateImpl_Factory implements Factory<NotificationDelegateImpl> {
  public final Provider<Context> contextProvider;

  public NotificationDelegateImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDelegateImpl get() {
    // The Context is fetched only here, so constructing the factory does not yet ask the provider
    // for a Context.
    return newInstance(contextProvider.get());
  }

  public static NotificationDelegateImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationDelegateImpl_Factory(contextProvider);
  }

  public static NotificationDelegateImpl newInstance(Context context) {
    return new NotificationDelegateImpl(context);
  }
}
