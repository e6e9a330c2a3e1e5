/*
 * Supplies the module's DependencyProvider for TagService each time get() is called, with no
 * caching. The component stores this factory as its tag service Provider and passes it to the
 * presenter factory. A null from the module is turned into an exception instead of being returned.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.tags.generated.TagService;

/**
 * Фабрика {@link DependencyProvider} для {@link TagService}.
 */

@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideTagServiceFactory implements Factory<DependencyProvider<TagService>> {
  public final ClientSelectionFilterModule module;

  public ClientSelectionFilterModule_ProvideTagServiceFactory(ClientSelectionFilterModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<TagService> get() {
    return provideTagService(module);
  }

  public static ClientSelectionFilterModule_ProvideTagServiceFactory create(
      ClientSelectionFilterModule module) {
    return new ClientSelectionFilterModule_ProvideTagServiceFactory(module);
  }

  public static DependencyProvider<TagService> provideTagService(
      ClientSelectionFilterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // provider always yields a non-null DependencyProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideTagService());
  }
}
