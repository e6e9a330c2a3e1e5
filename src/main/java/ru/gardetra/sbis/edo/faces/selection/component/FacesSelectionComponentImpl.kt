/*
 * Hosts the faces-selection component as a ViewModel, so one instance lives as long as its store
 * owner. Both entry points first hand the preselected faces to the shared loader. Then they either
 * build a single- or multi-selection selector fragment, or show FacesSelectionFragment as a
 * dialog. A nested listener turns selector results and cancellation into events, routed through
 * sendEvent into one subject that callers read via events. Subscribers must attach before a result
 * arrives, since the subject replays nothing.
 */
package ru.gardetra.sbis.edo.faces.selection.component

import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.edo.faces.selection.R
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.edo.faces.selection.di.deps.FacesSelectionLoader
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesMultiSelectionDepsFactory
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesSingleSelectionDepsFactory
import ru.gardetra.sbis.edo.faces.selection.presentation.FacesSelectionFragment
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

internal class FacesSelectionComponentImpl(
    private val facesSelectionLoader: FacesSelectionLoader
) : ViewModel(), EdoFacesSelectionComponent, FacesSelectionEventEmitter {

    /**
     * Created on first access by either events or sendEvent; both use the same instance for the
     * ViewModel's lifetime.
     */
    private val eventsSubject: PublishSubject<EdoFacesSelectionEvent> by lazy {
        PublishSubject.create<EdoFacesSelectionEvent>()
    }

    /**
     * Транслирует результат выбора лиц и отмену выбора в события компонента.
     */
    class SelectionResultListener(
        private val eventEmitter: FacesSelectionEventEmitter,
        private val facesSelectionType: EdoFacesSelectionType,
    ) :
        MultiSelectionListener<FaceItemModel, FragmentActivity>,
        SelectionListener<FaceItemModel, FragmentActivity>,
        SelectionCancelListener<FragmentActivity> {
        /**
         * A single-selection result is wrapped into a one-element list, so Success carries a list
         * of faces in both cases.
         */
        override fun onComplete(activity: FragmentActivity, result: FaceItemModel) {
            eventEmitter.sendEvent(EdoFacesSelectionEvent.Success(facesSelectionType, listOf(result.face)))
        }

        /**
         * Each item is reduced to its face, in the selector's order.
         */
        override fun onComplete(activity: FragmentActivity, result: List<FaceItemModel>) {
            eventEmitter.sendEvent(
                EdoFacesSelectionEvent.Success(
                    facesSelectionType = facesSelectionType,
                    faces = result.map { it.face },
                )
            )
        }

        /**
         * Cancellation carries the selection type too, so a shared subscriber can tell which
         * selection was abandoned.
         */
        override fun onCancel(activity: FragmentActivity) {
            eventEmitter.sendEvent(EdoFacesSelectionEvent.Cancelled(facesSelectionType))
        }

        override fun onCancel(fragment: Fragment) {
            super.onCancel(fragment)
        }
    }

    /**
     * Returns a selector for the caller to embed, unlike start, which shows its own dialog; one
     * listener instance serves as both result and cancel listener.
     */
    override fun createFragment(config: EdoFacesSelectionConfig): Fragment {
        // The loader gets the preselection before the fragment exists; a null selectedFaces is
        // passed as an empty list.
        facesSelectionLoader.submit(config.selectedFaces.orEmpty())
        val listener = SelectionResultListener(this, config.type)
        return if (config.isSingleSelection) {
            SelectorFragmentFactory.createSingleRecipientSelector(
                selectionDepsFactory = FacesSingleSelectionDepsFactory(config.type),
                selectionListener = listener,
                selectionCancelListener = listener,
                themeRes = R.style.EdoFacesSelTheme,
            )
        } else {
            // The AT_LEAST_ONE mode ties the done button's visibility to having at least one face
            // chosen.
            SelectorFragmentFactory.createMultiRecipientSelector(
                listDependenciesFactory = FacesMultiSelectionDepsFactory(config.type),
                completeListener = listener,
                cancelListener = listener,
                doneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AT_LEAST_ONE,
                themeRes = R.style.EdoFacesSelTheme,
            )
        }
    }

    /**
     * Each read wraps the subject with share(); events sent while nobody is subscribed are
     * dropped.
     */
    override val events: Observable<EdoFacesSelectionEvent>
        get() = eventsSubject.share()

    override fun sendEvent(event: EdoFacesSelectionEvent) {
        eventsSubject.onNext(event)
    }

    override fun start(fragmentManager: FragmentManager, config: EdoFacesSelectionConfig) {
        // Returns early if a dialog with this tag is already shown or pending, so repeated calls
        // neither stack dialogs nor resubmit the preselection.
        if (fragmentManager.hasFragmentOrPendingTransaction("ru.gardetra.sbis.edo.faces.selection.component.faces_selection_fragment_tag")) return
        facesSelectionLoader.submit(config.selectedFaces.orEmpty())
        FacesSelectionFragment.newInstance(
            config,
            VisualParamsBuilder()
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .build()
        ).show(fragmentManager, "ru.gardetra.sbis.edo.faces.selection.component.faces_selection_fragment_tag")
    }
}
