/*
 * Builds the object graph for the executors selection screen. The nested Factory checks its
 * arguments and constructs the component, and the constructor wires two providers. The dependency
 * provider reads InoutCreateDependency from the parent InoutCreateComponent on each call. The
 * clients-feature provider passes that dependency into ExecutorsSelectionModule and is wrapped in
 * DoubleCheck, so the component holds one cached ClientsFeature.
 */
package ru.gardetra.sbis.inout.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.inout.create.InoutCreateComponent;
import ru.gardetra.sbis.inout.create.InoutCreateDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExecutorsSelectionComponent implements ExecutorsSelectionComponent {
  public Provider<InoutCreateDependency> inoutCreateDependencyProvider;

  public Provider<ClientsFeature> clientsFeatureProvider;

  public DaggerExecutorsSelectionComponent(ExecutorsSelectionModule executorsSelectionModuleParam,
      InoutCreateComponent inoutCreateComponentParam,
      ExecutorsSelectionFragment executorsSelectionFragmentParam) {

    initialize(executorsSelectionModuleParam, inoutCreateComponentParam, executorsSelectionFragmentParam);

  }

  public static ExecutorsSelectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ExecutorsSelectionComponent.Factory {
    @Override
    public ExecutorsSelectionComponent create(InoutCreateComponent inoutCreateComponent,
        ExecutorsSelectionFragment fragment) {
      // Null arguments fail here, before any provider is built. The module takes no arguments, so
      // the factory creates a fresh one for each component.
      Preconditions.checkNotNull(inoutCreateComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerExecutorsSelectionComponent(new ExecutorsSelectionModule(), inoutCreateComponent, fragment);
    }
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final ExecutorsSelectionModule executorsSelectionModuleParam,
      final InoutCreateComponent inoutCreateComponentParam,
      final ExecutorsSelectionFragment executorsSelectionFragmentParam) {
    this.inoutCreateDependencyProvider = new InoutCreateDependencyProvider(inoutCreateComponentParam);
    // DoubleCheck caches the first result it returns, so later getClientsFeature calls reuse it.
    // Neither the parent lookup nor the module method runs until the first call.
    this.clientsFeatureProvider = DoubleCheck.provider(ExecutorsSelectionModule_ProvideClientsFeatureFactory.create(executorsSelectionModuleParam, inoutCreateDependencyProvider));
  }

  @Override
  public ClientsFeature getClientsFeature() {
    return clientsFeatureProvider.get();
  }

  public static final class InoutCreateDependencyProvider implements Provider<InoutCreateDependency> {
    public final InoutCreateComponent inoutCreateComponent;

    public InoutCreateDependencyProvider(InoutCreateComponent inoutCreateComponent) {
      this.inoutCreateComponent = inoutCreateComponent;
    }

    @Override
    public InoutCreateDependency get() {
      // Throws if the parent component returns null from getDependency, so null never reaches the
      // module's provide method.
      return Preconditions.checkNotNullFromComponent(inoutCreateComponent.getDependency());
    }
  }
}
