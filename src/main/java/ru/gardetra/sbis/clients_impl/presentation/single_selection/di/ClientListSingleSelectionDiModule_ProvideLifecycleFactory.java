/*
 * Obtains the androidx Lifecycle that the single-selection module derives from a Fragment. get
 * takes the fragment from its provider on each call and passes it to the module's
 * provideLifecycle.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientListSingleSelectionDiModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  public final ClientListSingleSelectionDiModule module;

  public final Provider<Fragment> fragmentProvider;

  public ClientListSingleSelectionDiModule_ProvideLifecycleFactory(
      ClientListSingleSelectionDiModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    return provideLifecycle(module, fragmentProvider.get());
  }

  public static ClientListSingleSelectionDiModule_ProvideLifecycleFactory create(
      ClientListSingleSelectionDiModule module, Provider<Fragment> fragmentProvider) {
    return new ClientListSingleSelectionDiModule_ProvideLifecycleFactory(module, fragmentProvider);
  }

  public static Lifecycle provideLifecycle(ClientListSingleSelectionDiModule instance,
      Fragment fragment) {
    // Which lifecycle is taken from the fragment is decided by the module method; this wrapper
    // only guarantees the result is not null, throwing NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(fragment));
  }
}
