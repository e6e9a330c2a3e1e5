/*
 * Supplies the RecentSelectionCachingFunction from SingleMapperDependencies, with no further
 * inputs. The dependencies instance is stored at construction and consulted on each get().
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction;

@DaggerGenerated
public final class SingleMapperDependencies_ProvidesSelectionCachingFunctionFactory implements Factory<RecentSelectionCachingFunction> {
  public final SingleMapperDependencies dependencies;

  public SingleMapperDependencies_ProvidesSelectionCachingFunctionFactory(
      SingleMapperDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public RecentSelectionCachingFunction get() {
    // No caching happens in this class; every call asks the dependencies object again.
    return providesSelectionCachingFunction(dependencies);
  }

  public static SingleMapperDependencies_ProvidesSelectionCachingFunctionFactory create(
      SingleMapperDependencies dependencies) {
    return new SingleMapperDependencies_ProvidesSelectionCachingFunctionFactory(dependencies);
  }

  public static RecentSelectionCachingFunction providesSelectionCachingFunction(
      SingleMapperDependencies instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSelectionCachingFunction());
  }
}
