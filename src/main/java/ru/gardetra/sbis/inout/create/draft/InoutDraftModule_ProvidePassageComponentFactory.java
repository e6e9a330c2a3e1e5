/*
 * Builds the PassageComponent from three inputs: the fragment, the PassageDI and the
 * InoutCreateDependency. All three are read from providers at the time get runs and passed to the
 * module's providePassageComponent. No result is kept here, and each get calls the module again.
 * The single instance seen through the component comes from the DoubleCheck wrapper placed around
 * this factory.
 */
package ru.gardetra.sbis.inout.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.decl.PassageComponent;
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI;
import ru.gardetra.sbis.inout.create.InoutCreateDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InoutDraftModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final InoutDraftModule module;

  private final Provider<InoutDraftFragment> fragmentProvider;

  private final Provider<PassageDI> passageDIProvider;

  private final Provider<InoutCreateDependency> dependencyProvider;

  public InoutDraftModule_ProvidePassageComponentFactory(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider, Provider<PassageDI> passageDIProvider,
      Provider<InoutCreateDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.passageDIProvider = passageDIProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    // The providers are read left to right. In this component the PassageDI and dependency
    // providers query the parent component and throw NullPointerException if it returns null,
    // before the module is ever called.
    return providePassageComponent(module, fragmentProvider.get(), passageDIProvider.get(), dependencyProvider.get());
  }

  public static InoutDraftModule_ProvidePassageComponentFactory create(InoutDraftModule module,
      Provider<InoutDraftFragment> fragmentProvider, Provider<PassageDI> passageDIProvider,
      Provider<InoutCreateDependency> dependencyProvider) {
    return new InoutDraftModule_ProvidePassageComponentFactory(module, fragmentProvider, passageDIProvider, dependencyProvider);
  }

  public static PassageComponent providePassageComponent(InoutDraftModule instance,
      InoutDraftFragment fragment, PassageDI passageDI, InoutCreateDependency dependency) {
    // Static form for callers that already hold all three values; a null result from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, passageDI, dependency));
  }
}
