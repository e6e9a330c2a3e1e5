/*
 * Gives Dagger a SchedulersProvider by calling the module's schedulersProvider method on every
 * get() call; the factory needs nothing but the module instance.
 */
package ru.gardetra.sbis.wrhdoc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider;

@DaggerGenerated
public final class WrhDocumentsDiModule_SchedulersProviderFactory implements Factory<SchedulersProvider> {
  public final WrhDocumentsDiModule module;

  public WrhDocumentsDiModule_SchedulersProviderFactory(WrhDocumentsDiModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return schedulersProvider(module);
  }

  public static WrhDocumentsDiModule_SchedulersProviderFactory create(
      WrhDocumentsDiModule module) {
    return new WrhDocumentsDiModule_SchedulersProviderFactory(module);
  }

  /**
   * Nothing is cached here, so each call reaches the module again; a null from the module is
   * turned into a NullPointerException by checkNotNullFromProvides.
   */
  public static SchedulersProvider schedulersProvider(WrhDocumentsDiModule module) {
    return Preconditions.checkNotNullFromProvides(module.schedulersProvider());
  }
}
