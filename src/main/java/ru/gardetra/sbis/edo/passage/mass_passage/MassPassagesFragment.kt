/*
 * Runs the mass document passage screen on the MVI base: render turns each state into shown or
 * hidden panels and child fragments, and handleAction reacts to one-off events. The config and
 * session key are read lazily from the arguments that newInstance fills, and both go to the DI
 * component. User answers come back through onYes/onNo or a fragment result listener and are
 * turned into actions with newEvent. Child fragments are found by tag, and each add is guarded by
 * hasFragmentOrPendingTransaction, so repeated renders or restored fragments do not produce
 * duplicates.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviFragment
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.databinding.EdopasMassPassagesFragmentBinding
import ru.gardetra.sbis.edo.passage.decl.data.PassageDataProvider
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.logMassPassages
import ru.gardetra.sbis.edo.passage.mass_passage.di.DaggerMassPassagesDIComponent
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.StatisticsSelectionFragment
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageFragment
import ru.gardetra.sbis.edo.passage.presentation.PassageMovableFragment
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import java.util.UUID

/**
 * Dialog number checked in onNo, where a negative answer interrupts the operation; it is public,
 * so code outside this file can use it.
 */
const val PROGRESS_FRAGMENT_REQUEST_CODE = 1

/**
 * Код диалога с ошибками прохода документов.
 */
private const val MASS_PASSAGES_STATE_DIALOG_FRAGMENT_REQUEST_CODE = 2

/**
 * Argument keys written by newInstance and read by the lazy config and sessionKey properties.
 */
private const val CONFIG_ARG_KEY = "config_arg_key"
private const val SESSION_KEY_ARG_KEY = "session_key_arg_key"
/**
 * Tags let the child fragment manager find restored children after recreation, and they drive both
 * the duplicate checks and removeFragmentByTag.
 */
private const val DOCUMENT_LIST_FRAGMENT_TAG = "document_list_fragment_tag"
private const val SINGLE_PASSAGE_FRAGMENT_TAG = "single_passage_fragment_tag"
private const val PROGRESS_FRAGMENT_TAG = "progress_fragment_tag"
private const val FAILED_PASSAGES_FRAGMENT_TAG = "failed_passages_fragment_tag"
private const val STATISTICS_SELECTION_FRAGMENT_TAG = "statistics_selection_fragment_tag"
/**
 * Both keys are passed to StatisticsSelectionFragment; the listener registered here reads a long
 * array under the bundle key.
 */
private const val STATISTICS_SELECTION_REQUEST_KEY = "statistics_selection_request_key"
private const val STATISTICS_SELECTION_RESULT_BUNDLE_KEY = "statistics_selection_result_bundle_key"

/**
 * Фрагмент для отображения процесса массового прохода.
 */
