/*
 * Shows the selection screen in a dialog container and turns the user's choice into events.
 * newInstance stores the config in arguments, and onCreate reads it back. onCreate then builds a
 * parcelable ContentCreator, which picks the single or multi selector and its deps factory. The
 * selector reports back through ResultListeners, which hold only the fragment tag and selector
 * type. On each callback they search the activity's fragment tree for this dialog by tag, send
 * Success or Cancelled through the component found in the host's ViewModelStore, and close the
 * dialog. Keyboard measure events are forwarded to the first child that listens for them, but only
 * off tablets.
 */
package ru.gardetra.sbis.edo.faces.selection.presentation

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.selection.ui.contract.SelectorDoneButtonVisibilityMode
import ru.gardetra.sbis.design.selection.ui.contract.listeners.MultiSelectionListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionCancelListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.faces.selection.EdoFacesSelectionFeatureFacade
import ru.gardetra.sbis.edo.faces.selection.R
import ru.gardetra.sbis.edo.faces.selection.component.FacesSelectionEventEmitter
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesMultiSelectionDepsFactory
import ru.gardetra.sbis.edo.faces.selection.di.deps.factory.FacesSingleSelectionDepsFactory
import ru.gardetra.sbis.edo.faces.selection.presentation.item.FaceItemModel

/**
 * Диалоговый фрагмент для отображения экрана выбора ДЛ.
 */
