/*
 * Supplies the single-selection list with everything it needs to pick the face that a folder is
 * reassigned to. The filter factory, mapper, result helper and selection loader all come from the
 * reassignFolderToFaceSelectionManager property of the TasksPlugin DI component. The data service
 * comes from the faces repository's list-updates wrapper, and the activity status conductor also
 * comes from the DI component. None of the methods use their Context or activity argument.
 */
package ru.gardetra.sbis.tasks.impl.folders

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.tasks.impl.TasksPlugin

/**
 * Зависимости для диалога с выбором лица, которому нужно переназначить папку.
 *
 */
internal object ReassignFolderToFaceSelectionDependencies : SingleSelectionListDependenciesFactory<
    FacesListResult,
    DefaultRecipientSelectorItemModel,
    FacesRepository.ListUpdatesArgs,
    Int>,
    ActivityStatusConductorProvider<FragmentActivity> {

    /**
     * The same DI property also serves the mapper, result helper and loader below, so the manager
     * has to fill all four roles.
     */
    override fun getFilterFactory(appContext: Context): ReassignFolderToFaceSelectionManager =
        TasksPlugin.diComponent.reassignFolderToFaceSelectionManager

    override fun getMapperFunction(appContext: Context): ReassignFolderToFaceSelectionManager =
        TasksPlugin.diComponent.reassignFolderToFaceSelectionManager

    override fun getResultHelper(appContext: Context): ReassignFolderToFaceSelectionManager =
        TasksPlugin.diComponent.reassignFolderToFaceSelectionManager

    override fun getSelectionLoader(appContext: Context): ReassignFolderToFaceSelectionManager =
        TasksPlugin.diComponent.reassignFolderToFaceSelectionManager

    /**
     * Delivers FacesListResult updates requested with FacesRepository.ListUpdatesArgs.
     */
    override fun getServiceWrapper(
        appContext: Context
    ): ServiceWrapper<FacesListResult, FacesRepository.ListUpdatesArgs> =
        TasksPlugin.diComponent.facesRepository.listUpdatesServiceWrapper

    override fun getActivityStatusConductor(activity: FragmentActivity): ActivityStatusConductor =
        TasksPlugin.diComponent.activityStatusConductor
}
