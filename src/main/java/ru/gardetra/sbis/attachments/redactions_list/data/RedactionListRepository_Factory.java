/*
 * Builds RedactionListRepository objects from a provider of the Redaction dependency, reading that
 * provider anew on every get call, so each call returns a new repository.
 */
package ru.gardetra.sbis.attachments.redactions_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.Redaction;
import ru.gardetra.sbis.common.data.DependencyProvider;

@DaggerGenerated
public final class RedactionListRepository_Factory implements Factory<RedactionListRepository> {
  public final Provider<DependencyProvider<Redaction>> dependencyProvider;

  public RedactionListRepository_Factory(
      Provider<DependencyProvider<Redaction>> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RedactionListRepository get() {
    return newInstance(dependencyProvider.get());
  }

  public static RedactionListRepository_Factory create(
      Provider<DependencyProvider<Redaction>> dependencyProvider) {
    return new RedactionListRepository_Factory(dependencyProvider);
  }

  /**
   * Static path that skips the provider and builds directly from a dependency already in hand; get
   * delegates here.
   */
  public static RedactionListRepository newInstance(
      DependencyProvider<Redaction> dependencyProvider) {
    return new RedactionListRepository(dependencyProvider);
  }
}
