/*
 * Supplies an ErrorHandler typed on SimpleInformationView.Content by passing the current Context
 * to the module's provideErrorHandler. get fetches the Context from its provider on each call.
 * DaggerProblemEmployeeComponentMvi wraps this factory in DoubleCheck, so there it runs once per
 * component and the handler goes to the store factory.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideErrorHandlerFactory implements Factory<ErrorHandler<SimpleInformationView.Content>> {
  public final ProblemEmployeeModuleMvi module;

  public final Provider<Context> contextProvider;

  public ProblemEmployeeModuleMvi_ProvideErrorHandlerFactory(ProblemEmployeeModuleMvi module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler<SimpleInformationView.Content> get() {
    // The Context is resolved before the module is called, so a failing Context provider stops the
    // module from being reached.
    return provideErrorHandler(module, contextProvider.get());
  }

  public static ProblemEmployeeModuleMvi_ProvideErrorHandlerFactory create(ProblemEmployeeModuleMvi module,
      Provider<Context> contextProvider) {
    return new ProblemEmployeeModuleMvi_ProvideErrorHandlerFactory(module, contextProvider);
  }

  public static ErrorHandler<SimpleInformationView.Content> provideErrorHandler(
      ProblemEmployeeModuleMvi instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null handler never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
  }
}
