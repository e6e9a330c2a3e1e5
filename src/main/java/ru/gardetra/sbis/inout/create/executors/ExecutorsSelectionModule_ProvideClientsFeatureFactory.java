/*
 * Produces a ClientsFeature on demand. Each get call asks the dependency provider for an
 * InoutCreateDependency and hands it to ExecutorsSelectionModule.provideClientsFeature. The
 * factory caches nothing itself, so the component wraps it in DoubleCheck to share one instance.
 */
package ru.gardetra.sbis.inout.create.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.inout.create.InoutCreateDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExecutorsSelectionModule_ProvideClientsFeatureFactory implements Factory<ClientsFeature> {
  public final ExecutorsSelectionModule module;

  public final Provider<InoutCreateDependency> dependencyProvider;

  public ExecutorsSelectionModule_ProvideClientsFeatureFactory(ExecutorsSelectionModule module,
      Provider<InoutCreateDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ClientsFeature get() {
    return provideClientsFeature(module, dependencyProvider.get());
  }

  public static ExecutorsSelectionModule_ProvideClientsFeatureFactory create(
      ExecutorsSelectionModule module, Provider<InoutCreateDependency> dependencyProvider) {
    return new ExecutorsSelectionModule_ProvideClientsFeatureFactory(module, dependencyProvider);
  }

  public static ClientsFeature provideClientsFeature(ExecutorsSelectionModule instance,
      InoutCreateDependency dependency) {
    // A null return from the module method throws here, so callers of get or of this static method
    // never receive a null ClientsFeature.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsFeature(dependency));
  }
}
