/*
 * Supplies the error handler binding by calling the module's errorHandler method with a Context
 * drawn from the injected provider each time get() runs. create() and the constructor only store
 * the two references, so nothing is built until get(). The static provideErrorHandler lets a
 * caller that already holds a Context skip the provider. It also turns a null result from the
 * module into a NullPointerException.
 */
package ru.gardetra.sbis.notification.di.groupcontractor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
@SuppressWarnings("ALL")
public final class GroupContractorModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final GroupContractorModule module;

  public final Provider<Context> contextProvider;

  public GroupContractorModule_ProvideErrorHandlerFactory(GroupContractorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Context is requested fresh on every call; any caching of the result comes from a wrapper
    // around this factory.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static GroupContractorModule_ProvideErrorHandlerFactory create(GroupContractorModule module,
      Provider<Context> contextProvider) {
    return new GroupContractorModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(GroupContractorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.errorHandler(context));
  }
}
