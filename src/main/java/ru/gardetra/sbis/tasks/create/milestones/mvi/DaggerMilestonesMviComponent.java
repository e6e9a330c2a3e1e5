/*
 * Builds the object graph behind the milestones MVI screen and hands out its Store and the list of
 * milestones that were already selected. A Factory checks the four inputs and creates one
 * component per call, each with its own module. initialize wraps the inputs as providers and
 * chains them into module-backed factories: the key becomes a unique key, a StoreFactory plus the
 * fragment, the selected list and the parent's repository become a MilestonesStoreFactory, and
 * that factory with the unique key and the fragment becomes the Store. Each scoped value is built
 * lazily on first request and then reused for the life of the component.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort;
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository;

@DaggerGenerated
public final class DaggerMilestonesMviComponent implements MilestonesMviComponent {
  /**
   * Holds the exact list reference passed to the constructor; getSelectedMilestones returns it
   * directly, without going through any provider.
   */
  public final List<MilestoneShort> selectedMilestones;

  public Provider<String> key;

  public Provider<String> uniqueKey;

  public Provider<StoreFactory> storeFactoryProvider;

  public Provider<List<MilestoneShort>> selectedMilestonesProvider;

  public Provider<MilestoneFragment> milestoneFragmentProvider;

  public Provider<MilestonesRepository> milestonesRepositoryProvider;

  public Provider<MilestonesStoreFactory> milestonesStoreFactoryProvider;

  public Provider<Store<MilestonesIntent, MilestonesState, MilestonesLabel>> milestonesStoreProvider;

  public DaggerMilestonesMviComponent(MilestonesMviModule milestonesMviModuleParam,
      TasksCreateComponent tasksCreateComponentParam, String paramKey,
      List<MilestoneShort> selectedMilestonesParam,
      MilestoneFragment milestoneFragmentParam) {
    this.selectedMilestones = selectedMilestonesParam;
    // The field is set before initialize runs, but initialize does not read it; it wraps
    // selectedMilestonesParam separately in a provider for the store factory.
    initialize(milestonesMviModuleParam, tasksCreateComponentParam, paramKey, selectedMilestonesParam, milestoneFragmentParam);

  }

  public static MilestonesMviComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters: each factory captures the Provider objects at creation time, so
   * every provider must be assigned before a later line passes it on. If the store line ran before
   * the store-factory line, it would capture null and fail on the first get().
   */
  public final void initialize(final MilestonesMviModule milestonesMviModuleParam,
      final TasksCreateComponent tasksCreateComponentParam, final String paramKey,
      final List<MilestoneShort> selectedMilestonesParam,
      final MilestoneFragment milestoneFragmentParam) {
    this.key = InstanceFactory.create(paramKey);
    // DoubleCheck memoizes the derived key, so the module's provideUniqueKey runs at most once per
    // component, however many times the key is requested.
    this.uniqueKey = DoubleCheck.provider(MilestonesMviModule_ProvideUniqueKeyFactory.create(milestonesMviModuleParam, key));
    this.storeFactoryProvider = DoubleCheck.provider(MilestonesMviModule_ProvideStoreFactoryFactory.create(milestonesMviModuleParam));
    this.milestoneFragmentProvider = InstanceFactory.create(milestoneFragmentParam);
    this.selectedMilestonesProvider = InstanceFactory.create(selectedMilestonesParam);
    // The parent component is not cached here; every get() asks it again. In this class it is read
    // only when milestonesStoreFactoryProvider is first resolved, so it is fetched once per
    // component.
    this.milestonesRepositoryProvider = new MilestonesMviRepositoryProvider(tasksCreateComponentParam);
    this.milestonesStoreFactoryProvider = DoubleCheck.provider(MilestonesMviModule_ProvideMilestonesStoreFactoryFactory.create(milestonesMviModuleParam, storeFactoryProvider, milestoneFragmentProvider, selectedMilestonesProvider, milestonesRepositoryProvider));
    this.milestonesStoreProvider = DoubleCheck.provider(MilestonesMviModule_ProvideMilestonesStoreFactory.create(milestonesMviModuleParam, uniqueKey, milestonesStoreFactoryProvider, milestoneFragmentProvider));
  }

  @Override
  public Store<MilestonesIntent, MilestonesState, MilestonesLabel> getMilestonesStore() {
    // The first call resolves the whole chain (unique key, StoreFactory, MilestonesStoreFactory,
    // then Store); a second call returns the same Store instance without invoking any module
    // method again.
    return milestonesStoreProvider.get();
  }

  @Override
  public List<MilestoneShort> getSelectedMilestones() {
    return selectedMilestones;
  }

  public static final class Factory implements MilestonesMviComponent.Factory {
    @Override
    public MilestonesMviComponent create(String key, List<MilestoneShort> selectedMilestones,
        TasksCreateComponent tasksCreateComponent,
        MilestoneFragment milestoneFragment) {
      // A null argument throws NullPointerException here, before any component or module exists.
      Preconditions.checkNotNull(key);
      Preconditions.checkNotNull(selectedMilestones);
      Preconditions.checkNotNull(tasksCreateComponent);
      Preconditions.checkNotNull(milestoneFragment);
      return new DaggerMilestonesMviComponent(new MilestonesMviModule(), tasksCreateComponent, key, selectedMilestones, milestoneFragment);
    }
  }

  public static final class MilestonesMviRepositoryProvider implements Provider<MilestonesRepository> {
    public final TasksCreateComponent tasksCreateComponent;

    public MilestonesMviRepositoryProvider(TasksCreateComponent tasksCreateComponent) {
      this.tasksCreateComponent = tasksCreateComponent;
    }

    @Override
    public MilestonesRepository get() {
      // Throws NullPointerException if the parent component returns null for the repository,
      // rather than passing null into the store factory.
      return Preconditions.checkNotNullFromComponent(tasksCreateComponent.getMilestonesRepository());
    }
  }
}
