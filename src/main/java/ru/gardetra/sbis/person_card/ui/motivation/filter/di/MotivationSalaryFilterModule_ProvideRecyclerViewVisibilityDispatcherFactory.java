/*
 * Wraps the module's dispatcher method as a Factory. Both get and the static method end in a
 * single module call whose result is checked for null.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@DaggerGenerated
public final class MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory implements Factory<RecyclerViewVisibilityDispatcher> {
  public final MotivationSalaryFilterModule module;

  public MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory(
      MotivationSalaryFilterModule module) {
    this.module = module;
  }

  @Override
  public RecyclerViewVisibilityDispatcher get() {
    return provideRecyclerViewVisibilityDispatcher(module);
  }

  public static MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory create(
      MotivationSalaryFilterModule module) {
    return new MotivationSalaryFilterModule_ProvideRecyclerViewVisibilityDispatcherFactory(module);
  }

  /**
   * Can be called without a factory instance when a module is at hand. There is no caching, so
   * each call returns whatever the module gives, and a null result throws NullPointerException.
   */
  public static RecyclerViewVisibilityDispatcher provideRecyclerViewVisibilityDispatcher(
      MotivationSalaryFilterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerViewVisibilityDispatcher());
  }
}