internal class FacesSelectionFragment : TabletContainerDialogFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Отображается ли экран выбора ДЛ на телефоне.
     */
    private val isPhoneLayout: Boolean
        get() = visualParams.anchor == null && !DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Компонент выбора ДЛ.
     */
    private val componentLazy = lazy {
        // Resolved on first access to eventEmitter, from the ViewModelStore of the parent
        // fragment, or of the activity when there is none. The component therefore belongs to the
        // host, not to this dialog.
        EdoFacesSelectionFeatureFacade.diComponent
            .componentViewModelProvider.getComponentOrThrow(hostOwner)
    }

    /**
     * Владелец состояния хоста компонента.
     */
    @Suppress("USELESS_CAST")
    private val hostOwner get() = (parentFragment ?: requireActivity()) as ViewModelStoreOwner

    /**
     * Эмиттер событий экрана выбора ДЛ.
     */
    private val eventEmitter: FacesSelectionEventEmitter
        get() = componentLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The config must be in arguments; newInstance always puts it there, and the !! throws if
        // the fragment was created another way.
        val config: EdoFacesSelectionConfig =
            requireArguments().getParcelable<EdoFacesSelectionConfig>(FACES_SELECTION_CONFIG_ARG)!!

        // Captured once, so the full-screen flag baked into ContentCreator does not change. The
        // getter is re-evaluated on every container lookup below.
        val isPhoneLayout = isPhoneLayout
        // The fragment must be added with a tag, since the listeners use it later to find this
        // dialog again; requireNotNull throws otherwise. The listeners keep no reference to the
        // fragment itself.
        val resultListeners = ResultListeners(
            requireNotNull(tag),
            config.type
        )
        contentCreator =
            ContentCreator(config, isPhoneLayout, resultListeners)
    }

    @IdRes
    override fun getContainerViewId(): Int {
        // Phone layout (no anchor, not a tablet) uses this module's own container; otherwise the
        // base class decides.
        return if (isPhoneLayout) R.id.fragment_container else super.getContainerViewId()
    }

    @LayoutRes
    override fun getContainerLayoutRes(): Int {
        return if (isPhoneLayout) R.layout.edofacessel_fragment else super.getContainerLayoutRes()
    }

    override fun closeContainer() {
        // Allowing state loss lets a result arriving after the state is saved still close the
        // dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Forwarded to the first child fragment that listens for keyboard events; the returned
        // flag reports whether it handled the event.
        return dispatchKeyboardEvent(childFragmentManager) {
            onKeyboardOpenMeasure(keyboardHeight)
        }
    }

    override fun onKeyboardCloseMeasure(previousKeyboardHeight: Int): Boolean {
        return dispatchKeyboardEvent(childFragmentManager) {
            onKeyboardCloseMeasure(previousKeyboardHeight)
        }
    }

    /**
     * Диспатчит события клавиатуры во фрагменты.
     *
     * @param fragmentManager менеджер фрагментов, во фрагментах которого ищется слушатель событий
     * @param onInnerFragmentEvent действие, которое надо выполнить над слушателем событий
     * @return true, если событие обработал какой-нибудь из обработчиков
     */
    private fun dispatchKeyboardEvent(
        fragmentManager: FragmentManager,
        onInnerFragmentEvent: AdjustResizeHelper.KeyboardEventListener.() -> Boolean
    ): Boolean {
        // On tablets nothing is dispatched and false is returned.
        val needDispatchKeyboardEvents = !DeviceConfigurationUtils.isTablet(requireContext())
        // The elvis binds tighter than &&, so with no listening child the result is false. Only
        // the first matching child is asked, even if several listen.
        return needDispatchKeyboardEvents &&
                fragmentManager.fragments.filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
                    .firstOrNull()?.let { onInnerFragmentEvent(it) } ?: false
    }

    companion object {

        /**
         * Arguments key shared by newInstance and onCreate.
         */
        private const val FACES_SELECTION_CONFIG_ARG =
            "faces_selection_config_arg"

        /**
         * Создаст новый экземпляр фрагмента.
         *
         * @param config параметры экрана выбора ДЛ
         * @param visualParams параметры визуального отображения
         */
        fun newInstance(
            config: EdoFacesSelectionConfig,
            visualParams: VisualParams
        ): TabletContainerDialogFragment {
            val fragment = FacesSelectionFragment()
            // Keeping the config in arguments lets onCreate restore it after the fragment is
            // recreated.
            fragment.arguments = Bundle().apply { putParcelable(FACES_SELECTION_CONFIG_ARG, config) }
            return fragment
                .setVisualParams(visualParams)
                .setInstant(true)
        }
    }

    /**
     * Обработчик результата.
     *
     * @param tag тэг фрагмента, на котором устанавливается обработчик
     * @param facesSelectionType тип селектора
     */
    class ResultListeners(
        private val tag: String,
        private val facesSelectionType: EdoFacesSelectionType
    ) : SelectionListener<FaceItemModel, FragmentActivity>,
        MultiSelectionListener<FaceItemModel, FragmentActivity>,
        SelectionCancelListener<FragmentActivity> {

        override fun onCancel(activity: FragmentActivity) {
            // If no matching dialog is found, the cancel sends no event and closes nothing.
            findInActivity(activity)?.let { fragment ->
                fragment.eventEmitter.sendEvent(EdoFacesSelectionEvent.Cancelled(facesSelectionType))
                // The event is sent first, while the fragment and its component are still
                // reachable.
                fragment.closeContainer()
            }
        }

        override fun onComplete(activity: FragmentActivity, result: FaceItemModel) {
            // A single pick is wrapped in a one-element list, so both modes emit the same Success
            // shape: choosing item X yields Success(type, [X.face]).
            onComplete(activity, listOf(result))
        }

        override fun onComplete(activity: FragmentActivity, result: List<FaceItemModel>) {
            // The selected items are reduced to their face values before the event is sent.
            findInActivity(activity)?.let { fragment ->
                fragment.eventEmitter.sendEvent(
                    EdoFacesSelectionEvent.Success(
                        facesSelectionType,
                        result.map(FaceItemModel::face)
                    )
                )
                fragment.closeContainer()
            }
        }

        /**
         * Находит в переданной [activity] фрагмент с тэгом [tag].
         */
        private fun findInActivity(activity: FragmentActivity): FacesSelectionFragment? {
            // The search starts at the activity because the dialog may sit under a parent
            // fragment's child manager.
            return findInManager(activity.supportFragmentManager)
        }

        /**
         * Находит в переданном [manager] фрагмент с тэгом [tag].
         */
        private fun findInManager(manager: FragmentManager): FacesSelectionFragment? {
            // A fragment found under the tag but of another type is reported and treated as null,
            // so the search goes on into the child managers.
            manager.findFragmentByTag(tag)?.let {
                when (it) {
                    is FacesSelectionFragment -> it
                    else -> {
                        CommonUtils.handleException(
                            IllegalStateException(
                                "Unexpected fragment $it by tag $tag"
                            )
                        )
                        null
                    }
                }
            }?.let { return it }
            // Depth-first search. With top-level fragments A and B and the dialog under B, A's
            // subtree is searched first and yields null, then continue moves on to B and returns
            // the dialog.
            for (fragment in manager.fragments) {
                return findInManager(fragment.childFragmentManager) ?: continue
            }
            // Reached when no manager in this subtree holds the tag.
            return null
        }
    }

    /**
     * Создатель контента диалогового фрагмента.
     *
     * @property config параметры экрана выбора ДЛ
     * @property isFullScreen полноэкранное ли отображение
     * @property resultListeners обработчик результата
     */
    @Parcelize
    private class ContentCreator(
        private val config: EdoFacesSelectionConfig,
        private val isFullScreen: Boolean,
        var resultListeners: ResultListeners
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            // The config decides which selector is built; both kinds report to the same
            // resultListeners.
            return if (config.isSingleSelection) {
                // resultListeners serves as both the selection and the cancel callback, so any
                // outcome routes back by tag.
                SelectorFragmentFactory.createSingleRecipientSelector(
                    selectionDepsFactory = FacesSingleSelectionDepsFactory(config.type),
                    selectionListener = resultListeners,
                    selectionCancelListener = resultListeners,
                    themeRes = R.style.EdoFacesSelTheme,
                    enableSwipeBack = isFullScreen
                )
            } else {
                // The AT_LEAST_ONE mode ties the done button to the selection. Swipe-back is
                // enabled only in the full-screen (phone) case captured in onCreate.
                SelectorFragmentFactory.createMultiRecipientSelector(
                    listDependenciesFactory = FacesMultiSelectionDepsFactory(config.type),
                    completeListener = resultListeners,
                    cancelListener = resultListeners,
                    doneButtonVisibilityMode = SelectorDoneButtonVisibilityMode.AT_LEAST_ONE,
                    themeRes = R.style.EdoFacesSelTheme,
                    enableSwipeBack = isFullScreen
                )
            }
        }
    }
}
