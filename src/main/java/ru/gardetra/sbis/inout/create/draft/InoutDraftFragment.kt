/*
 * Runs the draft step of a document-creation wizard. onCreate builds a dependency component from
 * the parcelable arguments. The view then waits for the create view model's result, and only on
 * success seeds the update view model's factory and starts observing it. The update view model
 * drives the screen through posted actions: binding items, keyboard visibility, an executor picker
 * overlay and finishing. An RxJava subscription to passage events also ends the step. Back presses
 * first close child overlays, then ask for confirmation when there are unsaved changes, and
 * otherwise post document deletion.
 */
package ru.gardetra.sbis.inout.create.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.inout.create.InoutCreateComponent
import ru.gardetra.sbis.inout.create.InoutCreatePlugin
import ru.gardetra.sbis.inout.create.InoutCreateStep
import ru.gardetra.sbis.inout.create.InoutCreateStepResult
import ru.gardetra.sbis.inout.create.R
import ru.gardetra.sbis.inout.create.common.KeyboardHelper
import ru.gardetra.sbis.inout.create.databinding.InoutCreateDraftFragmentBinding
import ru.gardetra.sbis.inout.create.databinding.InoutCreateItemDraftMainToolbarBinding
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import timber.log.Timber
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign

private const val INOUT_DRAFT_ARGS = "INOUT_DRAFT_ARGS"
private const val BACK_CONFIRM_UPDATE = "BACK_CONFIRM_UPDATE"
private const val EXECUTOR_SELECTION = "EXECUTOR_SELECTION"
/**
 * Request code given to the confirmation dialog; onYes reacts to this code only.
 */
private const val BACK_CONFIRMATION_CODE = 20220913

/**
 * Фрагмент создания/редактирования документа ПВД в рамках создания нового документа.
 */
