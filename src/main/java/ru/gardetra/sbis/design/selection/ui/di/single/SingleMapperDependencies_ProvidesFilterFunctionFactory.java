/*
 * Supplies the list filter function, a function taking a list of SelectorItemModel and a String
 * and returning a filtered list, from SingleMapperDependencies. It has no provider inputs; the
 * dependencies instance is the only state, held from construction.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SingleMapperDependencies_ProvidesFilterFunctionFactory implements Factory<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> {
  public final SingleMapperDependencies dependencies;

  public SingleMapperDependencies_ProvidesFilterFunctionFactory(SingleMapperDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> get() {
    // Each call asks the dependencies object again; whether the same function instance comes back
    // depends on that object.
    return providesFilterFunction(dependencies);
  }

  public static SingleMapperDependencies_ProvidesFilterFunctionFactory create(
      SingleMapperDependencies dependencies) {
    return new SingleMapperDependencies_ProvidesFilterFunctionFactory(dependencies);
  }

  public static BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> providesFilterFunction(
      SingleMapperDependencies instance) {
    // A null function throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesFilterFunction());
  }
}
