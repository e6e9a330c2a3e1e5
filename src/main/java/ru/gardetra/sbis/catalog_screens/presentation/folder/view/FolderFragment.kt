/*
 * Runs the folder screen of the nomenclature catalog. injectDi builds the DI component from the
 * parent UUID in the arguments and a layout chosen by theme. onCreateView then inflates that
 * injected layout into a frame and binds the view model's view state, so injection must come
 * first. Navigation events and error messages from the view model open or close a classifier list
 * in the right container, show tooltips or show dialogs. Dialog button presses come back through
 * onContentAction to the view model. Back presses go first to the right-hand child and then to the
 * view model.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.isThemeRetail
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface.DialogType
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_screens.BR
import ru.gardetra.sbis.catalog_screens.CatalogScreenSingletonComponent
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.presentation.classifiers.view.ClassifiersHostFragment
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent.BackPressed
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent.CloseClassifierListAfterChoice
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent.ConfirmationExit
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent.ShowChoiceClassifierList
import ru.gardetra.sbis.catalog_screens.presentation.folder.contract.FolderContract.ModuleNavigationEvent.ShowTooltip
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.catalog_common.R as RCatalogCommon

/**
 * Фрагмент для Экрана папки из справочника номенклатуры.
 *
 * @property alertDialogInterface собственно интерфейс для работы с диалогами;
 * @property scrollHelper собственно интерфейс для работы с информацией о скролле элементов;
 * @property layoutId идентификатор разметки фрагмента.
 * @property tooltipInterface см [TooltipInterface].
 * @property savedStatusBarColor сохраненный цвет StatusBar.
 */
