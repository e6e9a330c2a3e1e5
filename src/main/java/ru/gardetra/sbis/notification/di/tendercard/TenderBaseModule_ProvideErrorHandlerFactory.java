/*
 * Turns TenderBaseModule.errorHandler into a Factory. On each get it takes a Context from its
 * provider and passes it, with the held module, to the static provideErrorHandler, which rejects a
 * null result.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
public final class TenderBaseModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final TenderBaseModule module;

  public final Provider<Context> contextProvider;

  public TenderBaseModule_ProvideErrorHandlerFactory(TenderBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks for the Context again on every call and caches nothing, so each get returns a new
   * handler.
   */
  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    return provideErrorHandler(module, contextProvider.get());
  }

  /**
   * Same result as calling the constructor; callers use this static form.
   */
  public static TenderBaseModule_ProvideErrorHandlerFactory create(TenderBaseModule module,
      Provider<Context> contextProvider) {
    return new TenderBaseModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * null never enters the graph.
   */
  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      TenderBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.errorHandler(context));
  }
}
