/*
 * Provides the function that combines two lists of selector items into one, as an RxJava
 * BiFunction that MultiMapperDependencies builds from the multi-selection view model. Each get()
 * resolves the view model and asks the dependencies object for the merge function through the
 * static helper.
 */
package ru.gardetra.sbis.design.selection.ui.di.multi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel;
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiMapperDependencies_ProvidesMergeFunctionFactory implements Factory<BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>> {
  public final MultiMapperDependencies dependencies;

  // This is the only input besides the dependencies object. The merge function is built from
  // whatever view model this provider yields at the time get() is called.
  public final Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider;

  public MultiMapperDependencies_ProvidesMergeFunctionFactory(MultiMapperDependencies dependencies,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider) {
    this.dependencies = dependencies;
    this.modelProvider = modelProvider;
  }

  @Override
  public BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> get(
      ) {
    return providesMergeFunction(dependencies, modelProvider.get());
  }

  public static MultiMapperDependencies_ProvidesMergeFunctionFactory create(
      MultiMapperDependencies dependencies,
      Provider<MultiSelectionViewModel<SelectorItemModel>> modelProvider) {
    return new MultiMapperDependencies_ProvidesMergeFunctionFactory(dependencies, modelProvider);
  }

  public static BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>> providesMergeFunction(
      MultiMapperDependencies instance, MultiSelectionViewModel<SelectorItemModel> model) {
    // A null function from the dependencies object raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMergeFunction(model));
  }
}
