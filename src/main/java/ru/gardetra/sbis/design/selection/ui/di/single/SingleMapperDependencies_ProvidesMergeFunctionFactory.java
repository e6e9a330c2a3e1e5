/*
 * Supplies the merge function that combines two lists of SelectorItemModel into one, obtained from
 * SingleMapperDependencies with the single-selection view model as input. The view model is
 * fetched from its provider on each get(), so the function receives whatever instance the
 * component's binding for that view model yields at that time.
 */
package ru.gardetra.sbis.design.selection.ui.di.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.selection.single.SingleSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
public final class SingleMapperDependencies_ProvidesMergeFunctionFactory implements Factory<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> {
  public final SingleMapperDependencies dependencies;

  /**
   * This provider is typically backed by the ProvideSelectionViewModel factory, linking the merge
   * step to selection state.
   */
  public final Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider;

  public SingleMapperDependencies_ProvidesMergeFunctionFactory(SingleMapperDependencies dependencies,
      Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider) {
    this.dependencies = dependencies;
    this.modelProvider = modelProvider;
  }

  @Override
  public BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> get() {
    // The view model is resolved before the call, so a failure in creating it surfaces here rather
    // than when the merge function later runs.
    return providesMergeFunction(dependencies, modelProvider.get());
  }

  public static SingleMapperDependencies_ProvidesMergeFunctionFactory create(
      SingleMapperDependencies dependencies,
      Provider<SingleSelectionViewModel<SelectorItemModel>> modelProvider) {
    return new SingleMapperDependencies_ProvidesMergeFunctionFactory(dependencies, modelProvider);
  }

  public static BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> providesMergeFunction(
      SingleMapperDependencies instance, SingleSelectionViewModel<SelectorItemModel> model) {
    // Throws a NullPointerException if the dependencies object yields no merge function.
    return Preconditions.checkNotNullFromProvides(instance.providesMergeFunction(model));
  }
}
