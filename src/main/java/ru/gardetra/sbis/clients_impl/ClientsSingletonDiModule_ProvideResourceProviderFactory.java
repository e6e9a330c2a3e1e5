/*
 * Builds ResourceProvider by passing a CommonSingletonComponent to the module's
 * provideResourceProvider(). The component comes from componentProvider, which is read again on
 * every get(), so the module always receives whatever that provider currently yields.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  public final ClientsSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public ClientsSingletonDiModule_ProvideResourceProviderFactory(ClientsSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ResourceProvider get() {
    // The component is resolved first and then passed to the static method.
    return provideResourceProvider(module, componentProvider.get());
  }

  public static ClientsSingletonDiModule_ProvideResourceProviderFactory create(
      ClientsSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    return new ClientsSingletonDiModule_ProvideResourceProviderFactory(module, componentProvider);
  }

  // Separates the module call from the factory so that it can run with any component already at
  // hand. A null result from the module throws NullPointerException through
  // Preconditions.checkNotNullFromProvides.
  public static ResourceProvider provideResourceProvider(ClientsSingletonDiModule module,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider(component));
  }
}
