/*
 * Supplies the text-filtering function to Dagger: a BiFunction that takes a list of
 * SelectorItemModel and a query String and returns a list. It gets that function from
 * FilterFunctionModule.providesFilterFunction. get() routes through the public static
 * providesFilterFunction, which callers can also use without a factory instance, and create()
 * wraps one module instance.
 */
package ru.gardetra.sbis.design.selection.ui.di.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.functions.BiFunction;

import java.util.List;

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterFunctionModule_ProvidesFilterFunctionFactory implements Factory<BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>> {
    public final FilterFunctionModule module;

    public FilterFunctionModule_ProvidesFilterFunctionFactory(FilterFunctionModule module) {
        this.module = module;
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> get() {
        return providesFilterFunction(module);
    }

    public static FilterFunctionModule_ProvidesFilterFunctionFactory create(FilterFunctionModule module) {
        return new FilterFunctionModule_ProvidesFilterFunctionFactory(module);
    }

    public static BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> providesFilterFunction(
        FilterFunctionModule instance) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesFilterFunction());
    }
}