class FolderFragment : AbstractFragment<FolderContract.ViewModel>(), AlertDialogInterface.Listener,
    FragmentBackPress {

    /**
     * Dialog factory used by showDialog to build the error dialog and the save-changes dialog.
     */
    @set:Inject
    internal lateinit var alertDialogInterface: AlertDialogInterface

    @set:Inject
    internal lateinit var scrollHelper: ScrollHelper

    /**
     * Receives the retail or default layout id that injectDi passes to the component builder; it
     * stays 0 until injection runs, and onCreateView inflates it.
     */
    @set:Inject
    @Named("FOLDER_COMPONENT_LAYOUT_ID_RES_NAMED_KEY")
    @LayoutRes
    internal var layoutId: Int = 0

    @set:Inject
    internal lateinit var tooltipInterface: TooltipInterface

    /**
     * Status bar color captured in onStart so that onStop can put it back; it is only written and
     * read on API 23 and above.
     */
    private var savedStatusBarColor: Int = 0

    /**
     * Показать Фрагмент в правой половине экрана.
     *
     * @param fragment шаблон для отображения.
     */
    private fun showRightFragment(fragment: Fragment) {
        // The back stack entry added here is the one that hideRightFragment later discards with
        // popBackStack.
        childFragmentManager.beginTransaction().replace(R.id.right_container, fragment)
            .addToBackStack(null).commit()
        view?.let { KeyboardUtils.hideKeyboard(it) }
        // The container is shown right away, while the plain commit attaches the fragment
        // asynchronously.
        view?.findViewById<View>(R.id.right_container)?.visibility = View.VISIBLE
    }

    /**
     * Спрятать Фрагмент в правой половине экрана.
     *
     * @param fragment шаблон для скрытия.
     */
    private fun hideRightFragment(fragment: Fragment) {
        // commitNow removes the fragment synchronously, so findFragmentById on the right container
        // no longer returns it before the back stack entry is popped.
        childFragmentManager.beginTransaction().remove(fragment).commitNow()
        childFragmentManager.popBackStack()
        view?.let { KeyboardUtils.hideKeyboard(it) }
        // Collapses the right container once it is empty, reversing the VISIBLE set in
        // showRightFragment.
        view?.findViewById<View>(R.id.right_container)?.visibility = View.GONE
    }

    /**
     * Показать диалог с сообщением об ошибке.
     *
     * @param error сообщение об ошибке.
     */
    private fun showError(error: String) {
        // Uses a fixed tag, so while one error dialog is still attached, further errors are
        // dropped by showDialog rather than stacked.
        showDialog(
            tag = "ERROR_FOLDER_DIALOG_TAG",
            title = error,
            buttons = listOf(
                AlertDialogInterface.Button(
                    closeable = true,
                    accent = true,
                    text = getString(android.R.string.ok)
                )
            ),
            type = DialogType.ERROR
        )
    }

    /**
     * Обработать навигационное событие.
     *
     * @param event навигационное событие.
     */
    private fun handleNavigationEvent(event: FolderContract.ModuleNavigationEvent?) {
        // Null events are ignored.
        event?.let { handleNavigation(it) }
    }

    /**
     * Обработать сообщение об ошибке.
     *
     * @param error ошибка.
     */
    private fun handleErrorMessage(error: String?) {
        // Null messages are ignored, so only non-null errors open a dialog.
        error?.let { showError(it) }
    }

    /**
     * Обработать навигационное событие.
     *
     * @param event навигационное событие.
     */
    private fun handleNavigation(event: FolderContract.ModuleNavigationEvent) {
        // ShowTooltip carries data and is matched by type; the other events are matched by
        // identity.
        when (event) {
            BackPressed -> {
                view?.let { KeyboardUtils.hideKeyboard(it) }
                // Hides the keyboard first, then hands the back press to the host activity.
                activity?.onBackPressed()
            }
            ConfirmationExit -> showSaveChangesDialog()

            ShowChoiceClassifierList -> {
                // The tablet flag from the device configuration is passed to the classifier host
                // on creation.
                showRightFragment(ClassifiersHostFragment.newInstance(DeviceConfigurationUtils.isTablet(requireContext())))
            }

            CloseClassifierListAfterChoice -> {
                // Closes only when the right container currently holds a ClassifiersHostFragment;
                // an empty container or any other fragment is left as it is.
                childFragmentManager.findFragmentById(R.id.right_container)?.let { fr ->
                    if (fr is ClassifiersHostFragment) {
                        hideRightFragment(fr)
                    }
                }
            }

            is ShowTooltip -> {
                // The anchor is looked up by id inside this fragment's view. If the view is gone
                // or the id is not found, the method returns without showing a tooltip.
                view?.findViewById<View>(event.viewId)?.let {
                    tooltipInterface.showTooltip(
                        this,
                        it,
                        event.text,
                        state = event.state,
                        position = event.position,
                        pointerPosition = event.pointerPosition
                    )
                    // Hides the keyboard using the anchor view after the tooltip is requested.
                    KeyboardUtils.hideKeyboard(it)
                } ?: return
            }
        }
    }

    /**
     * Показать диалог с предупреждением о сохранении введенных данных.
     */
    private fun showSaveChangesDialog() {
        // Yes and No carry the action ids that onContentAction maps to save and force-close;
        // Cancel has no id. The dialog is not cancelable, so it closes only through one of the
        // three buttons.
        showDialog(
            tag = "CONFIRMATION_SAVE_DIALOG_TAG",
            title = getString(RCatalogCommon.string.catalog_common_save_changes_title),
            buttons = listOf(
                AlertDialogInterface.Button(
                    accent = true,
                    closeable = true,
                    text = getString(RCatalogCommon.string.catalog_common_yes_action),
                    actionId = "CONFIRM_SAVE_NOMENCLATURE_KEY"
                ),
                AlertDialogInterface.Button(
                    closeable = true,
                    text = getString(RCatalogCommon.string.catalog_common_no_action),
                    actionId = "DECLINE_SAVE_NOMENCLATURE_KEY"
                ),
                AlertDialogInterface.Button(
                    closeable = true,
                    text = getString(android.R.string.cancel)
                )
            ),
            cancelable = false,
            message = getString(RCatalogCommon.string.catalog_common_save_changes_subtitle)
        )
    }

    /**
     * Gives the fragment in the right container the first chance to handle back. If it is not a
     * FragmentBackPress, or its onBackPressed returns false, and it is a ClassifiersHostFragment,
     * it is removed. Whenever a child is present the result is true, so the view model is not
     * asked. Example: a child that consumes the press yields true and stays shown.
     */
    override fun onBackPressed(): Boolean {
        childFragmentManager.findFragmentById(R.id.right_container)?.let { fr ->
            if (fr !is FragmentBackPress || fr is FragmentBackPress && !fr.onBackPressed()) {
                if (fr is ClassifiersHostFragment) {
                    hideRightFragment(fr)
                }
            }
            return true
        }
        // With an empty right container, the view model decides whether the press is consumed.
        return viewModel.onBackPressed()
    }

    /**
     * Maps the two action ids of the save-changes dialog; any other id, including one from a
     * button without an id, does nothing.
     */
    override fun onContentAction(actionId: String, bundle: Bundle?) {
        if (actionId == "CONFIRM_SAVE_NOMENCLATURE_KEY") {
            viewModel.onClickSaveFolder()
        } else if (actionId == "DECLINE_SAVE_NOMENCLATURE_KEY") {
            viewModel.onClickForceCloseFolder()
        }
    }

    /**
     * Показать диалог
     *
     * @param tag тэг диалога.
     * @param title заголовок диалога.
     * @param message тело диалога.
     * @param buttons список кнопок диалога.
     * @param type тип диалога.
     * @param cancelable возможность отмены диалога.
     */
    private fun showDialog(
        tag: String,
        title: String,
        message: String? = null,
        buttons: List<AlertDialogInterface.Button>,
        type: DialogType? = null,
        cancelable: Boolean = false
    ) {
        // Skips creation when a fragment with the same tag is already attached, so repeated events
        // do not stack identical dialogs.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // Each dialog gets a listener that forwards button actions to the dialog's parent
            // fragment, which is this fragment when the dialog is shown through
            // childFragmentManager, and so reaches onContentAction.
            alertDialogInterface.newInstance(
                type = type,
                title = title,
                message = message,
                buttons = buttons,
                cancelable = cancelable,
                listenerFactory = { dialog -> createDialogListener(dialog) }
            ).apply {
                // Also sets the DialogFragment's own isCancelable flag to the same value that was
                // passed to the factory.
                isCancelable = cancelable
            }.show(childFragmentManager, tag)
        }
    }

    override fun injectDi() {
        // A missing argument or a null string gives a null parent UUID; a string that is not a
        // valid UUID makes UUID.fromString throw IllegalArgumentException.
        val parentUuid = arguments?.getString("parent_uuid", null)?.let {
            UUID.fromString(it)
        }
        val isRetailTheme = requireContext().isThemeRetail()
        // This local value shadows the injected field; the field receives it only through the
        // component built below.
        val layoutId =
            if (isRetailTheme)
                R.layout.catalog_screens_layout_folder_retail
            else
                R.layout.catalog_screens_layout_folder_default
        // The builder receives this fragment, the parent UUID and the layout id, then injects the
        // fields declared above.
        CatalogScreenSingletonComponent.get(requireContext()).folderComponentBuilder()
            .with(this)
            .parentUuid(parentUuid)
            .layoutId(layoutId)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme-wrapped inflater is used only for the content layout; the outer frame is
        // inflated with the original inflater.
        val themedInflater = inflater.cloneInThemeWrapper(requireContext())
        val view = inflater.inflate(
            R.layout.catalog_screens_fragment_folder,
            container,
            false
        ) as? FrameLayout

        // With attachToParent true, the content layout is added into the outer frame, and the
        // returned binding refers to the content.
        val rootView = DataBindingUtil.inflate<ViewDataBinding>(
            themedInflater,
            layoutId,
            view,
            true
        )
        // Needs both viewModel and the injected layoutId, so injectDi must already have run.
        rootView.setVariable(BR.viewState, viewModel.viewState)
        // Returns the outer frame, not the binding root.
        return view
    }

    override fun onStart() {
        super.onStart()
        // Context.getColor(int) needs API 23, so the status bar is left unchanged below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Resolves the catalog color style from the theme attribute, falling back to the
            // default light style when the lookup yields null or there is no context.
            val theme = context?.let {
                ThemeUtil.getDataFromAttrOrNull(it, RCatalogCommon.attr.catalogNomColorStyle, false)
            } ?: RCatalogCommon.style.CatalogNomDefaultLight

            // Saves the current color before overwriting it, so onStop can restore it.
            savedStatusBarColor = requireActivity().window.statusBarColor
            requireActivity().window.statusBarColor = requireContext()
                .getColor(
                    ThemeUtil.getThemeColorByThemeId(
                        requireContext(),
                        RCatalogCommon.attr.catalogNomMainToolbarBackground,
                        theme
                    )
                )
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the same API check as onStart, so the saved value is only read after onStart
            // has written it.
            requireActivity().window.statusBarColor = savedStatusBarColor
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Обработчик событий жизненного цикла
         */
        val lifecycleEventObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Sends a fake scroll-down event on each resume of the view lifecycle; onDestroy
                // sends the matching fake scroll-up.
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                // The observer unregisters itself when the view lifecycle ends.
                owner.lifecycle.removeObserver(this)
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

        /**
         * Обработчик событий жизненного цикла
         */
        val lcObserver = object : DefaultLifecycleObserver {

            override fun onStop(owner: LifecycleOwner) {
                // Hides the keyboard for this view whenever the view lifecycle stops.
                KeyboardUtils.hideKeyboard(view)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(lcObserver)

        // Both observers are tied to viewLifecycleOwner, so they are dropped together with the
        // view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }
        viewModel.errorMsg.observe(viewLifecycleOwner) { handleErrorMessage(it) }
    }

    /**
     * Обработчик событий фрагмента для диалога
     *
     * @param dialog диалог.
     */
    private fun createDialogListener(dialog: DialogFragment) =
        AlertDialogInterface.Listener { actionId, bundle ->
            dialog.dispatchDialogAction(actionId, bundle)
        }

    /*
    Определить действие  в зависимости от нажатой кнопки.
     */
    private fun DialogFragment.dispatchDialogAction(actionId: String, bundle: Bundle?) {
        (parentFragment as? AlertDialogInterface.Listener)?.onContentAction(
            actionId,
            bundle
        )
    }

    /**
     * Factory that puts the parent folder id into the arguments that injectDi reads.
     */
    companion object {

        /**
         * Создать новый экземпляр [FolderFragment].
         *
         * @param parentUuid идентификатор родительской папки.
         *
         * @return [FolderFragment].
         */
        fun newInstance(parentUuid: UUID?) = FolderFragment().apply {
            // Stores the UUID as a string under the key that injectDi reads; a null UUID stores a
            // null string, which injectDi turns back into a null parent.
            arguments = Bundle().apply {
                putString("parent_uuid", parentUuid?.toString())
            }
        }
    }
}
