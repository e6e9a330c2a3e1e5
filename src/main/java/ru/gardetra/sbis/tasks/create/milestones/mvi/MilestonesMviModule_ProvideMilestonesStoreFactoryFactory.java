/*
 * Adapts the module's provideMilestonesStoreFactory method to a provider of
 * MilestonesStoreFactory. It holds four providers: the MVI StoreFactory, the fragment, the
 * selected milestones and the repository. get() resolves each of them and passes them to the
 * module in that order. The class keeps no result of its own; the component's DoubleCheck wrapper
 * makes the repository and StoreFactory lookups happen only once per component.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class MilestonesMviModule_ProvideMilestonesStoreFactoryFactory implements Factory<MilestonesStoreFactory> {
  public final MilestonesMviModule module;

  /**
   * Supplies the MVI library StoreFactory; in the component this is memoized, so every
   * MilestonesStoreFactory built by one component shares one StoreFactory.
   */
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<MilestoneFragment> milestoneFragmentProvider;

  public final Provider<List<MilestoneShort>> selectedMilestonesProvider;

  /**
   * Pulls the repository from the parent component; a null value there fails inside that provider
   * before reaching the module.
   */
  public final Provider<MilestonesRepository> milestonesRepositoryProvider;

  public MilestonesMviModule_ProvideMilestonesStoreFactoryFactory(MilestonesMviModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> milestoneFragmentProvider,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.milestoneFragmentProvider = milestoneFragmentProvider;
    this.selectedMilestonesProvider = selectedMilestonesProvider;
    this.milestonesRepositoryProvider = milestonesRepositoryProvider;
  }

  @Override
  public MilestonesStoreFactory get() {
    // The providers are resolved left to right as arguments, so the StoreFactory is built before
    // the repository is fetched; a failure in an earlier provider stops the later ones from
    // running.
    return provideMilestonesStoreFactory(module, storeFactoryProvider.get(), milestoneFragmentProvider.get(), selectedMilestonesProvider.get(), milestonesRepositoryProvider.get());
  }

  public static MilestonesMviModule_ProvideMilestonesStoreFactoryFactory create(
      MilestonesMviModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<MilestoneFragment> milestoneFragmentProvider,
      Provider<List<MilestoneShort>> selectedMilestonesProvider,
      Provider<MilestonesRepository> milestonesRepositoryProvider) {
    return new MilestonesMviModule_ProvideMilestonesStoreFactoryFactory(module, storeFactoryProvider, milestoneFragmentProvider, selectedMilestonesProvider, milestonesRepositoryProvider);
  }

  public static MilestonesStoreFactory provideMilestonesStoreFactory(MilestonesMviModule instance,
      StoreFactory storeFactory, MilestoneFragment milestoneFragment,
      List<MilestoneShort> selectedMilestones, MilestonesRepository milestonesRepository) {
    // A null result from the module throws NullPointerException, so the Store factory downstream
    // always receives a real instance.
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesStoreFactory(storeFactory, milestoneFragment, selectedMilestones, milestonesRepository));
  }
}
