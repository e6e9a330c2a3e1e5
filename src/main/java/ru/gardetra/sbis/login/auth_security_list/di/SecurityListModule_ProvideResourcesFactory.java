/*
 * Supplies Resources by passing the fragment from a provider to
 * SecurityListModule.provideResources, turning a null result into a NullPointerException.
 */
package ru.gardetra.sbis.login.auth_security_list.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityListModule_ProvideResourcesFactory implements Factory<Resources> {
  public final SecurityListModule module;

  public final Provider<SecurityListFragment> fragmentProvider;

  public SecurityListModule_ProvideResourcesFactory(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Resources get() {
    // The fragment is fetched on every get; the component caches the result with DoubleCheck, so
    // this runs once per component.
    return provideResources(module, fragmentProvider.get());
  }

  public static SecurityListModule_ProvideResourcesFactory create(SecurityListModule module,
      Provider<SecurityListFragment> fragmentProvider) {
    return new SecurityListModule_ProvideResourcesFactory(module, fragmentProvider);
  }

  // Usable without a factory instance, given the module and the fragment directly.
  public static Resources provideResources(SecurityListModule instance,
      SecurityListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(fragment));
  }
}
