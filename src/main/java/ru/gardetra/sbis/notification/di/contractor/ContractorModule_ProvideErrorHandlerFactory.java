/*
 * Lets the component obtain the module's error handler through a Provider, so the handler is built
 * only when first asked for. get takes a fresh Context from the context provider and hands it with
 * the module to the static provideErrorHandler, which can also be called directly with ready
 * values.
 */
package ru.gardetra.sbis.notification.di.contractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
public final class ContractorModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final ContractorModule module;

  public final Provider<Context> contextProvider;

  public ContractorModule_ProvideErrorHandlerFactory(ContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Calls contextProvider.get on every call; caching, if any, belongs to whoever wraps this
    // factory.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static ContractorModule_ProvideErrorHandlerFactory create(ContractorModule module,
      Provider<Context> contextProvider) {
    return new ContractorModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      ContractorModule instance, Context context) {
    // A null result from the module's method makes checkNotNullFromProvides throw a
    // NullPointerException rather than pass null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.errorHandler(context));
  }
}
