/*
 * Adapts the module's no-argument provideStoreFactory method to a provider of the MVI
 * StoreFactory; each get() calls the module anew, and the component memoizes it.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MilestonesMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  public final MilestonesMviModule module;

  public MilestonesMviModule_ProvideStoreFactoryFactory(MilestonesMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MilestonesMviModule_ProvideStoreFactoryFactory create(MilestonesMviModule module) {
    return new MilestonesMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MilestonesMviModule instance) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
