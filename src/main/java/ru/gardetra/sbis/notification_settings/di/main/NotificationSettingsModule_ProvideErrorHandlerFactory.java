/*
 * Supplies the ErrorHandler for SimpleInformationView.Content by handing a Context to the module's
 * provideErrorHandler. get fetches the context from contextProvider on every call and delegates to
 * the static helper.
 */
package ru.gardetra.sbis.notification_settings.di.main;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  private final NotificationSettingsModule module;

  private final Provider<Context> contextProvider;

  public NotificationSettingsModule_ProvideErrorHandlerFactory(NotificationSettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Runs once per component because the component wraps this factory in DoubleCheck; called
    // directly, each get builds a new handler.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static NotificationSettingsModule_ProvideErrorHandlerFactory create(
      NotificationSettingsModule module, Provider<Context> contextProvider) {
    return new NotificationSettingsModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(NotificationSettingsModule instance,
      Context context) {
    // A null handler from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
