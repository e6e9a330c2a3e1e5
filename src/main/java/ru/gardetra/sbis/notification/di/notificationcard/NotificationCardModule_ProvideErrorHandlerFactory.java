/*
 * Dagger factory that supplies the error handler for simple information view content. Each get()
 * takes a Context from its provider and passes it to the module's stub error handler method, so
 * every call builds a new result and nothing is cached here.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
public final class NotificationCardModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final NotificationCardModule module;

  public final Provider<Context> contextProvider;

  public NotificationCardModule_ProvideErrorHandlerFactory(NotificationCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The Context is read from its provider on each call, not once at construction.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideErrorHandlerFactory create(NotificationCardModule module,
      Provider<Context> contextProvider) {
    return new NotificationCardModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  /**
   * This static form lets callers use the module method directly, without a factory instance.
   */
  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(NotificationCardModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStubErrorHandler(context));
  }
}
