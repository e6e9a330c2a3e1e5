/*
 * Supplies the LinkDecoratorServiceRepository. It reads the feature dependency from its provider
 * on each get(), passes it to the module's provideServiceRepository, and null-checks the result.
 */
package ru.gardetra.sbis.link_opener.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.contract.LinkOpenerDependency;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkOpenerSingletonModule_ProvideServiceRepositoryFactory implements Factory<LinkDecoratorServiceRepository> {
  public final LinkOpenerSingletonModule module;

  public final Provider<LinkOpenerDependency> dependencyProvider;

  public LinkOpenerSingletonModule_ProvideServiceRepositoryFactory(LinkOpenerSingletonModule module,
      Provider<LinkOpenerDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LinkDecoratorServiceRepository get() {
    // This factory does no caching itself. The component wraps it in DoubleCheck, so within one
    // component the module method runs at most once.
    return provideServiceRepository(module, dependencyProvider.get());
  }

  public static LinkOpenerSingletonModule_ProvideServiceRepositoryFactory create(
      LinkOpenerSingletonModule module,
      Provider<LinkOpenerDependency> dependencyProvider) {
    return new LinkOpenerSingletonModule_ProvideServiceRepositoryFactory(module, dependencyProvider);
  }

  public static LinkDecoratorServiceRepository provideServiceRepository(
      LinkOpenerSingletonModule instance, LinkOpenerDependency dependency) {
    // A null from the module raises a NullPointerException here, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceRepository(dependency));
  }
}
