/*
 * Supplies PassageInteractorImpl instances through Dagger's Factory interface, taking the
 * PassageExecutor from a provider only when get() runs.
 */
package ru.gardetra.sbis.edo.passage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PassageInteractorImpl_Factory implements Factory<PassageInteractorImpl> {
  public final Provider<PassageExecutor> executorProvider;

  public PassageInteractorImpl_Factory(Provider<PassageExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public PassageInteractorImpl get() {
    // The executor is fetched on every get(), so whether interactors share one executor depends on
    // how that provider is scoped.
    return newInstance(executorProvider.get());
  }

  public static PassageInteractorImpl_Factory create(Provider<PassageExecutor> executorProvider) {
    return new PassageInteractorImpl_Factory(executorProvider);
  }

  public static PassageInteractorImpl newInstance(PassageExecutor executor) {
    return new PassageInteractorImpl(executor);
  }
}
