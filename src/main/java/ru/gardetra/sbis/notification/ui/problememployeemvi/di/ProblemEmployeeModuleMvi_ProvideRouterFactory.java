/*
 * Supplies the ProblemEmployeeRouter from the module's provideRouter, which takes no inputs, and
 * throws NullPointerException if that returns null. The component wraps this factory in
 * DoubleCheck, so the controller factory gets one router per component.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeRouter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeModuleMvi_ProvideRouterFactory implements Factory<ProblemEmployeeRouter> {
  public final ProblemEmployeeModuleMvi module;

  public ProblemEmployeeModuleMvi_ProvideRouterFactory(ProblemEmployeeModuleMvi module) {
    this.module = module;
  }

  @Override
  public ProblemEmployeeRouter get() {
    // Calls the module on every get; any reuse comes from the DoubleCheck wrapper in the
    // component.
    return provideRouter(module);
  }

  public static ProblemEmployeeModuleMvi_ProvideRouterFactory create(
      ProblemEmployeeModuleMvi module) {
    return new ProblemEmployeeModuleMvi_ProvideRouterFactory(module);
  }

  public static ProblemEmployeeRouter provideRouter(ProblemEmployeeModuleMvi instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
