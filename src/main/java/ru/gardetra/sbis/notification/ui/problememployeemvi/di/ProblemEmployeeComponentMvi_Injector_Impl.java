/*
 * Adapts the component's controller factory to the Injector interface: inject passes the given
 * Fragment to controllerFactory.get and returns the ProblemEmployeeController it yields.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeController;
import ru.gardetra.sbis.notification.ui.problememployeemvi.ui.ProblemEmployeeController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProblemEmployeeComponentMvi_Injector_Impl implements ProblemEmployeeComponentMvi.Injector {
  public final ProblemEmployeeController_Factory controllerFactory;

  public ProblemEmployeeComponentMvi_Injector_Impl(
      ProblemEmployeeController_Factory controllerFactoryParam) {
    this.controllerFactory = controllerFactoryParam;
  }

  public static Provider<ProblemEmployeeComponentMvi.Injector> create(
      ProblemEmployeeController_Factory controllerFactoryParam) {
    // Wraps one new instance in InstanceFactory, so every get on the returned provider yields this
    // same injector and therefore the same controller factory.
    return InstanceFactory.create(new ProblemEmployeeComponentMvi_Injector_Impl(controllerFactoryParam));
  }

  @Override
  public ProblemEmployeeController inject(final Fragment fragment) {
    // The Fragment is not stored here; it is used only for this call.
    return controllerFactory.get(fragment);
  }
}
