/*
 * Builds and holds the object graph behind one CardDraftFragment. The nested Factory checks its
 * four inputs for null and creates a new CardDraftModule for each component. The constructor keeps
 * args, the master key and the parent TasksCreateComponent, then initialize wires the providers.
 * Repositories, preferences, the TasksCreateDependency and PassageDI are fetched from the parent
 * on each request through small adapter classes. The cache, view model factory, unique key, view
 * model and PassageComponent are memoized, so each exists once per component.
 */
package ru.gardetra.sbis.tasks.create.draft;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;
import ru.gardetra.sbis.document.decl.repository.FacesRepository;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.tasks.create.TasksCreateComponent;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;
import ru.gardetra.sbis.tasks.decl.list.TasksRepository;

@DaggerGenerated
public final class DaggerCardDraftComponent implements CardDraftComponent {
  /**
   * Returned as is by getArgs. The same object also backs argsProvider.
   */
  public final CardDraftFragmentArgs args;

  /**
   * Raw key returned by getUniqueMasterKey. The view model instead receives the derived key from
   * uniqueKeyProvider.
   */
  public final String uniqueMasterKey;

  /**
   * Parent graph read directly only by getClientsFeature and getDatePickerFeature. The other
   * parent lookups go through adapter providers that hold their own reference.
   */
  public final TasksCreateComponent component;

  /**
   * The provider fields are assigned once in initialize. Dependent factories capture the instance
   * present at that moment, so reassigning a field later would not reach them.
   */
  public Provider<TasksRepository> tasksRepositoryProvider;

  public Provider<FacesRepository> facesRepositoryProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public Provider<CardDraftCache> cardDraftCacheProvider;

  public Provider<TasksCreateDependency> tasksCreateDependencyProvider;

  public Provider<CardDraftFragment> fragmentProvider;

  public Provider<CardDraftFragmentArgs> argsProvider;

  public Provider<CardDraftViewModelFactory> cardDraftViewModelFactoryProvider;

  public Provider<String> uniqueMasterKeyProvider;

  public Provider<String> uniqueKeyProvider;

  public Provider<CardDraftViewModel> cardDraftViewModelProvider;

  public Provider<PassageDI> passageDiProvider;

  public Provider<PassageComponent> passageComponentProvider;

  public DaggerCardDraftComponent(CardDraftModule cardDraftModuleParam,
      TasksCreateComponent tasksCreateComponentParam, String uniqueMasterKeyParam,
      CardDraftFragmentArgs argsParam, CardDraftFragment fragmentParam) {
    this.args = argsParam;
    this.uniqueMasterKey = uniqueMasterKeyParam;
    this.component = tasksCreateComponentParam;
    // initialize runs after the three fields are set, but it works from its parameters and does
    // not read those fields.
    initialize(cardDraftModuleParam, tasksCreateComponentParam, uniqueMasterKeyParam, argsParam, fragmentParam);
  }

  public static CardDraftComponent.Factory factory() {
    // Each call returns a new stateless Factory, and every create on it yields an independent
    // component.
    return new Factory();
  }

