/*
 * Creates a RefreshErrorHandler around whatever ErrorStubFactory its provider yields, resolving
 * that dependency on each get() call before calling the constructor.
 */
package ru.gardetra.sbis.attachments.base.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshErrorHandler_Factory implements Factory<RefreshErrorHandler> {
  public final Provider<ErrorStubFactory> factoryProvider;

  public RefreshErrorHandler_Factory(Provider<ErrorStubFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RefreshErrorHandler get() {
    return newInstance(factoryProvider.get());
  }

  public static RefreshErrorHandler_Factory create(Provider<ErrorStubFactory> factoryProvider) {
    return new RefreshErrorHandler_Factory(factoryProvider);
  }

  /**
   * Static entry point that lets a caller holding a ready ErrorStubFactory build the handler
   * without a Provider.
   */
  public static RefreshErrorHandler newInstance(ErrorStubFactory factory) {
    return new RefreshErrorHandler(factory);
  }
}
