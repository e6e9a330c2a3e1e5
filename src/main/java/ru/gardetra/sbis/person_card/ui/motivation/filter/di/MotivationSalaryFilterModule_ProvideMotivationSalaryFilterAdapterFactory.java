/*
 * Turns the module's adapter method into a Factory the component can wrap: get delegates to the
 * static method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterAdapter;

@DaggerGenerated
public final class MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory implements Factory<MotivationSalaryFilterAdapter> {
  public final MotivationSalaryFilterModule module;

  public MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory(
      MotivationSalaryFilterModule module) {
    this.module = module;
  }

  @Override
  public MotivationSalaryFilterAdapter get() {
    return provideMotivationSalaryFilterAdapter(module);
  }

  public static MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory create(
      MotivationSalaryFilterModule module) {
    return new MotivationSalaryFilterModule_ProvideMotivationSalaryFilterAdapterFactory(module);
  }

  public static MotivationSalaryFilterAdapter provideMotivationSalaryFilterAdapter(
      MotivationSalaryFilterModule instance) {
    // A null from the module throws NullPointerException. Nothing is cached here, so the
    // component's DoubleCheck wrapper is what keeps one adapter per component.
    return Preconditions.checkNotNullFromProvides(instance.provideMotivationSalaryFilterAdapter());
  }
}
