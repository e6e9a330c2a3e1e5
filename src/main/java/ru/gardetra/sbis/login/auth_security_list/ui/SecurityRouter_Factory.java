/*
 * Creates a SecurityRouter bound to a SecurityListFragment from a Provider. The provider is read
 * only inside get(), so the fragment must be obtainable when get() runs, not when the factory is
 * created.
 */
package ru.gardetra.sbis.login.auth_security_list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SecurityRouter_Factory implements Factory<SecurityRouter> {
  public final Provider<SecurityListFragment> fragmentProvider;

  public SecurityRouter_Factory(Provider<SecurityListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static SecurityRouter_Factory create(Provider<SecurityListFragment> fragmentProvider) {
    return new SecurityRouter_Factory(fragmentProvider);
  }

  public static SecurityRouter newInstance(SecurityListFragment fragment) {
    return new SecurityRouter(fragment);
  }

  @Override
  public SecurityRouter get() {
    return newInstance(fragmentProvider.get());
  }
}
