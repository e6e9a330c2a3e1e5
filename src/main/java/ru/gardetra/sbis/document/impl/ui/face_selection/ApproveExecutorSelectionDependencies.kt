/*
 * Supplies a single-selection recipient list with its data source and helpers, all read from
 * DocumentPlugin.diComponent when each getter is called. The list loads FacesListResult data
 * through the faces repository's list-updates service wrapper, which is keyed by
 * FacesRepository.ListUpdatesArgs. One ExecutorsSelectionManager property of the component serves
 * as the filter factory, mapper, result helper and selection loader. The activity status conductor
 * comes from the same component.
 */
package ru.gardetra.sbis.document.impl.ui.face_selection

import android.content.Context

import androidx.fragment.app.FragmentActivity

import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.document.impl.DocumentPlugin
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor

/**
 * A stateless singleton that caches nothing, so each call returns whatever the component holds at
 * that moment. The Context and FragmentActivity parameters are never used.
 */
object ApproveExecutorSelectionDependencies :
        SingleSelectionListDependenciesFactory<
                FacesListResult,
                DefaultRecipientSelectorItemModel,
                FacesRepository.ListUpdatesArgs,
                Int>,
        ActivityStatusConductorProvider<FragmentActivity> {

    override fun getServiceWrapper(appContext: Context): ServiceWrapper<FacesListResult, FacesRepository.ListUpdatesArgs> {
        return DocumentPlugin.diComponent.dataSources.facesRepository.listUpdatesServiceWrapper
    }

    /**
     * This getter and the next three all read the same executorsSelectionManager property, so one
     * type fills four roles of the factory contract.
     */
    override fun getFilterFactory(appContext: Context): ExecutorsSelectionManager {
        return DocumentPlugin.diComponent.executorsSelectionManager
    }

    override fun getMapperFunction(appContext: Context): ExecutorsSelectionManager {
        return DocumentPlugin.diComponent.executorsSelectionManager
    }

    override fun getResultHelper(appContext: Context): ExecutorsSelectionManager {
        return DocumentPlugin.diComponent.executorsSelectionManager
    }

    override fun getSelectionLoader(appContext: Context): ExecutorsSelectionManager {
        return DocumentPlugin.diComponent.executorsSelectionManager
    }

    override fun getActivityStatusConductor(activity: FragmentActivity): ActivityStatusConductor {
        return DocumentPlugin.diComponent.activityStatusConductor
    }

}
