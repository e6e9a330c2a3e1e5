/*
 * Builds the object graph for the milestones screen from a caller key, the milestone list, the
 * fragment and a parent TasksCreateComponent. Factory.create null-checks these and constructs the
 * component with a new MilestonesModule; the constructor only calls initialize. initialize
 * memoizes the view model factory, the unique key and the view model with DoubleCheck, so
 * getMilestonesViewModel builds the chain on first use and returns the same view model afterwards.
 * Only the milestones repository comes from the parent, through MilestonesRepositoryProvider.
 */
package ru.gardetra.sbis.tasks.create.milestones;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMilestonesComponent implements MilestonesComponent {
  // Assigned in initialize, where order matters: each create call captures the current field
  // value, so a provider used before its assignment would be passed as null.
  public Provider<MilestonesFragment> fragmentProvider;

  public Provider<List<MilestoneShort>> milestonesProvider;

  public Provider<MilestonesRepository> milestonesRepositoryProvider;

  public Provider<MilestonesViewModelFactory> viewModelFactoryProvider;

  public Provider<String> uniqueKeyInputProvider;

  public Provider<String> uniqueKeyProvider;

  public Provider<MilestonesViewModel> viewModelProvider;

  // The parent is not stored as a field of the component; only MilestonesRepositoryProvider keeps
  // a reference to it.
  public DaggerMilestonesComponent(MilestonesModule milestonesModuleParam,
      TasksCreateComponent tasksCreateComponentParam, String uniqueKeyInputParam,
      List<MilestoneShort> milestonesParam, MilestonesFragment fragmentParam) {

    initialize(milestonesModuleParam, tasksCreateComponentParam, uniqueKeyInputParam, milestonesParam, fragmentParam);
  }

  public static MilestonesComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final MilestonesModule milestonesModuleParam,
      final TasksCreateComponent tasksCreateComponentParam, final String uniqueKeyInputParam,
      final List<MilestoneShort> milestonesParam, final MilestonesFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.milestonesProvider = InstanceFactory.create(milestonesParam);
    // Asks the parent on every get and caches nothing. Its only consumer here is the memoized
    // factory provider, so the parent getter runs at most once per component.
    this.milestonesRepositoryProvider = new MilestonesRepositoryProvider(tasksCreateComponentParam);
    // The factory receives the milestone list, the fragment and the repository, and DoubleCheck
    // keeps the first result.
    this.viewModelFactoryProvider = DoubleCheck.provider(MilestonesModule_ProvideMilestonesViewModelFactoryFactory.create(milestonesModuleParam, milestonesProvider, fragmentProvider, milestonesRepositoryProvider));
    this.uniqueKeyInputProvider = InstanceFactory.create(uniqueKeyInputParam);
    this.uniqueKeyProvider = DoubleCheck.provider(MilestonesModule_ProvideUniqueKeyFactory.create(milestonesModuleParam, uniqueKeyInputProvider));
    // Set last because it needs the fragment, factory and key providers to be assigned already.
    this.viewModelProvider = DoubleCheck.provider(MilestonesModule_ProvideMilestonesViewModelFactory.create(milestonesModuleParam, fragmentProvider, viewModelFactoryProvider, uniqueKeyProvider));
  }

  @Override
  public MilestonesViewModel getMilestonesViewModel() {
    return viewModelProvider.get();
  }

  public static final class Factory implements MilestonesComponent.Factory {
    public Factory() {
    }

    @Override
    public MilestonesComponent create(String uniqueKeyInput, List<MilestoneShort> milestones,
        TasksCreateComponent tasksCreateComponent, MilestonesFragment fragment) {
      // Any null argument fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(uniqueKeyInput);
      Preconditions.checkNotNull(milestones);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(fragment);
      // A fresh MilestonesModule is created for every component.
      return new DaggerMilestonesComponent(new MilestonesModule(), tasksCreateComponent, uniqueKeyInput, milestones, fragment);
    }
  }

  public static final class MilestonesRepositoryProvider implements Provider<MilestonesRepository> {
    public final TasksCreateComponent tasksCreateComponent;

    public MilestonesRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public MilestonesRepository get() {
      // Throws NullPointerException if the parent returns no repository.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
    }
  }
}
