/*
 * Hands the multi-selection list all the pieces it needs to load, map and filter items. The
 * service wrapper takes a FacesHistoryFilter and returns a ListResultOfDocFaceMapOfStringString,
 * the mapper turns that result into FaceItemModel items, and the result helper works over DocFace
 * and the same result type. Four getters return whatever the shared
 * EdoFacesSelectionFeatureFacade.diComponent holds, so they build nothing themselves. Only the
 * filter factory is created here, and selectionType is the only state each instance holds;
 * appContext is never read.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps.factory

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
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
 * Фабрика загрузчиков компонента выбора ДЛ для множественного выбора.
 *
 * @property selectionType тип селектора
 */
internal class FacesMultiSelectionDepsFactory(
    val selectionType: EdoFacesSelectionType
) : ListDependenciesFactory<
    ListResultOfDocFaceMapOfStringString,
    FaceItemModel,
    FacesHistoryFilter,
    DocFace> {

    /**
     * Маппер списка ДЛ.
     */
    override fun getMapperFunction(appContext: Context): ListMapper<ListResultOfDocFaceMapOfStringString, FaceItemModel> {
        // Returns the mapper from the shared component, so the single-selection factory receives
        // this same property as well.
        return EdoFacesSelectionFeatureFacade.diComponent.listMapper
    }

    /**
     * Загрузчик выделенных ДЛ.
     */
    override fun getSelectionLoader(appContext: Context): MultiSelectionLoader<FaceItemModel> {
        // The same diComponent.selectionLoader property is returned as a SingleSelectionLoader by
        // the single-selection factory, so its declared type must satisfy both loader contracts.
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
        return EdoFacesSelectionFeatureFacade.diComponent.serviceWrapper
    }

    /**
     * Фабрика фильтров ДЛ.
     */
    override fun getFilterFactory(appContext: Context): FilterFactory<FaceItemModel, FacesHistoryFilter, DocFace> {
        // A new FacesFilterFactory is built on each call and is the only dependency that depends
        // on this instance, through selectionType.
        return FacesFilterFactory(selectionType)
    }
}
