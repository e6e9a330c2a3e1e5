/*
 * Builds the side panel view model from a linked set of providers. FactoryImpl.create rejects null
 * inputs and adds a fresh SidePanelModule, the constructor runs initialize to link the providers,
 * and getSidePanelViewModel pulls the result on demand. Services come from TasksComponent through
 * the nested adapter classes, which query it on every get. The view model factory, the unique key
 * and the view model are wrapped in DoubleCheck, so each is built at most once per component
 * instance.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSidePanelComponent implements SidePanelComponent {
  // Assigned by initialize, which the constructor runs, so all eight provider fields are set
  // before the constructor returns.
  public Provider<SidePanelFragment> fragment;

  public Provider<UserOfEnvironment> userOfEnvironment;

  public Provider<SidePanelRepository> sidePanelRepository;

  public Provider<FoldersRepository> foldersRepository;

  public Provider<SidePanelViewModelFactory> viewModelFactory;

  public Provider<String> uniqueHostKey;

  public Provider<String> uniqueKey;

  public Provider<SidePanelViewModel> sidePanelViewModel;

  public DaggerSidePanelComponent(SidePanelModule sidePanelModuleParam,
      TasksComponent tasksComponentParam, SidePanelFragment fragmentParam) {

    initialize(sidePanelModuleParam, tasksComponentParam, fragmentParam);

  }

  public static SidePanelComponent.Factory factory() {
    return new FactoryImpl();
  }

  public static final class FactoryImpl implements SidePanelComponent.Factory {
    @Override
    public SidePanelComponent create(TasksComponent tasksComponent, SidePanelFragment fragment) {
      // Null inputs fail here with NullPointerException rather than later inside some provider's
      // get.
      Preconditions.checkNotNull(tasksComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSidePanelComponent(new SidePanelModule(), tasksComponent, fragment);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SidePanelModule sidePanelModuleParam,
      final TasksComponent tasksComponentParam, final SidePanelFragment fragmentParam) {
    // Every get returns this same fragment object, so everything built below shares one fragment.
    this.fragment = InstanceFactory.create(fragmentParam);
    // These adapters query TasksComponent lazily on each get; nothing is fetched until a cached
    // provider below first needs it.
    this.userOfEnvironment = new UserOfEnvironmentProvider(tasksComponentParam);
    this.sidePanelRepository = new SidePanelRepositoryProvider(tasksComponentParam);
    this.foldersRepository = new FoldersRepositoryProvider(tasksComponentParam);
    // DoubleCheck keeps the first result, so the factory, and the user and repositories it reads,
    // are obtained once and then reused.
    this.viewModelFactory = DoubleCheck.provider(SidePanelModule_ProvideSidePanelViewModelFactoryFactory.create(sidePanelModuleParam, fragment, userOfEnvironment, sidePanelRepository, foldersRepository));
    this.uniqueHostKey = new ComponentHostKeyProvider(tasksComponentParam);
    this.uniqueKey = DoubleCheck.provider(SidePanelModule_ProvideUniqueKeyFactory.create(sidePanelModuleParam, uniqueHostKey, userOfEnvironment));
    // Must stay after the lines that set viewModelFactory and uniqueKey: create captures the field
    // values as they are at this moment, so placed earlier it would receive null providers.
    this.sidePanelViewModel = DoubleCheck.provider(SidePanelModule_ProvideSidePanelViewModelFactory.create(sidePanelModuleParam, fragment, viewModelFactory, uniqueKey));
  }

  @Override
  public SidePanelViewModel getSidePanelViewModel() {
    // The first call runs the whole chain: fragment, then factory (user, side panel repository,
    // folders repository), then key (host key, user), then the module's view model; later calls
    // return the cached instance.
    return sidePanelViewModel.get();
  }

  public static final class UserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
    public final TasksComponent tasksComponent;

    public UserOfEnvironmentProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public UserOfEnvironment get() {
      // checkNotNullFromComponent throws if TasksComponent returns null, so a null service never
      // reaches the module methods.
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
    }
  }

  public static final class SidePanelRepositoryProvider implements Provider<SidePanelRepository> {
    public final TasksComponent tasksComponent;

    public SidePanelRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public SidePanelRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getSidePanelRepository());
    }
  }

  public static final class FoldersRepositoryProvider implements Provider<FoldersRepository> {
    public final TasksComponent tasksComponent;

    public FoldersRepositoryProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public FoldersRepository get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
    }
  }

  public static final class ComponentHostKeyProvider implements Provider<String> {
    public final TasksComponent tasksComponent;

    public ComponentHostKeyProvider(TasksComponent tasksComponent) {
      this.tasksComponent = tasksComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
    }
  }
}
