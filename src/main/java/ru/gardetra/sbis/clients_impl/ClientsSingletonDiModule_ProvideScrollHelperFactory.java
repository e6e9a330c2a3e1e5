/*
 * Builds ScrollHelper from a CommonSingletonComponent through
 * ClientsSingletonDiModule.provideScrollHelper(). The factory holds the module and a Provider of
 * the component, and on each get() it pulls the component and hands both to the static provide
 * method. Neither the component nor the helper is stored here between calls.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsSingletonDiModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  public final ClientsSingletonDiModule module;

  public final Provider<CommonSingletonComponent> componentProvider;

  public ClientsSingletonDiModule_ProvideScrollHelperFactory(ClientsSingletonDiModule module,
      Provider<CommonSingletonComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ScrollHelper get() {
    // If componentProvider fails, the module is never called.
    return provideScrollHelper(module, componentProvider.get());
  }

  public static ClientsSingletonDiModule_ProvideScrollHelperFactory create(
      ClientsSingletonDiModule module, Provider<CommonSingletonComponent> componentProvider) {
    return new ClientsSingletonDiModule_ProvideScrollHelperFactory(module, componentProvider);
  }

  // Rejects a null ScrollHelper with NullPointerException via
  // Preconditions.checkNotNullFromProvides.
  public static ScrollHelper provideScrollHelper(ClientsSingletonDiModule module,
      CommonSingletonComponent component) {
    return Preconditions.checkNotNullFromProvides(module.provideScrollHelper(component));
  }
}
