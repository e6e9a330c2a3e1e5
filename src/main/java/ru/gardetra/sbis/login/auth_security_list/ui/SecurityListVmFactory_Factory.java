/*
 * Produces a SecurityListVmFactory wrapping a SecurityRepository. The repository provider is
 * stored at construction and read on each get() call, while newInstance accepts a repository
 * directly.
 */
package ru.gardetra.sbis.login.auth_security_list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository;

@DaggerGenerated
public final class SecurityListVmFactory_Factory implements Factory<SecurityListVmFactory> {
  public final Provider<SecurityRepository> repositoryProvider;

  public SecurityListVmFactory_Factory(Provider<SecurityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SecurityListVmFactory_Factory create(
      Provider<SecurityRepository> repositoryProvider) {
    return new SecurityListVmFactory_Factory(repositoryProvider);
  }

  public static SecurityListVmFactory newInstance(SecurityRepository repository) {
    return new SecurityListVmFactory(repository);
  }

  @Override
  public SecurityListVmFactory get() {
    // Nothing is cached here: every call builds a new factory object.
    return newInstance(repositoryProvider.get());
  }
}
