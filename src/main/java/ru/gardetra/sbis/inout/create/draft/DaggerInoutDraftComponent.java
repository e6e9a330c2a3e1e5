/*
 * Wires the object graph for the inout draft screen with Dagger. The nested Factory checks the
 * parent component, the fragment arguments and the fragment for null, then builds one component
 * that holds them. initialize chains the providers so that each module factory reads its inputs
 * from providers assigned before it. It wraps every module-built object in DoubleCheck, so each
 * object is made lazily on its first getter call and the same instance is returned after that
 * within this component. The dependency and the PassageDI come from the parent component through
 * two small adapter providers that are not cached.
 */
package ru.gardetra.sbis.inout.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.inout.create.InoutCreateComponent;
import ru.gardetra.sbis.inout.create.InoutCreateDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerInoutDraftComponent implements InoutDraftComponent {
  // Each provider field is assigned once in initialize and never reassigned; the
  // DoubleCheck-wrapped ones keep the single instance once it is built.
  private Provider<InoutDraftFragment> fragmentProvider;

  private Provider<InoutDraftFragmentArgs> argsProvider;

  private Provider<InoutDraftCreateViewModel> createViewModelProvider;

  // Not cached: every get asks the parent component again. Its consumers are cached, though, so
  // the parent is asked at most once per consumer.
  private Provider<InoutCreateDependency> dependencyProvider;

  private Provider<InoutDraftUpdateViewModelFactory> updateViewModelFactoryProvider;

  private Provider<InoutDraftUpdateViewModel> updateViewModelProvider;

  private Provider<ClientsFeature> clientsFeatureProvider;

  private Provider<PassageDI> passageDIProvider;

  private Provider<PassageComponent> passageComponentProvider;

  // Kept as a plain field, so getArgs returns it directly without going through argsProvider.
  private final InoutDraftFragmentArgs args;

  private DaggerInoutDraftComponent(InoutDraftModule inoutDraftModuleParam,
      InoutCreateComponent inoutCreateDepsParam, InoutDraftFragmentArgs argsParam,
      InoutDraftFragment fragmentParam) {
    this.args = argsParam;
    initialize(inoutDraftModuleParam, inoutCreateDepsParam, argsParam, fragmentParam);
  }

  // Returns a new, stateless Factory on each call; this is the only way to obtain an instance,
  // since the constructor is private.
  public static InoutDraftComponent.Factory factory() {
    return new Factory();
  }

  // Order matters because each provider is built from providers assigned on earlier lines. Moving
  // updateViewModelProvider above updateViewModelFactoryProvider, for example, would hand it a
  // null provider, and it would fail on its first get.
  @SuppressWarnings("unchecked")
  private void initialize(final InoutDraftModule inoutDraftModuleParam,
      final InoutCreateComponent inoutCreateDepsParam, final InoutDraftFragmentArgs argsParam,
      final InoutDraftFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.argsProvider = InstanceFactory.create(argsParam);
    this.createViewModelProvider = DoubleCheck.provider(InoutDraftModule_ProvideCreateViewModelFactory.create(inoutDraftModuleParam, fragmentProvider, argsProvider));
    this.dependencyProvider = new InoutCreateDependencyProvider(inoutCreateDepsParam);
    this.updateViewModelFactoryProvider = DoubleCheck.provider(InoutDraftModule_ProvideUpdateViewModelFactoryFactory.create(inoutDraftModuleParam, fragmentProvider, dependencyProvider));
    // Because updateViewModelFactoryProvider is cached, the view model receives the same factory
    // instance that getUpdateViewModelFactory returns. Calling getUpdateViewModel first builds
    // that factory, and a later getUpdateViewModelFactory returns it without calling the module
    // again.
    this.updateViewModelProvider = DoubleCheck.provider(InoutDraftModule_ProvideUpdateViewModelFactory.create(inoutDraftModuleParam, fragmentProvider, updateViewModelFactoryProvider));
    this.clientsFeatureProvider = DoubleCheck.provider(InoutDraftModule_ProvideClientsFeatureFactory.create(inoutDraftModuleParam, dependencyProvider));
    this.passageDIProvider = new PassageDIProvider(inoutCreateDepsParam);
    this.passageComponentProvider = DoubleCheck.provider(InoutDraftModule_ProvidePassageComponentFactory.create(inoutDraftModuleParam, fragmentProvider, passageDIProvider, dependencyProvider));
  }

  @Override
  public InoutDraftFragmentArgs getArgs() {
    return args;
  }

  @Override
  public ClientsFeature getClientsFeature() {
    return clientsFeatureProvider.get();
  }

  @Override
  public InoutDraftCreateViewModel getCreateViewModel() {
    return createViewModelProvider.get();
  }

  @Override
  public PassageComponent getPassageComponent() {
    return passageComponentProvider.get();
  }

  @Override
  public InoutDraftUpdateViewModel getUpdateViewModel() {
    return updateViewModelProvider.get();
  }

  @Override
  public InoutDraftUpdateViewModelFactory getUpdateViewModelFactory() {
    return updateViewModelFactoryProvider.get();
  }

  // Each create makes a new module and a new component, so cached objects are never shared between
  // components. A null argument throws NullPointerException before anything is built.
  private static final class Factory implements InoutDraftComponent.Factory {
    @Override
    public InoutDraftComponent create(InoutCreateComponent inoutCreateDeps,
        InoutDraftFragmentArgs args, InoutDraftFragment fragment) {
      Preconditions.checkNotNull(inoutCreateDeps);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(fragment);
      return new DaggerInoutDraftComponent(new InoutDraftModule(), inoutCreateDeps, args, fragment);
    }
  }

  // Throws NullPointerException if the parent component's getDependency returns null.
  private static final class InoutCreateDependencyProvider implements Provider<InoutCreateDependency> {
    private final InoutCreateComponent inoutCreateDeps;

    InoutCreateDependencyProvider(InoutCreateComponent inoutCreateDeps) {
      this.inoutCreateDeps = inoutCreateDeps;
    }

    @Override
    public InoutCreateDependency get() {
      return Preconditions.checkNotNullFromComponent(inoutCreateDeps.getDependency());
    }
  }

  // Same adapter pattern for getPassageDI: it is re-queried on each get, and a null result throws
  // NullPointerException.
  private static final class PassageDIProvider implements Provider<PassageDI> {
    private final InoutCreateComponent inoutCreateDeps;

    PassageDIProvider(InoutCreateComponent inoutCreateDeps) {
      this.inoutCreateDeps = inoutCreateDeps;
    }

    @Override
    public PassageDI get() {
      return Preconditions.checkNotNullFromComponent(inoutCreateDeps.getPassageDI());
    }
  }
}
