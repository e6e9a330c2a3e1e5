/*
 * Supplies the recent-selection caching function, which the dependencies object builds from a
 * Boolean caching flag. Each get() reads the flag from its provider and passes it, with the
 * dependencies object, to providesSelectionCachingFunction.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiMapperDependencies_ProvidesSelectionCachingFunctionFactory implements Factory<RecentSelectionCachingFunction> {
  public final MultiMapperDependencies dependencies;

  public final Provider<Boolean> cachingEnabledProvider;

  public MultiMapperDependencies_ProvidesSelectionCachingFunctionFactory(
      MultiMapperDependencies dependencies, Provider<Boolean> cachingEnabledProvider) {
    this.dependencies = dependencies;
    this.cachingEnabledProvider = cachingEnabledProvider;
  }

  @Override
  public RecentSelectionCachingFunction get() {
    // The Boolean from the provider is auto-unboxed into the primitive parameter. A null flag
    // therefore throws NullPointerException before the dependencies object is reached.
    return providesSelectionCachingFunction(dependencies, cachingEnabledProvider.get());
  }

  public static MultiMapperDependencies_ProvidesSelectionCachingFunctionFactory create(
      MultiMapperDependencies dependencies, Provider<Boolean> cachingEnabledProvider) {
    return new MultiMapperDependencies_ProvidesSelectionCachingFunctionFactory(dependencies, cachingEnabledProvider);
  }

  public static RecentSelectionCachingFunction providesSelectionCachingFunction(
      MultiMapperDependencies instance, boolean cachingEnabled) {
    // The returned function must be non-null; otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesSelectionCachingFunction(cachingEnabled));
  }
}
