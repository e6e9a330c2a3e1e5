/*
 * Supplies StubThumbnailParamsFactory objects to the dependency graph, building each one from the
 * Context its provider yields.
 */
package ru.gardetra.sbis.viewer.impl.stub;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StubThumbnailParamsFactory_Factory implements Factory<StubThumbnailParamsFactory> {
  public final Provider<Context> contextProvider;

  public StubThumbnailParamsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Unscoped: every call asks contextProvider again and returns a new StubThumbnailParamsFactory,
   * so any sharing has to come from a caching wrapper around this factory.
   */
  @Override
  public StubThumbnailParamsFactory get() {
    return newInstance(contextProvider.get());
  }

  public static StubThumbnailParamsFactory_Factory create(Provider<Context> contextProvider) {
    return new StubThumbnailParamsFactory_Factory(contextProvider);
  }

  public static StubThumbnailParamsFactory newInstance(Context context) {
    return new StubThumbnailParamsFactory(context);
  }
}