  public final void initialize(final CardDraftModule cardDraftModuleParam,
      final TasksCreateComponent tasksCreateComponentParam,
      final String uniqueMasterKeyParam, final CardDraftFragmentArgs argsParam,
      final CardDraftFragment fragmentParam) {
    // Adapters over the parent come first because the memoized factories below take these provider
    // objects as arguments.
    this.tasksRepositoryProvider = new TasksRepositoryProvider(tasksCreateComponentParam);
    this.facesRepositoryProvider = new FacesRepositoryProvider(tasksCreateComponentParam);
    this.preferencesProvider = new PreferencesProvider(tasksCreateComponentParam);
    // DoubleCheck builds the cache on the first get and returns that instance afterwards, with
    // locking so concurrent first calls still produce one cache. Preferences are fetched only at
    // that point.
    this.cardDraftCacheProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftCacheFactory.create(cardDraftModuleParam, preferencesProvider));
    this.tasksCreateDependencyProvider = new TasksCreateDependencyProvider(tasksCreateComponentParam);
    // InstanceFactory always returns the given fragment. It throws NullPointerException for null,
    // which Factory.create already rules out.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.argsProvider = InstanceFactory.create(argsParam);
    // Must follow the cache, dependency, fragment and args assignments. create captures those
    // fields as they are now, and a provider assigned later would reach this factory as null.
    this.cardDraftViewModelFactoryProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftViewModelFactoryFactory.create(cardDraftModuleParam, tasksRepositoryProvider, facesRepositoryProvider, cardDraftCacheProvider, tasksCreateDependencyProvider, fragmentProvider, argsProvider));
    this.uniqueMasterKeyProvider = InstanceFactory.create(uniqueMasterKeyParam);
    // The derived key is computed once from the master key and then reused, for example by the
    // view model binding below.
    this.uniqueKeyProvider = DoubleCheck.provider(CardDraftModule_ProvideUniqueKeyFactory.create(cardDraftModuleParam, uniqueMasterKeyProvider));
    // Fragment, view model factory and key are resolved when the view model is first requested.
    // After that, DoubleCheck returns the same view model without calling the module.
    this.cardDraftViewModelProvider = DoubleCheck.provider(CardDraftModule_ProvideCardDraftViewModelFactory.create(cardDraftModuleParam, fragmentProvider, cardDraftViewModelFactoryProvider, uniqueKeyProvider));
    this.passageDiProvider = new PassageDiProvider(tasksCreateComponentParam);
    // Shares tasksCreateDependencyProvider with the view model factory. That adapter asks the
    // parent on every call rather than caching.
    this.passageComponentProvider = DoubleCheck.provider(CardDraftModule_ProvidePassageComponentFactory.create(cardDraftModuleParam, fragmentProvider, passageDiProvider, tasksCreateDependencyProvider));
  }

  @Override
  public CardDraftFragmentArgs getArgs() {
    return args;
  }

  @Override
  public CardDraftViewModel getCardDraftViewModel() {
    // The first call sets off the chain: the unique key, the cache, the repository lookups and the
    // view model factory are built or fetched as needed.
    return cardDraftViewModelProvider.get();
  }

  @Override
  public CardDraftViewModelFactory getCardDraftViewModelFactory() {
    // This is the same instance the view model was built with, since both go through the memoized
    // provider.
    return cardDraftViewModelFactoryProvider.get();
  }

  @Override
  public ClientsFeature getClientsFeature() {
    // Not cached here: each call asks the parent and throws NullPointerException if it returns
    // null.
    return Preconditions.checkNotNullFromComponent(component.getClientsFeature());
  }

  @Override
  public DatePickerFeature getDatePickerFeature() {
    return Preconditions.checkNotNullFromComponent(component.getDatePickerFeature());
  }

  @Override
  public PassageComponent getPassageComponent() {
    return passageComponentProvider.get();
  }

  @Override
  public String getUniqueMasterKey() {
    // Returns the raw master key, not the value of uniqueKeyProvider.
    return uniqueMasterKey;
  }

  public static final class Factory implements CardDraftComponent.Factory {
    public Factory() {}

    @Override
    public CardDraftComponent create(String uniqueMasterKey, CardDraftFragmentArgs args,
        TasksCreateComponent component, CardDraftFragment fragment) {
      // All four inputs are mandatory, and a null fails here before any wiring happens.
      Preconditions.checkNotNull(uniqueMasterKey);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      // Each component gets its own new CardDraftModule, and the argument order here matches the
      // constructor, not this method's parameters.
      return new DaggerCardDraftComponent(new CardDraftModule(), component, uniqueMasterKey, args, fragment);
    }
  }

  /**
   * Each of the five adapter classes holds the parent component and calls one of its getters on
   * every get, with no caching. A null result becomes a NullPointerException.
   */
  public static final class TasksRepositoryProvider implements Provider<TasksRepository> {
    public final TasksCreateComponent component;

    public TasksRepositoryProvider(TasksCreateComponent component) {
      this.component = component;
    }

    @Override
    public TasksRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getTasksRepository());
    }
  }

  public static final class FacesRepositoryProvider implements Provider<FacesRepository> {
    public final TasksCreateComponent component;

    public FacesRepositoryProvider(TasksCreateComponent component) {
      this.component = component;
    }

    @Override
    public FacesRepository get() {
      return Preconditions.checkNotNullFromComponent(component.getFacesRepository());
    }
  }

  public static final class PreferencesProvider implements Provider<SharedPreferences> {
    public final TasksCreateComponent component;

    public PreferencesProvider(TasksCreateComponent component) {
      this.component = component;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(component.getPreferences());
    }
  }

  public static final class TasksCreateDependencyProvider implements Provider<TasksCreateDependency> {
    public final TasksCreateComponent component;

    public TasksCreateDependencyProvider(TasksCreateComponent component) {
      this.component = component;
    }

    @Override
    public TasksCreateDependency get() {
      return Preconditions.checkNotNullFromComponent(component.getTasksCreateDependency());
    }
  }

  public static final class PassageDiProvider implements Provider<PassageDI> {
    public final TasksCreateComponent component;

    public PassageDiProvider(TasksCreateComponent component) {
      this.component = component;
    }

    @Override
    public PassageDI get() {
      return Preconditions.checkNotNullFromComponent(component.getPassageDI());
    }
  }
}
