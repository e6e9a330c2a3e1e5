/*
 * Supplies MilestonesViewModelFactory. Each get reads the milestone list, the fragment and the
 * milestones repository and passes them to the module's provideMilestonesViewModelFactory, whose
 * result must not be null. The same fragment instance from the component feeds both this factory
 * and the view model provider. Results are not cached here; the milestones component memoizes
 * them, so the repository provider, which asks the parent, is read once per component.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesModule_ProvideMilestonesViewModelFactoryFactory implements Factory<MilestonesViewModelFactory> {
  public final MilestonesModule module;

  public final Provider<List<MilestoneShort>> milestonesProvider;

  public final Provider<MilestonesFragment> fragmentProvider;

  public final Provider<MilestonesRepository> repositoryProvider;

  public MilestonesModule_ProvideMilestonesViewModelFactoryFactory(MilestonesModule module,
      Provider<List<MilestoneShort>> milestonesProvider,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesRepository> repositoryProvider) {
    this.module = module;
    this.milestonesProvider = milestonesProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MilestonesViewModelFactory get() {
    // Reading repositoryProvider triggers a call to the parent component each time get runs.
    return provideMilestonesViewModelFactory(module, milestonesProvider.get(), fragmentProvider.get(), repositoryProvider.get());
  }

  public static MilestonesModule_ProvideMilestonesViewModelFactoryFactory create(
      MilestonesModule module, Provider<List<MilestoneShort>> milestonesProvider,
      Provider<MilestonesFragment> fragmentProvider,
      Provider<MilestonesRepository> repositoryProvider) {
    return new MilestonesModule_ProvideMilestonesViewModelFactoryFactory(module, milestonesProvider, fragmentProvider, repositoryProvider);
  }

  // A null from the module is turned into a NullPointerException at this point.
  public static MilestonesViewModelFactory provideMilestonesViewModelFactory(
      MilestonesModule instance, List<MilestoneShort> milestones, MilestonesFragment fragment,
      MilestonesRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMilestonesViewModelFactory(milestones, fragment, repository));
  }
}