internal class MassPassagesFragment :
    BaseMviFragment<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction>(),
    PopupConfirmation.DialogYesNoWithTextListener,
    Content {

    /**
     * Конфигурация компонента массовых проходов.
     */
    private val config: MassPassagesConfig by lazy {
        // The non-null assertion means the fragment must be built through newInstance or Creator,
        // or the first access fails.
        requireArguments().getParcelable<MassPassagesConfig>(CONFIG_ARG_KEY)!!
    }

    /**
     * Ключ текущей сессии.
     */
    private val sessionKey: UUID by lazy {
        // The key is generated once in newInstance and stays in the arguments, so it survives
        // recreation; the same key goes to the document list fragment and the DI component.
        requireArguments().getSerializable(SESSION_KEY_ARG_KEY) as UUID
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so helpers that use binding?. do nothing
     * while no view exists.
     */
    private var binding: EdopasMassPassagesFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EdopasMassPassagesFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Only the failed-passages dialog has a positive branch; answers from any other dialog number
     * are ignored.
     */
    override fun onYes(pDialogNumber: Int, data: String?) {
        if (pDialogNumber == MASS_PASSAGES_STATE_DIALOG_FRAGMENT_REQUEST_CODE) {
            newEvent(MassPassagesAction.ShowFailedDocuments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the document list itself, so it is added
        // only when neither the fragment nor a pending transaction with its tag exists.
        binding?.takeIf { !childFragmentManager.hasFragmentOrPendingTransaction(DOCUMENT_LIST_FRAGMENT_TAG) }?.let {
            childFragmentManager
                .beginTransaction()
                .add(
                    it.documentListContainer.id,
                    config.docListFragmentFactory.createDocListFragment(sessionKey),
                    DOCUMENT_LIST_FRAGMENT_TAG
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onNo(pDialogNumber: Int, data: String?) {
        // A negative answer in the progress dialog interrupts the operation, and in the failure
        // dialog it skips the failed documents; other numbers are ignored.
        when (pDialogNumber) {
            PROGRESS_FRAGMENT_REQUEST_CODE -> newEvent(MassPassagesAction.InterruptOperation)
            MASS_PASSAGES_STATE_DIALOG_FRAGMENT_REQUEST_CODE -> newEvent(MassPassagesAction.SkipFailedDocuments)
        }
    }

    /**
     * Each handler shows its own views and also removes dialogs that belong to other states, so
     * changing state cleans up what the previous state showed.
     */
    override fun render(state: MassPassagesState) {
        when (state) {
            is MassPassagesState.InitialLoading -> handleInitialLoading(state)
            is MassPassagesState.PassageProcess.Background -> handleBackgroundProcess(state)
            is MassPassagesState.PassageProcess.Foreground -> handleForegroundProcess(state)
            is MassPassagesState.StatisticsSelection -> handleStatisticsSelection(state)
            is MassPassagesState.Finished -> handleFinished(state)
        }
    }

    override fun handleAction(action: MassPassagesEvent) {
        when (action) {
            is MassPassagesEvent.ConfigSinglePassageView -> addSinglePassageFragment(action.executorProvider)
            is MassPassagesEvent.ShowError -> {
                SbisPopupNotification.push(
                    requireContext(),
                    SbisPopupNotificationStyle.ERROR,
                    action.errorMessage
                )
            }
        }
    }

    /**
     * Добавить фрагмент для отображения одиночного прохода.
     */
    private fun addSinglePassageFragment(executorProvider: PassageExecutorProvider) {
        // StartPassages is sent from runOnCommit, so passages start only after the single passage
        // fragment is attached; a second request with the fragment already present goes to
        // safeThrow instead of adding another one.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(SINGLE_PASSAGE_FRAGMENT_TAG)) {
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.edopasSinglePassageFragmentContainer,
                    PassageFragment.newInstance(
                        PassageConfigInternal("", executorProvider, PassageDataProvider.Default),
                        null
                    ),
                    SINGLE_PASSAGE_FRAGMENT_TAG
                )
                .runOnCommit {
                    newEvent(MassPassagesAction.StartPassages)
                }
                .commitNowAllowingStateLoss()
        } else {
            safeThrow(IllegalStateException("Single passage fragment already exist"))
        }
    }

    private fun handleInitialLoading(state: MassPassagesState.InitialLoading) {
        // While loading only the progress dialog is visible, and the passage panels are hidden.
        showProgressDialog()
        hidePassageViews()
    }

    /**
     * Calling this again is a no-op while the tag is present. The dialog fragment is added without
     * a container id.
     */
    fun showProgressDialog() {
        if (!childFragmentManager.hasFragmentOrPendingTransaction(PROGRESS_FRAGMENT_TAG)) {
            childFragmentManager
                .beginTransaction()
                .add(MassPassagesProgressDialogFragment(), PROGRESS_FRAGMENT_TAG)
                .runOnCommit {
                    logMassPassages("Progress dialog added")
                }
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Handles the progress or failure part first, then shows the movable panel with the black5
     * background, the process title and container, and hides the statistics container.
     */
    private fun handleForegroundProcess(state: MassPassagesState.PassageProcess.Foreground) {
        handleProcessState(state.state)
        binding?.let {
            showPassageContainer(ru.gardetra.sbis.design.R.color.palette_color_black5)
            it.edopasStatisticsSelectionFragmentContainer.isVisible = false
            it.edopasPassageProcessTitle.text = state.title
            it.edopasPassageProcessContainer.isVisible = true
        }
    }

    /**
     * Uses the same progress and failure handling as the foreground case, but keeps every passage
     * panel hidden.
     */
    private fun handleBackgroundProcess(state: MassPassagesState.PassageProcess.Background) {
        handleProcessState(state.state)
        hidePassageViews()
    }

    private fun handleProcessState(state: MassPassagesState.PassageProcess.State?) {
        // A null sub-state means neither progress nor failure, so both dialogs are removed;
        // Progress first drops the failure dialog before showing progress, and Fail does the
        // reverse.
        when (state) {
            null -> {
                hideProgressDialog()
                removeFailedPassagesFragment()
            }
            is MassPassagesState.PassageProcess.State.Progress -> {
                removeFailedPassagesFragment()
                showProgressDialog()
            }
            is MassPassagesState.PassageProcess.State.Fail -> {
                hideProgressDialog()
                showFailedPassagesDialog(state.errorMessage)
            }
        }
    }

    /**
     * Does nothing if no progress dialog is attached.
     */
    fun hideProgressDialog() {
        removeFragmentByTag(PROGRESS_FRAGMENT_TAG)
    }

    private fun removeFailedPassagesFragment() {
        removeFragmentByTag(FAILED_PASSAGES_FRAGMENT_TAG)
    }

    /**
     * The listener is registered on every render of this state, and a new registration replaces
     * the old one for the same key. The fragment is added only when absent, so a restored one
     * keeps its own state.
     */
    private fun handleStatisticsSelection(state: MassPassagesState.StatisticsSelection) {
        hideProgressDialog()
        registerStatisticsSelectionListener()
        if (!childFragmentManager.hasFragmentOrPendingTransaction(STATISTICS_SELECTION_FRAGMENT_TAG)) {
            addStatisticsSelectionFragment(state.info)
        }
        showPassageContainer(ru.gardetra.sbis.design.R.color.palette_color_white1)
        binding?.let {
            it.edopasPassageProcessContainer.isVisible = false
            it.edopasStatisticsSelectionFragmentContainer.isVisible = true
        }
    }

    private fun registerStatisticsSelectionListener() {
        // Bound to this fragment's lifecycle. An id array becomes a ProcessSelectedStatistics
        // action, and a missing array goes to safeThrow. Either way the listener is cleared and
        // the fragment removed, so only one result is handled.
        childFragmentManager.setFragmentResultListener(
            STATISTICS_SELECTION_REQUEST_KEY, this
        ) { _, result ->
            val documentIdList = result.getLongArray(STATISTICS_SELECTION_RESULT_BUNDLE_KEY)
            if (documentIdList != null) {
                newEvent(MassPassagesAction.ProcessSelectedStatistics(documentIdList.toList()))
            } else {
                safeThrow(IllegalStateException("Selected statistics not found"))
            }
            clearStatisticsSelectionListener()
            removeStatisticsSelectionFragment()
        }
    }

    private fun clearStatisticsSelectionListener() {
        childFragmentManager.clearFragmentResultListener(STATISTICS_SELECTION_REQUEST_KEY)
    }

    /**
     * Добавить фрагмент для этапа выбора статистики.
     */
    private fun addStatisticsSelectionFragment(statisticsInfo: UiStatisticsInfo) {
        // commitNow attaches the fragment at once, so the presence check on the next render sees
        // it.
        childFragmentManager
            .beginTransaction()
            .add(
                R.id.edopasStatisticsSelectionFragmentContainer,
                StatisticsSelectionFragment.newInstance(
                    STATISTICS_SELECTION_REQUEST_KEY,
                    STATISTICS_SELECTION_RESULT_BUNDLE_KEY,
                    statisticsInfo
                ),
                STATISTICS_SELECTION_FRAGMENT_TAG
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * Each container is looked up separately, and a missing one just skips its call.
     */
    private fun showPassageContainer(@ColorRes color: Int) {
        ContentFragmentUtils.containerAs(this, PassageMovableFragment::class.java)?.showMovablePanel(color)
        ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * The dialog's number routes a positive answer to ShowFailedDocuments and a negative one to
     * SkipFailedDocuments through onYes/onNo.
     */
    private fun showFailedPassagesDialog(errorMessage: String) {
        if (!childFragmentManager.hasFragmentOrPendingTransaction(FAILED_PASSAGES_FRAGMENT_TAG)) {
            childFragmentManager
                .beginTransaction()
                .add(
                    PopupConfirmation.newMessageInstance(
                        MASS_PASSAGES_STATE_DIALOG_FRAGMENT_REQUEST_CODE, errorMessage
                    )
                        .setEventProcessingRequired(true)
                        .requestPositiveButton(getString(R.string.edopas_mass_passages_failed_positive_btn))
                        .requestNegativeButton(getString(R.string.edopas_mass_passages_failed_negative_btn)),
                    FAILED_PASSAGES_FRAGMENT_TAG
                )
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * A notification appears only when successCount is above zero, but finish runs in every case,
     * so a count of 0 closes the screen silently.
     */
    private fun handleFinished(state: MassPassagesState.Finished) {
        if (state.successCount > 0) {
            SbisPopupNotification.push(
                requireContext(),
                SbisPopupNotificationStyle.SUCCESS,
                buildSuccessMessage(state.successCount)
            )
        }
        finish()
    }

    /**
     * Joins two plurals with a space, each given count as both quantity and format argument; for
     * example, count 3 picks the "3" forms of both. The action plural comes from config, or the
     * default when actionPluralsRes is null.
     */
    private fun buildSuccessMessage(count: Int): String {
        val resources = requireContext().resources
        return buildString {
            append(resources.getQuantityString(R.plurals.edopas_mass_passages_success_message, count, count))
            append(" ")
            append(
                resources.getQuantityString(
                    config.actionPluralsRes ?: R.plurals.edopas_mass_passages_success_message_action_default,
                    count,
                    count
                )
            )
        }
    }

    /**
     * Runs only while a view exists; the movable panel is hidden only when such a container is
     * found.
     */
    private fun hidePassageViews() {
        binding?.let { binding ->
            ContentFragmentUtils.containerAs(this, PassageMovableFragment::class.java)?.hideMovablePanel()
            binding.edopasPassageProcessContainer.isVisible = false
            binding.edopasStatisticsSelectionFragmentContainer.isVisible = false
        }
    }

    /**
     * Synchronous removal lets a later hasFragmentOrPendingTransaction check see the fragment
     * gone, and the removal is logged on commit. An absent tag does nothing.
     */
    private fun removeFragmentByTag(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag)
        fragment?.let {
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .runOnCommit {
                    logMassPassages("Fragment removed $tag")
                }
                .commitNowAllowingStateLoss()
        }
    }

    private fun removeStatisticsSelectionFragment() {
        removeFragmentByTag(STATISTICS_SELECTION_FRAGMENT_TAG)
    }

    /**
     * checkNotNull throws IllegalStateException with this message when no Closeable container is
     * found; otherwise that container is closed.
     */
    fun finish() {
        checkNotNull(ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)) {
            "Any container must be an instance of ${Container.Closeable::class.java.canonicalName}"
        }.closeContainer()
    }

    /**
     * The component receives the application context, config, session key and saved state, so it
     * is keyed to the same session as the document list.
     */
    override fun createDiComponent(savedInstanceState: Bundle?): MviDiComponent<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesState, MassPassagesEvent, MassPassagesAction> {
        return DaggerMassPassagesDIComponent.factory().create(
            requireContext().applicationContext,
            config,
            sessionKey,
            savedInstanceState
        )
    }

    /**
     * Each createFragment call goes through newInstance, so every created fragment gets a fresh
     * session key.
     */
    @Parcelize
    class Creator(private val config: MassPassagesConfig) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return MassPassagesFragment.newInstance(config)
        }
    }

    companion object {
        /**
         * The config and a new random UUID are stored as arguments; the lazy properties read them
         * back later.
         */
        fun newInstance(config: MassPassagesConfig): Fragment = MassPassagesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CONFIG_ARG_KEY, config)
                putSerializable(SESSION_KEY_ARG_KEY, UUID.randomUUID())
            }
        }
    }

}
