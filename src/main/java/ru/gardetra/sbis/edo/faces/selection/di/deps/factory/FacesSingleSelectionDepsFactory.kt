/*
 * Supplies the single-selection list with the same mapper, result helper, service wrapper and
 * selection loader as the multi-selection factory, all read from
 * EdoFacesSelectionFeatureFacade.diComponent. Only the contract it implements,
 * SingleSelectionListDependenciesFactory, and the loader type returned differ. Filters are built
 * per call from selectionType, the only state an instance holds, and appContext is ignored by
 * every getter. The result is a single-selection list that fetches, maps and filters exactly like
 * the multi-selection one.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps.factory

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionFeatureFacade
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesFilterFactory
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

/**
 * Фабрика загрузчиков компонента выбора ДЛ для единичного выбора.
 *
 * @property selectionType тип селектора
 */
internal class FacesSingleSelectionDepsFactory(
    val selectionType: EdoFacesSelectionType
) : SingleSelectionListDependenciesFactory<
    ListResultOfDocFaceMapOfStringString,
    FaceItemModel,
    FacesHistoryFilter,
    DocFace> {

    /**
     * Маппер списка ДЛ.
     */
    override fun getMapperFunction(appContext: Context): ListMapper<ListResultOfDocFaceMapOfStringString, FaceItemModel> {
        return EdoFacesSelectionFeatureFacade.diComponent.listMapper
    }

    /**
     * Загрузчик выделенных ДЛ.
     */
    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<FaceItemModel> {
        // This is the same component property the multi-selection factory returns as a
        // MultiSelectionLoader, here typed as a SingleSelectionLoader.
        return EdoFacesSelectionFeatureFacade.diComponent.selectionLoader
    }

    /**
     * Помощник обработки результата.
     */
    override fun getResultHelper(appContext: Context): ResultHelper<DocFace, ListResultOfDocFaceMapOfStringString> {
        return EdoFacesSelectionFeatureFacade.diComponent.resultHelper
    }

    /**
     * Обертка над сервисом получения ДЛ.
     */
    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ListResultOfDocFaceMapOfStringString, FacesHistoryFilter> {
        // The service takes a FacesHistoryFilter, which getFilterFactory below produces for the
        // chosen selectionType.
        return EdoFacesSelectionFeatureFacade.diComponent.serviceWrapper
    }

    /**
     * Фабрика фильтров ДЛ.
     */
    override fun getFilterFactory(appContext: Context): FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> {
        // Returns a new filter factory on each call, parameterised by selectionType so different
        // selector types can filter differently.
        return FacesFilterFactory(selectionType)
    }
}
