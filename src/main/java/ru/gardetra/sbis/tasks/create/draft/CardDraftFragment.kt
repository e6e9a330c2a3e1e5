/*
 * Runs the draft step of the task create/edit wizard. When the view is created it mounts a
 * preparation child fragment and waits for its result with the initial state. It then gives that
 * state to the view-model factory and binds the view-model, whose actions drive the UI: pickers,
 * confirmation popups, scrolling and the keyboard. Picker results, popup answers and date results
 * go back to the view-model as posted actions. After an update completes, the flow may link the
 * task to a message dialog and then start the passage (approval) feature, whose Success event
 * finishes the step. Back presses pop child overlays first, then ask for confirmation if the draft
 * changed, and otherwise delete the draft.
 */
package ru.gardetra.sbis.tasks.create.draft

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MAX_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.document.decl.TasksCreateFeature.CreateMasterArgs.DialogData.Linking
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceFromSync
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.faces.selection.FacesSelectedListener
import ru.gardetra.sbis.document.faces.selection.FacesSelectionListeners
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.config.PassageConfig
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.tasks.create.CardDraftStep
import ru.gardetra.sbis.tasks.create.DraftStepResult
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentDraftBinding
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateItemDraftMainToolbarBinding
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionDependencies
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.create.milestones.MilestonesFragment
import ru.gardetra.sbis.tasks.create.prepare.PrepareTaskFragment
import ru.gardetra.sbis.tasks.create.prepare.PrepareTaskFragmentArgs
import ru.gardetra.sbis.tasks.shared.impl.KeyboardHelper
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import timber.log.Timber
import java.util.Calendar
import java.util.UUID
import kotlin.math.max
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.toolbar.R as RToolbar

/**
 * Фрагмент для шага "Черновик" мастера создания / редактирования задачи / поручения.
 */
