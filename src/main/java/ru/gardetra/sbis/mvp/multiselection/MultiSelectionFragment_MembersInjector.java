/*
 * Fills the adapter property of a MultiSelectionFragment from a Provider. injectMembers asks the
 * provider for an adapter on each call and passes it to setAdapter.
 */
package ru.gardetra.sbis.mvp.multiselection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionAdapter;

@DaggerGenerated
public final class MultiSelectionFragment_MembersInjector implements MembersInjector<MultiSelectionFragment> {
  /**
   * Queried once per injectMembers call. Whether it returns a new or shared adapter depends on the
   * provider.
   */
  public final Provider<MultiSelectionAdapter> adapterProvider;

  public MultiSelectionFragment_MembersInjector(Provider<MultiSelectionAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MultiSelectionFragment> create(
      Provider<MultiSelectionAdapter> adapterProvider) {
    return new MultiSelectionFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MultiSelectionFragment instance) {
    injectSetAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the property can be set without an injector instance. It goes through the setter of
   * the lateinit adapter property.
   */
  public static void injectSetAdapter(MultiSelectionFragment instance, MultiSelectionAdapter adapter) {
    instance.setAdapter(adapter);
  }
}
