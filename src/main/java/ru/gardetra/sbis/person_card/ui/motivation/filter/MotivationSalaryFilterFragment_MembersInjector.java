/*
 * Sets the adapter and the recycler-view visibility dispatcher fields of a
 * MotivationSalaryFilterFragment from two providers. injectMembers takes one value from each
 * provider and passes it to the matching static setter. The static setters can also be called on
 * their own with ready values, and the component in this document injects the fragment that way.
 */
package ru.gardetra.sbis.person_card.ui.motivation.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher;

@DaggerGenerated
public final class MotivationSalaryFilterFragment_MembersInjector implements MembersInjector<MotivationSalaryFilterFragment> {
  /**
   * Read once per injectMembers call. Whether repeated calls yield the same adapter depends on the
   * provider passed in: a memoizing provider gives back one object every time.
   */
  public final Provider<MotivationSalaryFilterAdapter> adapterProvider;

  public final Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider;

  public MotivationSalaryFilterFragment_MembersInjector(
      Provider<MotivationSalaryFilterAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    this.adapterProvider = adapterProvider;
    this.recyclerViewVisibilityDispatcherProvider = recyclerViewVisibilityDispatcherProvider;
  }

  public static MembersInjector<MotivationSalaryFilterFragment> create(
      Provider<MotivationSalaryFilterAdapter> adapterProvider,
      Provider<RecyclerViewVisibilityDispatcher> recyclerViewVisibilityDispatcherProvider) {
    return new MotivationSalaryFilterFragment_MembersInjector(adapterProvider, recyclerViewVisibilityDispatcherProvider);
  }

  @Override
  public void injectMembers(MotivationSalaryFilterFragment instance) {
    // The adapter is set before the dispatcher. Both get calls happen here, at injection time, not
    // when the injector is created.
    injectAdapter(instance, adapterProvider.get());
    injectRecyclerViewVisibilityDispatcher(instance, recyclerViewVisibilityDispatcherProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment.adapter")
  public static void injectAdapter(MotivationSalaryFilterFragment instance,
      MotivationSalaryFilterAdapter adapter) {
    // Writes the field directly, so the fragment's field must be reachable from this package. No
    // null check is done here.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.person_card.ui.motivation.filter.MotivationSalaryFilterFragment.recyclerViewVisibilityDispatcher")
  public static void injectRecyclerViewVisibilityDispatcher(MotivationSalaryFilterFragment instance,
      RecyclerViewVisibilityDispatcher recyclerViewVisibilityDispatcher) {
    instance.recyclerViewVisibilityDispatcher = recyclerViewVisibilityDispatcher;
  }
}
