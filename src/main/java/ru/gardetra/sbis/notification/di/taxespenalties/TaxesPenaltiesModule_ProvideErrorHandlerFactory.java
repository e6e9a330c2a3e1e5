/*
 * Supplies the error handler for taxes-and-penalties cards, whose content type is
 * SimpleInformationView.Content. get() takes a Context from contextProvider and passes it to the
 * module's provideErrorHandler. The static method of the same name performs that call and rejects
 * null with NullPointerException. Nothing is cached here; DaggerTaxesPenaltiesComponent wraps this
 * factory in DoubleCheck.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final TaxesPenaltiesModule module;

  public final Provider<Context> contextProvider;

  public TaxesPenaltiesModule_ProvideErrorHandlerFactory(TaxesPenaltiesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Context is read at call time, so it is requested from the singleton component only when a
    // handler is actually built.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideErrorHandlerFactory create(TaxesPenaltiesModule module,
      Provider<Context> contextProvider) {
    return new TaxesPenaltiesModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(TaxesPenaltiesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
