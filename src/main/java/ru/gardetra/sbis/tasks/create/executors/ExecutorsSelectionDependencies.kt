/*
 * Singleton adapter that gives the recipient selector what it needs from the tasks-create plugin's
 * DI graph. It supplies the faces repository's list-updates service wrapper, the activity status
 * conductor and the executors selection manager. The manager fills four roles: filter factory,
 * mapper, result helper and selection loader. Each getter reads TasksCreatePlugin.diComponent at
 * call time and ignores its Context or activity argument. ExecutorsSelectionFragment passes this
 * object both as list dependencies factory and as provider.
 */
package ru.gardetra.sbis.tasks.create.executors

import android.content.Context
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.design.selection.ui.contract.recipient.ActivityStatusConductorProvider
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin

internal object ExecutorsSelectionDependencies :
    ListDependenciesFactory<FacesListResult, DefaultRecipientSelectorItemModel, FacesRepository.ListUpdatesArgs, Int>,
    ActivityStatusConductorProvider<FragmentActivity> {

    /**
     * The activity argument is unused; the conductor always comes from the plugin component.
     */
    override fun getActivityStatusConductor(activity: FragmentActivity): ActivityStatusConductor =
        TasksCreatePlugin.diComponent.activityStatusConductor

    override fun getServiceWrapper(appContext: Context): ServiceWrapper<FacesListResult, FacesRepository.ListUpdatesArgs> =
        TasksCreatePlugin.diComponent.facesRepository.listUpdatesServiceWrapper

    /**
     * This getter and the three below read the same property of the component that
     * ExecutorsSelectionModule injects its manager from. The contractor flag set there is
     * therefore visible to the selector through these getters.
     */
    override fun getFilterFactory(appContext: Context): ExecutorsSelectionManager =
        TasksCreatePlugin.diComponent.executorsSelectionManager

    override fun getMapperFunction(appContext: Context): ExecutorsSelectionManager =
        TasksCreatePlugin.diComponent.executorsSelectionManager

    override fun getResultHelper(appContext: Context): ExecutorsSelectionManager =
        TasksCreatePlugin.diComponent.executorsSelectionManager

    override fun getSelectionLoader(appContext: Context): ExecutorsSelectionManager =
        TasksCreatePlugin.diComponent.executorsSelectionManager
}
