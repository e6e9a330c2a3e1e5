/*
 * Supplies an ErrorHandler for SimpleInformationView.Content by reading a Context from its
 * provider and passing it to ProblemEmployeeModule.provideErrorHandler, with the result checked
 * for null.
 */
package ru.gardetra.sbis.notification.di.problememployee;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;

@DaggerGenerated
public final class ProblemEmployeeModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final ProblemEmployeeModule module;

  /**
   * Context is resolved lazily, only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public ProblemEmployeeModule_ProvideErrorHandlerFactory(ProblemEmployeeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // Each call fetches the Context and runs the module method again; reuse of one handler is left
    // to any caching wrapper around this factory.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static ProblemEmployeeModule_ProvideErrorHandlerFactory create(
      ProblemEmployeeModule module, Provider<Context> contextProvider) {
    return new ProblemEmployeeModule_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      ProblemEmployeeModule module, Context context) {
    // A null handler from the module throws NullPointerException here rather than reaching the
    // presenter's wiring.
    return Preconditions.checkNotNullFromProvides(module.provideErrorHandler(context));
  }
}
