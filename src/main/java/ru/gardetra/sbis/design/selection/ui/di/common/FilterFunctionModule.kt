package ru.gardetra.sbis.design.selection.ui.di.common

import dagger.Module
import dagger.Provides
import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фильтрация элементов по поисковому запросу: остаются элементы, в заголовке которых есть запрос.
 */
@Module
internal class FilterFunctionModule {

    @Provides
    fun providesFilterFunction(): BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>> =
        BiFunction { items, query -> items.filter { it.title.contains(query, ignoreCase = true) } }
}
