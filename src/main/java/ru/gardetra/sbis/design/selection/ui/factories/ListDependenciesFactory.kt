package ru.gardetra.sbis.design.selection.ui.factories

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper

/**
 * Поставщик зависимостей загрузки данных списка выбора. Передаётся в аргументах фрагмента, поэтому сериализуем.
 */
interface SelectionListDependencies<SERVICE_RESULT, DATA : SelectorItemModel, FILTER, ANCHOR> : Serializable {

    /** Обёртка над сервисом данных. */
    fun getServiceWrapper(appContext: Context): ServiceWrapper<SERVICE_RESULT, FILTER>

    /** Преобразование результата сервиса в элементы. */
    fun getMapperFunction(appContext: Context): ListMapper<SERVICE_RESULT, DATA>

    /** Фабрика фильтров сервиса. */
    fun getFilterFactory(appContext: Context): FilterFactory<DATA, FILTER, ANCHOR>

    /** Помощник разбора страниц. */
    fun getResultHelper(appContext: Context): ResultHelper<ANCHOR, SERVICE_RESULT>
}

/**
 * Зависимости списка множественного выбора.
 */
interface ListDependenciesFactory<SERVICE_RESULT, DATA : SelectorItemModel, FILTER, ANCHOR> :
    SelectionListDependencies<SERVICE_RESULT, DATA, FILTER, ANCHOR> {

    /** Загрузчик ранее выбранных элементов. */
    fun getSelectionLoader(appContext: Context): MultiSelectionLoader<DATA>
}

/**
 * Зависимости списка одиночного выбора.
 */
interface SingleSelectionListDependenciesFactory<SERVICE_RESULT, DATA : SelectorItemModel, FILTER, ANCHOR> :
    SelectionListDependencies<SERVICE_RESULT, DATA, FILTER, ANCHOR> {

    /** Загрузчик ранее выбранного элемента. */
    fun getSelectionLoader(appContext: Context): SingleSelectionLoader<DATA>
}