internal class InoutDraftFragment : BaseFragment(),
    PopupConfirmation.DialogYesNoWithTextListener,
    AdjustResizeHelper.KeyboardEventListener,
    ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable {

    companion object {

        /**
         * Создать новый экземпляр [InoutDraftFragment].
         * @param args аргументы.
         */
        fun newInstance(args: InoutDraftFragmentArgs): InoutDraftFragment {
            // Arguments go through the Bundle so they survive recreation; onCreate reads them back
            // with requireNotNull, so an instance built without newInstance fails there.
            return InoutDraftFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INOUT_DRAFT_ARGS, args)
                }
            }
        }
    }

    /**
     * Exists only between onCreateView and onDestroyView, which is why most view access below uses
     * safe calls.
     */
    private var binding: InoutCreateDraftFragmentBinding? = null

    /**
     * Assigned in onViewCreated and used by every keyboard-related action and callback below.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    /**
     * Lives from onCreate to onDestroy, longer than the view, and is cleared in onDestroy.
     */
    private var component: InoutDraftComponent? = null

    // Флаг, определяющий, подтвердил ли пользователь закрытие при наличии несохранённых изменений
    private var closingConfirmed: Boolean = false

    /**
     * Holds the passage event subscription; cleared in onDestroyView, so each new view subscribes
     * again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept as one instance so finishWithSuccess can remove exactly this posted callback.
     */
    private val showKeyboardRunnable = Runnable {
        showDescriptionKeyboard()
    }

    // Идентификатор поля, на котором нужно снова показать клавиатуру после выбора исполнителя
    private var pendingFocusId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = DaggerInoutDraftComponent.factory()
        val diComponent: InoutCreateComponent = InoutCreatePlugin.diComponent
        val args = requireNotNull(requireArguments().getParcelable<InoutDraftFragmentArgs>(INOUT_DRAFT_ARGS))
        // The fragment itself is passed to the factory together with the plugin component and the
        // arguments.
        component = factory.create(diComponent, args, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InoutCreateDraftFragmentBinding.inflate(inflater, container, false)
        // Non-null here because it was assigned on the line before.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardHelper = KeyboardHelper()

        val binding = requireNotNull(binding)

        binding.inoutCreateDraftToolbar.leftPanel.setOnClickListener(::onToolbarBackClick)
        // Zero add duration makes newly inserted rows appear without animation; checkNotNull
        // throws if the list has no item animator.
        checkNotNull(binding.inoutCreateDraftContent.itemAnimator).addDuration = 0L

        val component = requireNotNull(component)
        // The update view model is not touched until this result arrives, so the screen stays
        // empty while the draft is being created.
        component.createViewModel.result.observe(viewLifecycleOwner) { result ->
            handleCreateResult(component, result)
        }
    }

    private fun onToolbarBackClick(v: View) {
        activity?.onBackPressed()
    }

    private fun handleCreateResult(component: InoutDraftComponent, result: Result<InoutDraftState>) {
        result.exceptionOrNull().let {
            if (it == null) {
                val initialState = result.getOrThrow()
                // The initial state is written to the factory before observeViewModel reads
                // component.updateViewModel.
                component.updateViewModelFactory.initialState = initialState
                observeViewModel(component.updateViewModel)
            } else {
                Timber.e(it)
                // Prefers the localized message; when both are null or empty no toast is shown,
                // but the step is still cancelled.
                val message = it.localizedMessage ?: it.message
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
                val step = (parentFragment as? StepHolder)?.getStep(InoutCreateStep.Draft::class)
                // Unlike finishWithSuccess, there is no fallback here: outside a StepHolder with a
                // Draft step this throws.
                checkNotNull(step).onCancel()
            }
        }
    }

    private fun observeViewModel(updateViewModel: InoutDraftUpdateViewModel) {
        // Assigns the single handler, replacing any earlier one instead of adding another.
        updateViewModel.action.handler = { action ->
            when (action) {
                is InoutDraftViewModelAction.BindDraftMainItem -> {
                    val binding = requireNotNull(binding)
                    binding.viewModel = action.item

                    // attachToRoot is true, so the toolbar item is added into the right container;
                    // each BindDraftMainItem action adds another child there.
                    val toolbarBinding = InoutCreateItemDraftMainToolbarBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.inoutCreateDraftToolbar.findViewById<ViewGroup>(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container),
                        true
                    )
                    toolbarBinding.viewModel = action.item
                }
                is InoutDraftViewModelAction.SetDescriptionKeyboardVisibility -> {
                    findDescriptionView()?.let {
                        // Chooses the helper method by the flag and calls it on the description
                        // field.
                        val visibilitySetter =
                            if (action.isVisible) keyboardHelper::showKeyboard else keyboardHelper::hideKeyboard
                        visibilitySetter(it)
                    }
                }
                is InoutDraftViewModelAction.ShowExecutorsPicker -> {
                    // Прячем клавиатуру
                    binding?.inoutCreateDraftContent
                        ?.findFocus()
                        ?.let { focused ->
                            if (keyboardHelper.isKeyboardOpened()) {
                                // The field is remembered only when the keyboard was open, so it
                                // is reopened after the picker closes only if the user was typing.
                                pendingFocusId = focused.id
                            }
                            keyboardHelper.hideKeyboard(focused)
                        }
                    val fragmentManager = childFragmentManager
                    // The lookup keeps a repeated action from stacking a second picker in the
                    // overlay.
                    if (fragmentManager.findFragmentById(R.id.inout_create_draft_overlay) == null) {
                        component?.clientsFeature?.getClientsListFragmentSingleSelection()?.let { fragment ->
                            fragmentManager.beginTransaction()
                                .add(R.id.inout_create_draft_overlay, fragment, EXECUTOR_SELECTION)
                                .addToBackStack(EXECUTOR_SELECTION)
                                .commit()
                        }
                    }
                }
                is InoutDraftViewModelAction.UpdateFinished.Complete -> {
                    val config = action.config
                    // The first lambda hides the keyboard on the focused view; the trailing one is
                    // what the helper runs once the keyboard has hidden.
                    keyboardHelper.scheduleActionOnHideKeyboard({
                        binding?.root
                            ?.findFocus()
                            ?.let { keyboardHelper.hideKeyboard(it) }
                    }) {
                        // A non-null config means a passage flow runs first; its outcome arrives
                        // through the events subscription below.
                        if (config != null) {
                            component?.passageComponent?.start(childFragmentManager, config)
                        } else {
                            finishWithSuccess()
                        }
                    }
                }
                is InoutDraftViewModelAction.UpdateFinished.Error -> {
                    showToast(action.message)
                }
                else -> {}
            }
        }
        // An anonymous observer gives each observation its own first-emission flag.
        updateViewModel.items.observe(viewLifecycleOwner, object : Observer<Plain> {

            private var isFirst = true

            override fun onChanged(t: Plain) {
                binding?.inoutCreateDraftContent?.setListData(t)
                if (isFirst) {
                    isFirst = false
                    // Only the first list emission schedules the description keyboard, after 350
                    // ms; later updates never reopen it.
                    binding?.inoutCreateDraftContent?.postDelayed(showKeyboardRunnable, 350)
                }
            }
        })

        // The returned Disposable goes into disposables; when there is no passage component,
        // nothing is subscribed.
        component?.passageComponent?.events?.subscribe(
            { event ->
                when (event) {
                    is PassageEvent.Success -> finishWithSuccess()
                    is PassageEvent.Cancelled, is PassageEvent.Failed -> {
                        // On cancel or failure the progress is hidden and the user stays on the
                        // draft.
                        component?.updateViewModel?.action?.post(InoutDraftViewModelAction.SetProgressVisibility(false))
                    }
                }
            },
            { error ->
                Timber.e(error)
            }
        )?.let(disposables::add)

        // Posted last, after the handler and observers are in place.
        updateViewModel.action.post(InoutDraftViewModelAction.Attach(this))
    }

    /**
     * The description field lives inside the list content, so it is found from the root; null
     * while no view or item is bound.
     */
    private fun findDescriptionView(): MultilineInputView? =
        binding?.root?.findViewById(R.id.inout_create_item_draft_main_description)

    private fun showDescriptionKeyboard() {
        findDescriptionView()
            ?.let {
                keyboardHelper.showKeyboard(it)
            }
    }

    private fun finishWithSuccess() {
        // Stops a still-pending keyboard show from firing after the step ends.
        binding?.inoutCreateDraftContent?.removeCallbacks(showKeyboardRunnable)
        val step = (parentFragment as? StepHolder)?.getStep(InoutCreateStep.Draft::class)
        // Without a step holder, the flag is set first so this fragment's onBackPressed, if
        // reached, skips the confirmation dialog.
        if (step == null) {
            closingConfirmed = true
            activity?.onBackPressed()
        } else {
            step.onSuccess(InoutCreateStepResult.Draft)
        }
    }

    override fun onNo(code: Int, tag: String?) {
        // Only delegates to the interface default; declining keeps the draft open.
        super<PopupConfirmation.DialogYesNoWithTextListener>.onNo(code, tag)
    }

    override fun onYes(code: Int, tag: String?) {
        val component = component ?: return
        // Tells the view model whether the document was created for this draft or opened for
        // editing.
        val isCreating = component.args is InoutDraftFragmentArgs.Create
        when (code) {
            BACK_CONFIRMATION_CODE -> {
                component.updateViewModel.action.post(InoutDraftViewModelAction.DeleteDocument(isCreating))
                // Set before navigating back so the back handler does not ask again.
                closingConfirmed = true
                val step = (parentFragment as? StepHolder)?.getStep(InoutCreateStep.Draft::class)
                if (step == null) {
                    activity?.onBackPressed()
                } else {
                    step.onBack()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val fragmentManager = childFragmentManager
        // The child back stack holds the executor picker, so back closes it before anything else.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        val component = component ?: return false
        val viewModel = component.updateViewModel
        // True means there are unsaved changes.
        val checked = viewModel.checkForChanges()
        if (checked && !closingConfirmed) {
            val messageDisplayer = {
                if (fragmentManager.findFragmentByTag(BACK_CONFIRM_UPDATE) == null) {
                    val message = getString(R.string.inout_create_draft_back_confirmation_message)
                    PopupConfirmation.newMessageInstance(BACK_CONFIRMATION_CODE, message)
                        .requestPositiveButton(getString(RCommon.string.dialog_button_ok), false)
                        .requestNegativeButton(getString(RDesign.string.design_undo))
                        .setEventProcessingRequired(true)
                        .show(fragmentManager, BACK_CONFIRM_UPDATE)
                }
            }
            val currentFocus = view?.findFocus()
            if (currentFocus != null) {
                // With a focused view, the dialog waits until the keyboard has hidden.
                keyboardHelper.scheduleActionOnHideKeyboard(currentFocus, messageDisplayer)
            } else {
                messageDisplayer()
            }
        } else {
            // Reached when there are no changes or closing was confirmed: deletion is posted and
            // the flag reset; returning false lets the host continue its own back handling.
            viewModel.action.post(InoutDraftViewModelAction.DeleteDocument(component.args is InoutDraftFragmentArgs.Create))
            closingConfirmed = false
            view?.findFocus()?.let {
                // An empty action, used only so the helper hides the keyboard.
                keyboardHelper.scheduleActionOnHideKeyboard(it) { }
            }
            return false
        }
        // Consumes the back press while the confirmation is pending.
        return true
    }

    override fun onDestroyView() {
        // Drops any deferred keyboard action before the view goes away.
        keyboardHelper.unscheduleActionOnHideKeyboard()
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    /**
     * Keyboard measurements are forwarded so the helper can track whether the keyboard is open.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int) = keyboardHelper.onKeyboardOpenMeasure(keyboardHeight)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int) = keyboardHelper.onKeyboardCloseMeasure(keyboardHeight)

    override fun onClickClient(client: CrmClient.Client) {
        // The client name is wrapped in a Default title and sent with the client uuid, then the
        // picker is closed.
        component?.updateViewModel?.action?.post(InoutDraftViewModelAction.ExecutorsPicked(Default(client.name), client.uuid))
        childFragmentManager.popBackStack()
        // Reopens the keyboard on the field remembered when the picker was shown, then clears the
        // marker.
        if (pendingFocusId != -1) {
            binding?.inoutCreateDraftContent?.findViewById<View>(pendingFocusId)?.let {
                keyboardHelper.showKeyboard(it)
            }
            pendingFocusId = -1
        }
    }

    override fun onCloseClients() {
        // Closes the picker without a selection and restores the keyboard the same way
        // onClickClient does.
        childFragmentManager.popBackStack()
        if (pendingFocusId != -1) {
            binding?.inoutCreateDraftContent?.findViewById<View>(pendingFocusId)?.let {
                keyboardHelper.showKeyboard(it)
            }
            pendingFocusId = -1
        }
    }
}
