/*
 * Adapts the module's provideMilestonesStore method to a provider of the milestones Store. It
 * takes the key, the MilestonesStoreFactory and the fragment from three providers and calls the
 * module only when get() is called. It does not cache anything, so the component wraps it in
 * DoubleCheck to get a single Store per component.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MilestonesMviModule_ProvideMilestonesStoreFactory implements Factory<Store<MilestonesIntent, MilestonesState, MilestonesLabel>> {
  public final MilestonesMviModule module;

  public final Provider<String> keyProvider;

  public final Provider<MilestonesStoreFactory> storeFactoryProvider;

  public final Provider<MilestoneFragment> milestoneFragmentProvider;

  public MilestonesMviModule_ProvideMilestonesStoreFactory(MilestonesMviModule module,
      Provider<String> keyProvider, Provider<MilestonesStoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> milestoneFragmentProvider) {
    this.module = module;
    this.keyProvider = keyProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.milestoneFragmentProvider = milestoneFragmentProvider;
  }

  @Override
  public Store<MilestonesIntent, MilestonesState, MilestonesLabel> get() {
    // Each get() resolves all three providers again and calls the module again, so without outer
    // memoization every call would build a new Store.
    return provideMilestonesStore(module, keyProvider.get(), storeFactoryProvider.get(), milestoneFragmentProvider.get());
  }

  public static MilestonesMviModule_ProvideMilestonesStoreFactory create(MilestonesMviModule module,
      Provider<String> keyProvider, Provider<MilestonesStoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> milestoneFragmentProvider) {
    return new MilestonesMviModule_ProvideMilestonesStoreFactory(module, keyProvider, storeFactoryProvider, milestoneFragmentProvider);
  }

  /**
   * A static entry point that lets callers who already hold the resolved values invoke the module
   * method without building providers.
   */
  public static Store<MilestonesIntent, MilestonesState, MilestonesLabel> provideMilestonesStore(
      MilestonesMviModule instance, String key, MilestonesStoreFactory storeFactory,
      MilestoneFragment milestoneFragment) {
    // A null result from the module throws NullPointerException here, so consumers never receive a
    // null Store.
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesStore(key, storeFactory, milestoneFragment));
  }
}
