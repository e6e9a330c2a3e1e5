/*
 * Builds the ClientsFeature by passing the InoutCreateDependency, taken from its provider, to the
 * module's provideClientsFeature. get resolves the provider and calls the module on every call, so
 * any reuse of the result comes from the caller wrapping this factory.
 */
package ru.gardetra.sbis.inout.create.draft;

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
public final class InoutDraftModule_ProvideClientsFeatureFactory implements Factory<ClientsFeature> {
  private final InoutDraftModule module;

  private final Provider<InoutCreateDependency> dependencyProvider;

  public InoutDraftModule_ProvideClientsFeatureFactory(InoutDraftModule module,
      Provider<InoutCreateDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ClientsFeature get() {
    // Resolving the dependency here rather than in the constructor keeps it lazy until the feature
    // is first requested.
    return provideClientsFeature(module, dependencyProvider.get());
  }

  public static InoutDraftModule_ProvideClientsFeatureFactory create(InoutDraftModule module,
      Provider<InoutCreateDependency> dependencyProvider) {
    return new InoutDraftModule_ProvideClientsFeatureFactory(module, dependencyProvider);
  }

  public static ClientsFeature provideClientsFeature(InoutDraftModule instance,
      InoutCreateDependency dependency) {
    // A null returned by the module throws NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideClientsFeature(dependency));
  }
}