class CardDraftFragment : BaseFragment(),
    FacesSelectedListener,
    PopupConfirmation.DialogYesNoWithTextListener,
    AdjustResizeHelper.KeyboardEventListener,
    ContentActionHandler,
    ClientSingleSelectionContract,
    ClientSingleSelectionContract.Closable {

    /**
     * Every show path looks its tag up in the child fragment manager first and skips when it is
     * found, so each picker or popup exists once. The Int codes are request codes that onYes and
     * onNo switch on to tell which confirmation popup answered.
     */
    companion object {
        /**
         * Аргумент - уникальный ключ мастера создания / редактирования документа.
         */
        const val ARG_UNIQUE_MASTER_KEY: String = "ARG_UNIQUE_MASTER_KEY"

        /**
         * Аргумент - параметры фрагмента [CardDraftFragmentArgs].
         */
        const val ARG_ARGS: String = "ARG_ARGS"

        /** Tag диалога выбора исполнителей. */
        const val TAG_EXECUTORS_PICKER: String = "EXECUTORS_PICKER"

        /** Tag диалога выбора срока. */
        const val TAG_TERM_PICKER: String = "TERM_PICKER"

        /**
         * Tag диалога выбора этапов.
         */
        const val TAG_MILESTONES_PICKER: String = "MILESTONES_PICKER"

        /**
         * Tag диалога подтверждения обновления документа.
         */
        const val TAG_CONFIRM_UPDATE: String = "CONFIRM_UPDATE"

        /**
         * Tag диалога подтверждения обновления документа, при попытке выйти со шага "Черновик" с изменённым документом.
         */
        const val TAG_BACK_CONFIRM_UPDATE: String = "BACK_CONFIRM_UPDATE"

        /**
         * Tag диалога подтверждения привязки к диалогу сообщений, из которого был открыт мастер.
         */
        const val TAG_CONFIRM_DIALOG_LINK: String = "CONFIRM_DIALOG_LINK"

        /** Tag вложенного фрагмента подготовки задачи. */
        const val TAG_PREPARE_TASK: String = "PREPARE_TASK"

        /** Ключ запроса результата подготовки задачи. */
        const val FRAGMENT_RESULT_REQUEST_KEY_TASK: String = "REQUEST_TASK"

        /** Ключ запроса результата выбора этапов. */
        const val FRAGMENT_RESULT_REQUEST_KEY_MILESTONES: String = "REQUEST_MILESTONES"

        /** Ключ результата подготовки задачи. */
        const val RESULT_TASK: String = "RESULT_TASK"

        /** Ключ результата выбора этапов. */
        const val RESULT_MILESTONES: String = "RESULT_MILESTONES"

        /** Идентификатор получателя результата выбора срока. */
        const val RECEIVER_ID_TERM: String = "RESULT_TERM"

        /** Действие и ключ результата выбора даты. */
        const val DATE_PICKER_RESULT: String = "DATE_PICKER_RESULT"

        /** Ключ идентификатора получателя результата выбора даты. */
        const val DATE_PICKER_RESULT_RECEIVER_ID: String = "DATE_PICKER_RESULT_RECEIVER_ID"

        /**
         * Номер сообщения диалога подтверждения загрузки данных документа (при его редактировании).
         */
        @Suppress("SpellCheckingInspection")
        const val CONFIRM_UPDATE_ERROR: Int = 20210726

        /**
         *  Номер сообщения диалога подтверждения выхода со шага "Черновик" с изменённым документом.
         */
        @Suppress("SpellCheckingInspection")
        const val CONFIRM_BACK_UPDATE_ERROR: Int = 20210805

        /**
         * Номер сообщения диалога подтверждения привязки к диалогу сообщений, из которого был открыт мастер.
         */
        const val CONFIRM_DIALOG_LINK_ERROR: Int = 20220822

        /** Создать [CardDraftFragment]. */
        fun newInstance(uniqueMasterKey: String, args: CardDraftFragmentArgs) =
            CardDraftFragment().apply {
                // onCreate reads both values back with checkNotNull, so a fragment built without
                // this factory fails there.
                arguments = Bundle().apply {
                    putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
                    putParcelable(ARG_ARGS, args)
                }
            }
    }

    /**
     * Dagger component holding the args, the master key, the view-model, its factory and the
     * features. It is created in onCreate and nulled only in onDestroy, so it outlives view
     * recreation. Callbacks that arrive after onDestroy hit the null checks and return early.
     */
    private var component: CardDraftComponent? = null

    /**
     * Valid only between onCreateView and onDestroyView. Handlers that can run later read it with
     * ?. so a released view is tolerated.
     */
    private var binding: TasksCreateFragmentDraftBinding? = null

    /**
     * Recreated in every onViewCreated. It shows and hides the keyboard and defers actions until
     * the keyboard has hidden.
     */
    private lateinit var keyboardHelper: KeyboardHelper

    /**
     * One instance is reused for every ScrollTo action; only its targetPosition changes per
     * scroll. It is dropped with the view.
     */
    private var smoothScroller: CenteringSmoothScroller? = null

    /**
     * Used as both the complete and the cancel listener of the executors selector.
     * showExecutorsPicker requires it with checkNotNull, so that picker can open only while the
     * view exists.
     */
    private var facesSelectionListeners: FacesSelectionListeners? = null

    /**
     * Set when the step closes on purpose (confirmed back, or finishDraft without a wizard step).
     * It makes onBackPressed skip the change confirmation and go straight to deleting the draft,
     * where the flag is reset to false.
     */
    private var closing = false

    /**
     * The factory also receives this fragment together with the master key, the args and the
     * plugin DI component. The args are read with checkNotNull, so missing arguments throw here
     * rather than later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()
        val componentFactory = DaggerCardDraftComponent.factory()
        val uniqueMasterKey = checkNotNull(arguments.getString(ARG_UNIQUE_MASTER_KEY))
        val args = checkNotNull(arguments.getParcelable<CardDraftFragmentArgs>(ARG_ARGS))
        component = componentFactory.create(
            uniqueMasterKey,
            args,
            TasksCreatePlugin.diComponent,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept so onViewCreated and the action handlers can reach the list, the
        // toolbar and the overlay container.
        val view = TasksCreateFragmentDraftBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        keyboardHelper = KeyboardHelper()
        smoothScroller = CenteringSmoothScroller(requireContext())
        facesSelectionListeners = FacesSelectionListeners(CardDraftFragment::class.java)
        val binding = checkNotNull(binding)

        // The toolbar's left panel starts the activity's back handling, the same as the system
        // back key.
        binding.tasksCreateDraftToolbar.leftPanel.setOnClickListener {
            activity?.onBackPressed()
        }

        // убираем анимацию добавления
        binding.tasksCreateDraftContent.itemAnimator!!.addDuration = 0

        // скрытие клавиатуры при fling по списку
        val gestureDetector = GestureDetector(binding.tasksCreateDraftContent.context, gestureListener)
        // The detector only observes touches, and forwardTouchEvent returns false, so the
        // RecyclerView still receives and scrolls on every event.
        binding.tasksCreateDraftContent.setOnTouchListener { _, event -> forwardTouchEvent(gestureDetector, event) }

        // скрытие клавиатуры при прокрутке списка
        binding.tasksCreateDraftContent.addOnScrollListener(scrollListener)

        // загружаем вложенный фрагмент для подготовки к созданию / редактированию поручения
        val createArgs = checkNotNull(component).args
        // Maps this step's args onto the preparation fragment's args. Create.InFolder passes its
        // folder, attachments and description, while Create.AsSubtask sends none of these. Both
        // pass the regulation, the author and the executors mapped one-to-one. Edit passes only
        // its outer value.
        val prepareTaskArgs: PrepareTaskFragmentArgs = when (createArgs) {
            is CardDraftFragmentArgs.Create -> {
                // These are declared without values and assigned in every branch of the exhaustive
                // when, so the compiler checks that each Create subtype sets all four.
                val folderUuid: UUID?
                val attachmentsFromUris: List<String>
                val attachmentsFromDisk: List<DiskDocumentParams>
                val description: String?
                when (createArgs) {
                    is CardDraftFragmentArgs.Create.InFolder -> {
                        folderUuid = createArgs.folderUuid
                        attachmentsFromUris = createArgs.attachmentsFromUris
                        attachmentsFromDisk = createArgs.attachmentsFromDisk
                        description = createArgs.description
                    }
                    is CardDraftFragmentArgs.Create.AsSubtask -> {
                        attachmentsFromUris = emptyList()
                        attachmentsFromDisk = emptyList()
                        folderUuid = null
                        description = null
                    }
                }
                PrepareTaskFragmentArgs.Create(
                    selectedRegulationUuid = createArgs.regulationUuid,
                    authorFaceUuid = createArgs.authorFaceUuid,
                    executors = when (val executors = createArgs.executors) {
                        is CardDraftFragmentArgs.Executors.Contractor ->
                            PrepareTaskFragmentArgs.Executors.Contractor(executors.uuid)
                        is CardDraftFragmentArgs.Executors.NonContractor ->
                            PrepareTaskFragmentArgs.Executors.NonContractor(executors.uuids)
                    },
                    folderUuid = folderUuid,
                    attachmentsFromUris = attachmentsFromUris,
                    attachmentsFromDisk = attachmentsFromDisk,
                    description = description
                )
            }

            is CardDraftFragmentArgs.Edit -> {
                PrepareTaskFragmentArgs.Edit(createArgs.outer)
            }
        }

        // The task result listener is registered before the preparation fragment is added and is
        // tied to the view lifecycle. The fragment goes on the back stack so the result handler
        // can remove it with popBackStack, and a back press pops it first. commitAllowingStateLoss
        // lets the add run even after state was saved.
        childFragmentManager.apply {
            setFragmentResultListener(FRAGMENT_RESULT_REQUEST_KEY_TASK, viewLifecycleOwner, fragmentResultListener)
            beginTransaction()
                .add(
                    R.id.tasks_create_draft_overlay,
                    PrepareTaskFragment.newInstance(
                        uniqueMasterKey = checkNotNull(component).uniqueMasterKey,
                        args = prepareTaskArgs
                    ),
                    TAG_PREPARE_TASK
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Обработчик результатов вложенных фрагментов (подготовки задачи и выбора этапов).
     */
    var fragmentResultListener = FragmentResultListener { requestKey: String, result: Bundle ->
        handleRequestResult(requestKey, result)
    }

    /**
     * Обработать результат вложенного фрагмента.
     */
    private fun handleRequestResult(requestKey: String, result: Bundle) {
        // Each branch pops the child back stack first, removing the overlay that sent the result,
        // and then acts on it. A null component means the fragment is destroyed, so the result is
        // dropped without popping.
        when (requestKey) {
            FRAGMENT_RESULT_REQUEST_KEY_MILESTONES -> {
                val component = component ?: return
                val milestones = result.getParcelableArrayList<MilestoneShort>(RESULT_MILESTONES)
                childFragmentManager.run {
                    popBackStack()
                    // A result without a milestone list still closes the picker but leaves the
                    // draft unchanged.
                    if (milestones != null) {
                        component.cardDraftViewModel.action.post(CardDraftViewModelAction.MilestonesPicked(milestones))
                    }
                }
            }
            FRAGMENT_RESULT_REQUEST_KEY_TASK -> {
                val component = component ?: return
                val state = result.getParcelable<CardDraftInitialState>(RESULT_TASK)
                childFragmentManager.popBackStack()
                // A null state means preparation could not load the task, so the step ends at once
                // through finishDraft.
                if (state == null) {
                    // задача не загрузилась
                    finishDraft()
                } else {
                    // задача загрузилась, передаём начальное состояние фабрике ViewModel и привязываемся к ней
                    component.cardDraftViewModelFactory.apply {
                        // initialState must be set before cardDraftViewModel is first read in the
                        // call below. onBackPressed also treats a null initialState as "not loaded
                        // yet" and falls back to default back handling.
                        initialState = state
                        doForcedSave = true
                    }
                    bindViewModel(component.cardDraftViewModel)
                }
            }
        }
    }

    /**
     * Cancels any pending keyboard-hide action and drops passage subscriptions before releasing
     * the binding, so no deferred callback touches a gone view. The CompositeDisposable is
     * cleared, not disposed, so bindViewModel can add to it again after the view is recreated.
     */
    override fun onDestroyView() {
        keyboardHelper.unscheduleActionOnHideKeyboard()
        smoothScroller = null
        facesSelectionListeners = null
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Only here does the component go away; any later callback returns early on its null
        // check.
        component = null
        super.onDestroy()
    }

    /**
     * Date picker results arrive as content actions. The receiver id must be present, because
     * checkNotNull throws otherwise, and only RECEIVER_ID_TERM is handled. A bundle without a
     * Period posts TermPicked(null), and a null bundle is ignored.
     */
    override fun onContentAction(actionId: String, bundle: Bundle?) {
        val viewModel = component?.cardDraftViewModel ?: return
        when (actionId) {
            DATE_PICKER_RESULT -> {
                bundle ?: return

                val receiverId = bundle.getString(DATE_PICKER_RESULT_RECEIVER_ID)
                val period = bundle.getSerializable(DATE_PICKER_RESULT) as? Period

                when (checkNotNull(receiverId)) {
                    RECEIVER_ID_TERM -> viewModel.action.post(CardDraftViewModelAction.TermPicked(period?.dateFrom))
                }
            }
            else -> Unit
        }
    }

    /**
     * Both keyboard measure callbacks are passed straight to keyboardHelper, and its Boolean is
     * returned unchanged.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return keyboardHelper.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        return keyboardHelper.onKeyboardCloseMeasure(keyboardHeight)
    }

    /**
     * @return - поле ввода описания для черновика поручения
     */
    private fun getDescriptionView(): MultilineInputView? {
        // Searched by id across the whole view tree because the field sits inside a list item. It
        // returns null when that item is not laid out or the view is released, and callers then
        // skip the keyboard work.
        return binding?.root?.findViewById(R.id.tasks_create_item_draft_main_description)
    }

    /**
     * Pops the topmost child back-stack entry, the overlay on top of the draft.
     */
    override fun onCloseClients() {
        childFragmentManager.popBackStack()
    }

    /**
     * Builds a contractor Face from the chosen client. A null originalId or sppId becomes 0, the
     * type is CONTRACTOR with LOCAL sync origin, and other fields stay null or empty. The action
     * is posted before the clients list is popped. Nothing happens once the component is gone.
     */
    override fun onClickClient(client: CrmClient.Client) {
        component?.cardDraftViewModel?.action?.run {
            // контрагент из выбранного клиента
            val contractor = Face(
                0L,
                client.originalId?.toLong() ?: 0L,
                client.uuid,
                client.name,
                client.name,
                client.personSurName,
                client.personName,
                client.personPatronymic,
                client.inn,
                client.kpp,
                null,
                null,
                null,
                null,
                null,
                emptyList(),
                null,
                FaceType.CONTRACTOR,
                null,
                null,
                null,
                emptyList(),
                null,
                null,
                null,
                client.sppId?.toLong() ?: 0L,
                null,
                null,
                null,
                null,
                FaceFromSync.LOCAL
            )
            post(CardDraftViewModelAction.ExecutorsPicked.Contractor(contractor))
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Result of the multi-recipient selector. A null list is ignored. The uuids are accepted only
     * while the channel's current action is the non-contractor picker request, so a result that
     * arrives after some other action was posted is dropped.
     */
    override fun onFacesSelectedResult(uuids: List<UUID>?) {
        uuids ?: return
        component?.cardDraftViewModel?.action?.run {
            val current = this.current
            if (current is CardDraftViewModelAction.ShowExecutorsPicker.NonContractor) {
                post(CardDraftViewModelAction.ExecutorsPicked.NonContractor(uuids))
            }
        }
    }

    override fun onYes(requestCode: Int, tag: String?) {
        val component = component
        if (component == null) {
            return
        }
        when (requestCode) {
            // Reports the answer to the update confirmation popup as true. onNo sends the same
            // action with false.
            CONFIRM_UPDATE_ERROR -> {
                component.cardDraftViewModel.action.post(CardDraftViewModelAction.ConfirmUpdateDialogFinished(true))
            }
            // A confirmed exit with a changed draft deletes the document, with the flag true only
            // for Create args, and clears the saved state. It then sets closing and closes through
            // the wizard step's onBack, or through the activity back press when there is no step.
            // If that back press reaches onBackPressed, closing skips the popup.
            CONFIRM_BACK_UPDATE_ERROR -> {
                component.cardDraftViewModel.action.post(
                    CardDraftViewModelAction.DeleteDocument(component.args is CardDraftFragmentArgs.Create)
                )
                component.cardDraftViewModel.clearState()
                closing = true
                (parentFragment as? StepHolder)?.getStep(CardDraftStep::class)?.onBack()
                    ?: activity?.onBackPressed()
            }
            CONFIRM_DIALOG_LINK_ERROR -> {
                // Only InFolder create args carry dialog data. Without them, or without
                // dialogData, the answer is ignored.
                val createDialogArgs = component.args as? CardDraftFragmentArgs.Create.InFolder ?: return
                val dialogData = createDialogArgs.dialogData ?: return

                component.cardDraftViewModel.action.post(
                    CardDraftViewModelAction.DialogLinking.Perform(true, dialogData.dialogUuid)
                )
            }
        }
    }

    /**
     * For a negative answer, the update popup reports false and dialog linking performs with
     * false. The back confirmation has no branch here, so declining it leaves the user on the
     * draft with the changes kept.
     */
    override fun onNo(requestCode: Int, tag: String?) {
        val component = component
        if (component == null) {
            return
        }
        when (requestCode) {
            CONFIRM_UPDATE_ERROR -> {
                component.cardDraftViewModel.action.post(CardDraftViewModelAction.ConfirmUpdateDialogFinished(false))
            }
            CONFIRM_DIALOG_LINK_ERROR -> {
                val createDialogArgs = component.args as? CardDraftFragmentArgs.Create.InFolder ?: return
                val dialogData = createDialogArgs.dialogData ?: return

                component.cardDraftViewModel.action.post(
                    CardDraftViewModelAction.DialogLinking.Perform(false, dialogData.dialogUuid)
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view-model state is saved after the base class has written its own state.
        component?.cardDraftViewModel?.saveState()
    }

    /**
     * Returns true when this method consumes the back press. The order is: pop child overlays
     * (pickers, the preparation fragment); defer to default before the initial state is loaded;
     * with changes and not closing, show the confirmation and consume. Otherwise it deletes the
     * draft, clears the state and lets the default back run.
     */
    override fun onBackPressed(): Boolean {
        val manager = childFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
            return true
        }

        val component = this.component ?: return false
        // если состояние ещё не загружено, полагаемся на дефолтное поведение
        if (component.cardDraftViewModelFactory.initialState == null) {
            return false
        }

        val viewModel = component.cardDraftViewModel
        // если состояние изменилось, спрашиваем подтверждение выхода
        val hasChanged = viewModel.checkForChanges()
        // Example: the user edits the description and presses back, so hasChanged is true and
        // closing is false, and the popup is shown and the press consumed. An unchanged draft, or
        // one with closing already set, goes on to the delete branch below.
        if (hasChanged && !closing) {
            // показ диалога подтверждения
            val afterHideKeyboard: () -> Unit = {
                if (manager.findFragmentByTag(TAG_BACK_CONFIRM_UPDATE) == null) {
                    PopupConfirmation.newMessageInstance(
                        requestCode = CONFIRM_BACK_UPDATE_ERROR,
                        message = getString(R.string.tasks_create_draft_back_confirmation_message)
                    ).requestPositiveButton(
                        getString(RCommon.string.dialog_button_ok),
                        false
                    ).requestNegativeButton(
                        getString(RDesign.string.design_undo)
                    ).setEventProcessingRequired(true)
                        .show(manager, TAG_BACK_CONFIRM_UPDATE)
                }
            }

            // может потребоваться скрыть клавиатуру, если фокус находится на поле поручения
            val focus = view?.findFocus()
            // With a focused view the popup waits until the keyboard has hidden. Without focus it
            // is shown at once.
            if (focus != null) {
                keyboardHelper.scheduleActionOnHideKeyboard(focus, afterHideKeyboard)
            } else {
                afterHideKeyboard()
            }
            return true
        }

        // не было изменений или экран уже закрывается: удаляем черновик поручения и чистим состояние
        viewModel.action.post(CardDraftViewModelAction.DeleteDocument(component.args is CardDraftFragmentArgs.Create))
        // closing is used up here, so a later back press with changes would ask again.
        closing = false
        viewModel.clearState()

        // может потребоваться скрыть клавиатуру, если фокус находится на поле поручения
        val focus = view?.findFocus()
        if (focus != null) {
            // The keyboard is hidden with no follow-up action. Returning false lets the default
            // back handling close the step.
            keyboardHelper.scheduleActionOnHideKeyboard(focus, {})
        }
        return false
    }

    /**
     * Завершить работу с черновиком: сообщить шагу мастера об успехе, а если шага нет - закрыть экран.
     */
    fun finishDraft() {
        // Cancels the delayed keyboard show so it cannot fire on a closing screen. With a wizard
        // step, the step receives DraftStepResult as success. Otherwise closing is set so the
        // activity back press passes the change confirmation and deletes the draft.
        binding?.tasksCreateDraftContent?.removeCallbacks(showKeyboardRunnable)
        (parentFragment as? StepHolder)?.getStep(CardDraftStep::class)?.onSuccess(DraftStepResult)
            ?: run {
                closing = true
                activity?.onBackPressed()
            }
    }

    /**
     * Holds the passage event subscriptions made in bindViewModel; onDestroyView clears them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Installs one handler on the view-model action channel, replacing any earlier handler. It
     * then posts Attach, observes the list items and subscribes to passage events. The handler
     * turns UI actions from the view-model into screen work; actions without a branch are ignored.
     */
    private fun bindViewModel(viewModel: CardDraftViewModel) {
        viewModel.action.handler = setHandler@{ action ->
            when (action) {
                is CardDraftViewModelAction.BindDraftMainItem -> {
                    // The main item is bound both to the screen binding and to a toolbar part.
                    // That part is inflated into the toolbar's right container with attachToRoot
                    // true, so it is added there directly.
                    checkNotNull(binding).viewModel = action.item
                    val layoutInflater = TasksCreateItemDraftMainToolbarBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        checkNotNull(binding).tasksCreateDraftToolbar.findViewById<ViewGroup>(RToolbar.id.toolbar_right_container),
                        true
                    )
                    layoutInflater.viewModel = action.item
                }

                is CardDraftViewModelAction.SetDescriptionKeyboardVisibility -> {
                    // Does nothing when the description item is not in the view tree at the
                    // moment.
                    getDescriptionView()?.run {
                        if (action.isVisible) {
                            keyboardHelper.showKeyboard(this)
                        } else {
                            keyboardHelper.hideKeyboard(this)
                        }
                    }
                }

                is CardDraftViewModelAction.ShowExecutorsPicker.NonContractor -> {
                    // Every picker action first hides the keyboard from the description field, if
                    // that field is present.
                    getDescriptionView()?.run(keyboardHelper::hideKeyboard)
                    showExecutorsPicker(action.uuids)
                }

                is CardDraftViewModelAction.ShowExecutorsPicker.Contractor -> {
                    getDescriptionView()?.run(keyboardHelper::hideKeyboard)

                    val childFragmentManager = childFragmentManager
                    // The contractor picker is the clients list fragment in single-selection mode,
                    // added under the same tag as the employee picker. Its results come back
                    // through onClickClient and onCloseClients.
                    if (childFragmentManager.findFragmentByTag(TAG_EXECUTORS_PICKER) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.tasks_create_draft_overlay,
                                checkNotNull(component).clientsFeature.getClientsListFragmentSingleSelection(),
                                TAG_EXECUTORS_PICKER
                            )
                            .addToBackStack(TAG_EXECUTORS_PICKER)
                            .commitAllowingStateLoss()
                    }
                }

                is CardDraftViewModelAction.ShowTermPicker -> {
                    getDescriptionView()?.run(keyboardHelper::hideKeyboard)

                    val childFragmentManager = childFragmentManager
                    if (childFragmentManager.findFragmentByTag(TAG_TERM_PICKER) == null) {
                        // Stays false when the component or the date picker feature yields no
                        // dialog. That case is logged and no picker appears.
                        var isShowDatePickerDialogSuccess = false

                        // A single-date picker limited to the range from today to MAX_DATE, preset
                        // to the current term as a one-day period. Its result comes back through
                        // onContentAction under RECEIVER_ID_TERM.
                        component?.datePickerFeature?.createDatePickerDialogFragment(
                            DatePickerParams(
                                RECEIVER_ID_TERM,
                                PickerType.DATE,
                                getCurrentDay(),
                                MAX_DATE,
                                Period(action.term, action.term),
                                Calendar.getInstance(),
                                RECEIVER_ID_TERM,
                                VisualParams.getTaskTermVisualParams()
                            )
                        )?.apply {
                            show(childFragmentManager, TAG_TERM_PICKER)
                            isShowDatePickerDialogSuccess = true
                        }

                        if (!isShowDatePickerDialogSuccess) Timber.e("Компонент CardDraftComponent == null. Не удалось создать диалог DatePicker")
                    }
                }

                is CardDraftViewModelAction.ShowMilestonesPicker -> {
                    getDescriptionView()?.run(keyboardHelper::hideKeyboard)
                    // Without a master key the whole handler returns and no picker is shown.
                    val masterKey = component?.uniqueMasterKey ?: return@setHandler
                    val childFragmentManager = childFragmentManager
                    if (childFragmentManager.findFragmentByTag(TAG_MILESTONES_PICKER) == null) {
                        // The milestone result listener is registered only when the picker opens,
                        // and it is bound to the view lifecycle like the task listener.
                        childFragmentManager.setFragmentResultListener(
                            FRAGMENT_RESULT_REQUEST_KEY_MILESTONES,
                            viewLifecycleOwner,
                            fragmentResultListener
                        )
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.tasks_create_draft_overlay,
                                MilestonesFragment.newInstance(masterKey, action.milestones),
                                TAG_MILESTONES_PICKER
                            )
                            .addToBackStack(TAG_MILESTONES_PICKER)
                            .commitAllowingStateLoss()
                    }
                }

                is CardDraftViewModelAction.ShowConfirmUpdateDialog -> {
                    val childFragmentManager = childFragmentManager
                    if (childFragmentManager.findFragmentByTag(TAG_CONFIRM_UPDATE) == null) {
                        // The positive button is requested with false, as in the other popups, and
                        // the negative button uses the undo label. The answer comes back through
                        // onYes and onNo under CONFIRM_UPDATE_ERROR.
                        PopupConfirmation.newMessageInstance(
                            requestCode = CONFIRM_UPDATE_ERROR,
                            message = getString(R.string.tasks_create_draft_update_confirmation_message)
                        ).requestPositiveButton(
                            getString(RCommon.string.dialog_button_ok),
                            false
                        ).requestNegativeButton(
                            getString(RDesign.string.design_undo)
                        ).setEventProcessingRequired(true)
                            .show(childFragmentManager, TAG_CONFIRM_UPDATE)
                    }
                }

                is CardDraftViewModelAction.UpdateFinished.Complete -> {
                    // The first lambda hides the keyboard from the focused view, if any. The
                    // second runs once the keyboard has hidden: with wasLinkingError set it goes
                    // through handleDialogLinking, otherwise it goes straight to startPassage.
                    keyboardHelper.scheduleActionOnHideKeyboard(
                        {
                            binding?.root?.findFocus()?.let { focus -> keyboardHelper.hideKeyboard(focus) }
                        },
                        {
                            // после скрытия клавиатуры запускаем привязку к диалогу или согласование
                            if (action.wasLinkingError) handleDialogLinking(action.config) else startPassage(action.config)
                        }
                    )
                }

                is CardDraftViewModelAction.UpdateFinished.Error -> {
                    // Update and linking errors are only shown as a toast; the draft stays open.
                    showToast(action.message)
                }

                is CardDraftViewModelAction.DialogLinking.Success -> {
                    // Successful linking continues with passage, using the config carried by the
                    // action.
                    startPassage(action.config)
                }

                is CardDraftViewModelAction.DialogLinking.Error -> {
                    showToast(action.message)
                }

                is CardDraftViewModelAction.ScrollTo -> {
                    // A local function so it can be passed as a deferred action. It does nothing
                    // if the view or the scroller has been released.
                    fun scrollTo() {
                        binding?.tasksCreateDraftContent?.layoutManager?.let { layoutManager ->
                            smoothScroller?.let { smoothScroller ->
                                smoothScroller.targetPosition = action.position
                                layoutManager.startSmoothScroll(smoothScroller)
                            }
                        }
                    }

                    // With a focused view the scroll waits until the keyboard has hidden. Without
                    // focus it starts at once.
                    val focus = binding?.root?.findFocus()
                    if (focus != null) {
                        keyboardHelper.scheduleActionOnHideKeyboard(focus, ::scrollTo)
                    } else {
                        scrollTo()
                    }
                }

                else -> Unit
            }
        }
        // Attach is posted only after the handler is installed.
        viewModel.action.post(CardDraftViewModelAction.Attach(this))

        viewModel.items.observe(
            viewLifecycleOwner,
            object : Observer<Plain> {
                // Keyboard auto-show is armed only for Create args and fires once. The first items
                // update sets the list and schedules showKeyboardRunnable after 350 ms. Later
                // updates only replace the list data.
                private var performShowKeyboard = component?.run { args is CardDraftFragmentArgs.Create } ?: false
                override fun onChanged(it: Plain) {
                    binding?.tasksCreateDraftContent?.setListData(it)
                    if (performShowKeyboard) {
                        performShowKeyboard = false
                        binding?.tasksCreateDraftContent?.postDelayed(showKeyboardRunnable, 350)
                    }
                }
            }
        )

        // привязываем события согласований
        component?.passageComponent?.events?.subscribe(
            { event: PassageEvent ->
                handlePassageEvent(event)
            },
            { error: Throwable? ->
                Timber.e(error)
            }
        )?.let(disposables::add)
    }

    /**
     * Передать событие согласований соответствующему обработчику.
     *
     * @param event - событие согласований
     */
    private fun handlePassageEvent(event: PassageEvent) {
        // Success finishes the draft step. Cancelled or Failed only hide the progress indicator.
        // Other events are ignored, and so is everything once the component is gone.
        when (event) {
            is PassageEvent.Success -> finishDraft()
            is PassageEvent.Cancelled, is PassageEvent.Failed -> {
                val viewModel = component?.cardDraftViewModel ?: return
                viewModel.action.post(CardDraftViewModelAction.SetProgressVisibility(false))
            }
            else -> Unit
        }
    }

    /**
     * Запустить фичу согласований.
     *
     * @param config - конфигурация согласования
     */
    private fun startPassage(config: PassageConfig?) {
        // A null config means there is no passage to run, so the step finishes directly.
        if (config != null) {
            component?.passageComponent?.start(childFragmentManager, config)
        } else {
            finishDraft()
        }
    }

    /**
     * Выполнить привязку к диалогу сообщений согласно типу привязки, а если её нет - запустить согласование.
     *
     * @param config - конфигурация согласования
     */
    private fun handleDialogLinking(config: PassageConfig?) {
        // Linking applies only to InFolder create args that have dialog data with a linking type;
        // otherwise passage starts. LINK performs with true and APPEND with false. ASK shows a
        // popup, and onYes or onNo turn its answer into the same Perform action.
        val createDialogArgs = component?.args as? CardDraftFragmentArgs.Create.InFolder
        val dialogData = createDialogArgs?.dialogData
        val innerLinkingType = dialogData?.linking
        when {
            dialogData == null || innerLinkingType == null -> startPassage(config)

            innerLinkingType == Linking.LINK -> {
                component?.cardDraftViewModel?.action?.post(
                    CardDraftViewModelAction.DialogLinking.Perform(true, dialogData.dialogUuid)
                )
            }

            innerLinkingType == Linking.APPEND -> {
                component?.cardDraftViewModel?.action?.post(
                    CardDraftViewModelAction.DialogLinking.Perform(false, dialogData.dialogUuid)
                )
            }

            innerLinkingType == Linking.ASK -> {
                val fragmentManager = childFragmentManager
                val currentLinkingDialog = fragmentManager.findFragmentByTag(TAG_CONFIRM_DIALOG_LINK)
                // A linking popup that is already shown is left as it is.
                if (currentLinkingDialog != null) return
                PopupConfirmation.newMessageInstance(
                    requestCode = CONFIRM_DIALOG_LINK_ERROR,
                    message = getString(R.string.tasks_create_draft_link_dialog_confirmation_message)
                ).requestTitle(
                    getString(R.string.tasks_create_draft_link_dialog_confirmation_title)
                ).requestPositiveButton(
                    getString(R.string.tasks_create_draft_link_dialog_confirmation_yes),
                    false
                ).requestNegativeButton(
                    getString(R.string.tasks_create_draft_link_dialog_confirmation_no)
                ).setEventProcessingRequired(true)
                    .show(fragmentManager, TAG_CONFIRM_DIALOG_LINK)
            }
        }
    }

    /**
     * Отложенный показ клавиатуры для поля описания при создании задачи.
     */
    private val showKeyboardRunnable = Runnable {
        showDescriptionKeyboard()
    }

    /**
     * Показать клавиатуру для поля ввода описания черновика поручения.
     */
    private fun showDescriptionKeyboard() {
        // Uses the helper's input-method-manager variant to show the keyboard. Nothing happens
        // when the description item is absent.
        getDescriptionView()?.run(keyboardHelper::showKeyboardFeaturingInputMethodManager)
    }

    /**
     * Перенаправить обработку тачей у списка.
     *
     * @param gestureDetector - детектор жестов
     * @param event - событие касания
     */
    private fun forwardTouchEvent(gestureDetector: GestureDetector, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }

    /**
     * Показать диалог выбора сотрудников-исполнителей для черновика поручения.
     */
    private fun showExecutorsPicker(selected: List<UUID>) {
        val childFragmentManager = childFragmentManager
        // The shared selection manager is reset to the current executor uuids before the tag
        // check, so the reset happens even when a picker is already open.
        TasksCreatePlugin.diComponent.executorsSelectionManager.reset(selected)
        if (childFragmentManager.findFragmentByTag(TAG_EXECUTORS_PICKER) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.tasks_create_draft_overlay,
                    SelectorFragmentFactory.createMultiRecipientSelector(
                        listDependenciesFactory = ExecutorsSelectionDependencies,
                        completeListener = checkNotNull(facesSelectionListeners),
                        cancelListener = checkNotNull(facesSelectionListeners),
                        provider = ExecutorsSelectionDependencies
                    ),
                    TAG_EXECUTORS_PICKER
                )
                .addToBackStack(TAG_EXECUTORS_PICKER)
                .commitAllowingStateLoss()
        }
    }

    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        /**
         * Проверить, есть ли в списке элементы, которые видны не полностью.
         *
         * @param layoutManager - менеджер списка
         * @return true - если не все элементы видны полностью, иначе false
         */
        private fun hasInvisibleItems(layoutManager: LinearLayoutManager): Boolean {
            layoutManager.apply {
                // Counts the fully visible rows and compares them with itemCount. Example: first 0
                // and last 4 give 5, so with 7 items the result is true. With no fully visible row
                // both positions are -1, giving 1, which is below any itemCount above 1.
                return findLastCompletelyVisibleItemPosition() - findFirstCompletelyVisibleItemPosition() + 1 < itemCount
            }
        }

        override fun onFling(event1: MotionEvent?, event2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // если все элементы видны полностью, при вертикальном fling скрываем открытую клавиатуру
            var layoutManager = binding?.tasksCreateDraftContent?.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Hides the keyboard only when the whole list fits, the fling has a vertical part
                // and the keyboard is open. A list that fits cannot scroll, so scrollListener
                // would never hide it.
                if (!hasInvisibleItems(layoutManager) && velocityY != 0.0f && keyboardHelper.isKeyboardOpened) {
                    val focus = binding?.root?.findFocus()
                    if (focus != null) {
                        keyboardHelper.hideKeyboard(focus)
                    }
                }
            }
            return super.onFling(event1, event2, velocityX, velocityY)
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any vertical scroll while the keyboard is open hides it from the focused view.
            // Horizontal-only moves are ignored.
            if (dy != 0 && keyboardHelper.isKeyboardOpened) {
                val focus = binding?.root?.findFocus()
                if (focus != null) {
                    keyboardHelper.hideKeyboard(focus)
                }
            }
        }
    }

    /**
     * Центрирующий плавный скроллер для прокручиваемого списка.
     */
    class CenteringSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            // Even short distances take at least 150 ms.
            return max(super.calculateTimeForScrolling(dx), 150)
        }

        @Suppress("SameParameterValue")
        override fun calculateDtToFit(before: Int, after: Int, parent: Int, parentEnd: Int, snap: Int): Int {
            // Returns the offset that moves the child's center onto the parent's center. Example:
            // parent 0..1000 and child 100..300 give 0 + 500 - (100 + 100) = 300, so the child
            // moves to 400..600 with its center at 500.
            return parent + (parentEnd - parent) / 2 - (before + (after - before) / 2)
        }
    }
}
