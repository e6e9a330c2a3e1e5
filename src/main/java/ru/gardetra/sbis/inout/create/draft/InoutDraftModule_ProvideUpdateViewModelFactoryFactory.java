/*
 * Builds the InoutDraftUpdateViewModelFactory that the update view model is later created with. It
 * passes the fragment and the InoutCreateDependency to the module's provideUpdateViewModelFactory.
 * Both inputs are read from providers on each get, and nothing is cached in this class.
 */
package ru.gardetra.sbis.inout.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.inout.create.InoutCreateDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InoutDraftModule_ProvideUpdateViewModelFactoryFactory implements Factory<InoutDraftUpdateViewModelFactory> {
  private final InoutDraftModule module;

  private final Provider<InoutDraftFragment> fragmentProvider;

  private final Provider<InoutCreateDependency> dependencyProvider;

  public InoutDraftModule_ProvideUpdateViewModelFactoryFactory(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider,
      Provider<InoutCreateDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public InoutDraftUpdateViewModelFactory get() {
    // In this component dependencyProvider asks the parent component on each read. A null from the
    // parent therefore throws NullPointerException before the module runs.
    return provideUpdateViewModelFactory(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static InoutDraftModule_ProvideUpdateViewModelFactoryFactory create(
      InoutDraftModule module, Provider<InoutDraftFragment> fragmentProvider,
      Provider<InoutCreateDependency> dependencyProvider) {
    return new InoutDraftModule_ProvideUpdateViewModelFactoryFactory(module, fragmentProvider, dependencyProvider);
  }

  public static InoutDraftUpdateViewModelFactory provideUpdateViewModelFactory(
      InoutDraftModule instance, InoutDraftFragment fragment, InoutCreateDependency dependency) {
    // Static form taking values already resolved; a null from the module throws
    // NullPointerException instead of being passed on to the update view model.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateViewModelFactory(fragment, dependency));
  }
}
