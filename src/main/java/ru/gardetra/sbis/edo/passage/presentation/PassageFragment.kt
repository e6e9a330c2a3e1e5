/*
 * Runs a document passage flow as content inside a dialog container. A DI component supplies a
 * store. User clicks, comment edits, lifecycle calls and activity results become actions for that
 * store. Its states drive `render` and its one-off events drive `handleEvent`, which open popups,
 * dialogs, the faces selection and the signing info activity. The list adapter creates the comment
 * message panel lazily, and `pendingComment` carries a comment that arrives before the panel
 * exists. The faces selection component is created in `onAttach` and `savedState` is set in
 * `onCreate`, and both must happen before `inject`, because building the DI component reads both.
 */
package ru.gardetra.sbis.edo.passage.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.certificate_activation.ActivationItem
import ru.gardetra.sbis.certificate_activation.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationDialogCallbacks
import ru.gardetra.sbis.certificate_activation.confirmation.presentation.MyDssConfirmationFragment
import ru.gardetra.sbis.certificate_activation.createCertificateActivationComponent
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CertificateOperation
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.base.event.Event
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.databinding.EdopasMessagePanelItemBinding
import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.edo.passage.di.DaggerPassageDIComponent
import ru.gardetra.sbis.edo.passage.di.PassageDIComponent
import ru.gardetra.sbis.edo.passage.logSinglePassage
import ru.gardetra.sbis.edo.passage.message_panel.PASSAGE_MESSAGE_PANEL_STUB_UUID
import ru.gardetra.sbis.edo.passage.message_panel.PassageViewerSliderArgsFactory
import ru.gardetra.sbis.edo.passage.passage_signing_info.PassageSigningInfoActivity
import ru.gardetra.sbis.edo.passage.passage_signing_info.PassageSigningInfoArgs
import ru.gardetra.sbis.edo.passage.presentation.PassageUiEvent.HideMyDssConfirmationScreen
import ru.gardetra.sbis.edo.passage.presentation.PassageUiEvent.ShowExecutorSelectionScreen
import ru.gardetra.sbis.edo.passage.presentation.PassageUiEvent.ShowMyDssConfirmationScreen
import ru.gardetra.sbis.edo.passage.presentation.PassageUiEvent.ShowPopupNotification
import ru.gardetra.sbis.edo.passage.presentation.PassageUiEvent.ShowSigningInfoScreen
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnActivateCertificateResult
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnBackPressed
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnCommentChanged
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPassageItemClicked
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPause
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnPhaseItemClicked
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnResume
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnSelectCertificateCancel
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnSelectCertificateSuccess
import ru.gardetra.sbis.edo.passage.presentation.action.PassageUiAction.OnUiClosed
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.Cancelling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.Finished
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.InitialLoading
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.MultiPhaseExecutorsSelection
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.PassageProcess
import ru.gardetra.sbis.edo.passage.presentation.state.PassageUiState.SingleStartPassageProcess
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PhaseExecutorSelectionItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PhaseExecutorSelectionItemClickHandler
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Acts as dialog content, keyboard listener and click handler for list items, and receives
 * callbacks from the MyDSS confirmation dialog. Most callbacks only turn the input into a
 * `PassageUiAction` or a direct store call, so screen logic lives in the store.
 */
internal class PassageFragment : Fragment(),
    Content,
    AdjustResizeHelper.KeyboardEventListener,
    PassageItemClickHandler,
    PhaseExecutorSelectionItemClickHandler,
    ConfirmationDialogCallbacks
{
    // The not-null assertion means the fragment must be built through `newInstance` or `Creator`,
    // which put the config into the arguments.
    private val config by lazy { requireArguments().getParcelable<PassageConfigInternal>(PASSAGE_CONFIG_ARG)!! }
    // The provider is optional. When it is absent, the consumer is null and the DI component is
    // created with a null result consumer.
    private val resultConsumer: PassageResultConsumer? by lazy { requireArguments().getParcelable<PassageResultConsumer.Provider>(PASSAGE_RESULT_CONSUMER_PROVIDER_ARG)?.getResultConsumer(this) }
    // The delegate builds the component on first access through `createDIComponent` and calls
    // `disposeStore` when it is cleared.
    private val diComponent by ArchDelegate(
        this,
        creatingMethod = { createDIComponent() },
        doOnCleared = { disposeStore() }
    )
    private val certificateActivation: CertificateActivationComponent by lazy {
        createCertificateActivationComponent(fragment = this)
    }
    // Plain PublishSubject: actions emitted while no subscriber exists, before `onViewCreated`
    // subscribes it or after `onDestroyView` clears it, are not delivered to the store.
    private val actionSubject = PublishSubject.create<PassageUiAction>()
    private val disposables = CompositeDisposable()
    // Kept from `onCreate` because `createDIComponent` runs later, on first `diComponent` access,
    // and passes this bundle to the DI factory as `state`.
    private var savedState: Bundle? = null

    private lateinit var store: PassageStore
    private lateinit var stateSaver: StateSaver
    private lateinit var facesSelectionComponent: EdoFacesSelectionComponent
    // Holds the child fragment manager only between `onResume` and `onPause`.
    private var dataExternalSourceUi: PassageDataExternalSourceUi? = null
    // The adapter does not inflate the message panel row itself; it calls `createMessagePanelVH`,
    // which owns the panel binding.
    private val listAdapter = PassageListAdapter(
        passageItemClickHandler = this,
        phaseExecutorSelectionItemClickHandler = this,
        createMessagePanelVH = ::createMessagePanelVH
    )

    private lateinit var passageListView: RecyclerView
    private lateinit var executionArea: View
    // Set by `inflateMessagePanel` and reset to null in `onDestroyView`, together with the
    // controller and delegate, so all three are present or absent together.
    private var messagePanelBinding: EdopasMessagePanelItemBinding? = null

    private var messagePanelController: MessagePanelController<PassageData, PassageData, PassageData>? = null
    private var messagePanelDelegate: MessagePanelInitializerDelegate<PassageData, PassageData, PassageData>? = null

    // Comment from a `PassageProcess` state that arrived before the panel was inflated.
    // `inflateMessagePanel` applies it once and clears it.
    private var pendingComment: String? = null
    // Trimmed text of the last comment reported to the store. It stops edits that differ only in
    // trailing whitespace from producing another `OnCommentChanged`.
    private var lastComment: String? = null

    // Becomes true on the first `showContent`. After that, `scheduleShowContent` may re-show the
    // container when attachments change.
    private var contentShown = false

    companion object {

        private const val PASSAGE_CONFIG_ARG = "passage_config_arg"
        private const val PASSAGE_RESULT_CONSUMER_PROVIDER_ARG = "passage_result_consumer_provider_arg"
        /**
         * Matched in `onActivityResult` to recognise the result of the signing info activity.
         */
        private const val CERTIFICATE_RESULT_REQUEST_CODE = 1
        private const val MYDSS_CONFIRMATION_FRAGMENT_TAG = "MYDSS_CONFIRMATION_FRAGMENT_TAG"

        /**
         * Packs the config and the optional provider into the arguments, where the lazy `config`
         * and `resultConsumer` properties read them back.
         */
        fun newInstance(
            config: PassageConfigInternal,
            provider: PassageResultConsumer.Provider?
        ): Fragment = PassageFragment().apply {
            val args = bundleOf(
                PASSAGE_CONFIG_ARG to config,
                PASSAGE_RESULT_CONSUMER_PROVIDER_ARG to provider
            )
            arguments = args
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created here, not in `onCreate`, because `createDIComponent` passes it as
        // `selectionEventsProvider` and `inject` runs in `onCreate`.
        facesSelectionComponent =
            EdoPassagePlugin.edoFacesSelectionComponentFactory
                .get()
                .createFacesSelectionComponent(owner = this)

        // Turns the dim behind the parent dialog off until `showContent` turns it back on. Nothing
        // happens if the parent is not a DialogFragment or its dialog has no window.
        setSecureFlag(data = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be stored before `inject`, because `inject` first touches `diComponent`, which
        // builds the component from `savedState`.
        savedState = savedInstanceState
        inject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.edopas_passage_fragment_content, container, false)

        // Views are looked up once and asserted non-null, so the layout must contain both ids.
        passageListView = view.findViewById<RecyclerView>(R.id.edopasPassagesList)!!
        passageListView.layoutManager = LinearLayoutManager(context)
        // Two decorations split the rows by view type: rows not of type 1 get the list divider as
        // bottom offset, and rows of type 1 get the description divider.
        passageListView.addItemDecoration(
            Decoration().apply {
                offsets = BaseOffsetProvider().apply {
                    bottom = resources.getDimensionPixelSize(R.dimen.edopas_passage_list_vertical_divider)
                }
                predicate = viewTypeNotIn(1)
            }
        )
        passageListView.addItemDecoration(
            Decoration().apply {
                offsets = BaseOffsetProvider().apply {
                    bottom = resources.getDimensionPixelSize(R.dimen.edopas_passage_list_desc_vertical_divider)
                }
                predicate = viewTypeIn(1)
            }
        )
        passageListView.adapter = listAdapter
        passageListView.itemAnimator = null
        executionArea = view.findViewById<View>(R.id.edopasExecutionArea)!!

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Store output is observed on the main thread because `render` and `handleEvent` touch
        // views. Actions are forwarded on whatever thread emits them. All three subscriptions live
        // until `onDestroyView` clears them.
        disposables.addAll(
            store.states
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render),
            store.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleEvent),
            actionSubject.subscribe(store::newAction)
        )

        // Observed with the view lifecycle owner, so results are only turned into actions while a
        // view exists.
        certificateActivation.onResult.observe(viewLifecycleOwner) { result ->
            actionSubject.onNext(OnActivateCertificateResult(result))
        }
    }

    override fun onPause() {
        // Lifecycle actions go to the store directly, not through the subject. The external source
        // UI has its fragment manager removed before `OnPause` and set again after
        // `super.onResume`.
        dataExternalSourceUi?.removeFragmentManager()
        store.newAction(OnPause)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataExternalSourceUi?.setFragmentManager(childFragmentManager)
        store.newAction(OnResume)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the store state and the message panel state. When the fragment is recreated,
        // `onCreate` keeps the bundle in `savedState`, which is passed to the DI component.
        stateSaver.save(outState)
        messagePanelDelegate?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Disposes the panel before its references are dropped. Because the binding becomes null,
        // the next view's adapter makes `createMessagePanelVH` inflate a fresh panel instead of
        // reusing this one.
        messagePanelBinding?.edopasMessagePanel?.dispose()
        messagePanelDelegate = null
        messagePanelController = null
        messagePanelBinding = null

        // Uses `clear` rather than `dispose`, so the same container accepts new subscriptions when
        // the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCloseContent() {
        // Calls the `Content` default implementation explicitly, then tells the store that the UI
        // was closed.
        super<Content>.onCloseContent()
        actionSubject.onNext(OnUiClosed)
    }

    override fun onBackPressed(): Boolean {
        // Without a view the press is not handled. With the keyboard open, the first press only
        // hides it and clears focus. Any other press is always consumed and left to the store as
        // `OnBackPressed`.
        val view = view?: return false

        if (KeyboardUtils.isKeyboardVisible(view)) {
            KeyboardUtils.hideKeyboard(view)
            view.clearFocus()
            return true
        }

        actionSubject.onNext(OnBackPressed)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The panel's maximum height follows the keyboard: 0 when it closes, the reported keyboard
        // height when it opens.
        messagePanelBinding?.edopasMessagePanel?.updateMaxHeight(0)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        messagePanelBinding?.edopasMessagePanel?.updateMaxHeight(keyboardHeight)
        return true
    }

    override fun onPassageItemClick(itemVm: PassageItemVm) {
        actionSubject.onNext(OnPassageItemClicked(itemVm))
    }

    override fun onPhaseExecutorSelectionItemClick(itemVm: PhaseExecutorSelectionItemVm) {
        actionSubject.onNext(OnPhaseItemClicked(itemVm))
    }

    override fun onPhaseExecutorSelectionBackPressed() {
        // Back inside the executor selection list is sent as the same action as a system back
        // press.
        actionSubject.onNext(OnBackPressed)
    }

    override fun onMyDssConfirmationError(message: String) {
        // MyDSS dialog callbacks call store methods directly instead of going through
        // `actionSubject`.
        store.onMyDssConfirmationError(message)
    }

    override fun onMyDssConfirmationDialogCancel(operation: CertificateOperation) {
        store.onMyDssConfirmationDialogCancel(operation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the certificate request code is handled. `RESULT_OK` tries to read the certificate,
        // and every other result code, cancel included, becomes a cancel action.
        when (requestCode) {
            CERTIFICATE_RESULT_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> handleSelectedCertificate(data)
                    else -> onCertificateSelectionCancelled()
                }
            }
        }
    }

    // The first read of `diComponent` builds the component, so `facesSelectionComponent` and
    // `savedState` must already be set.
    fun inject() {
        store = diComponent.store
        stateSaver = diComponent.stateSaver
        dataExternalSourceUi = diComponent.dataExternalSourceUi
    }

    // Uses the application context, so the DI graph does not hold this fragment's context.
    private fun createDIComponent(): PassageDIComponent = DaggerPassageDIComponent.factory()
        .create(
            context = requireContext().applicationContext,
            selectionEventsProvider = facesSelectionComponent,
            resultConsumer = resultConsumer,
            config = config,
            state = savedState
        )

    private fun disposeStore() {
        store.dispose()
    }

    // Maps each state to container and view changes. `SingleStartPassageProcess` and `Cancelling`
    // leave the screen as it is.
    private fun render(state: PassageUiState) {
        logSinglePassage("PassageFragment render $state")
        when (state) {
            is InitialLoading -> showProgress()
            is SingleStartPassageProcess -> Unit
            is PassageProcess -> {
                // The controller is asserted non-null because `inflateMessagePanel` sets it
                // whenever the binding is set. Without a panel, the comment waits in
                // `pendingComment`.
                messagePanelBinding?.edopasMessagePanel?.let { messagePanel ->
                    messagePanel.setComment(messagePanelController!!, state.comment)
                } ?: run {
                    pendingComment = state.comment
                }
                listAdapter.setContent(state.passageItems)
                hideProgress()
                // The execution area is shown only while the state asks for the execution progress
                // bar.
                executionArea.isVisible = state.showExecutionProgressBar
                showContent()
            }
            is MultiPhaseExecutorsSelection -> {
                // The execution area is always hidden during multi-phase executor selection.
                executionArea.isVisible = false
                hideProgress()
                showContent()
            }
            is Cancelling -> Unit
            is Finished -> ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)?.closeContainer()
        }
    }

    private fun handleSelectedCertificate(intent: Intent?) {
        val certificate = intent?.getParcelableExtra<Certificate>("PassageSigningInfo_selected_certificate")
        // If the activity returns OK without a certificate, the store receives neither success nor
        // cancel; the problem only goes to `safeThrow`.
        if (certificate != null) {
            store.newAction(OnSelectCertificateSuccess(certificate))
        } else {
            safeThrow(IllegalStateException("Selected certificate is null"))
        }
    }

    private fun onCertificateSelectionCancelled() {
        store.newAction(OnSelectCertificateCancel())
    }

    // Turns the dim on, shows the container and records that content is visible, which enables
    // later re-shows from `scheduleShowContent`.
    fun showContent() {
        setSecureFlag(data = true)
        showContainerContent()
        contentShown = true
    }

    /**
     * Находит контейнер и показывает контент из него.
     */
    private fun showContainerContent() {
        // The movable panel is shown only when the container lookup finds a
        // `PassageMovableFragment`. After that, any `Showable` container is asked to show its
        // content.
        val movableFragment = ContentFragmentUtils.containerAs(this, PassageMovableFragment::class.java)

        movableFragment?.showMovablePanel(color = ru.gardetra.sbis.design.R.color.palette_color_black5)

        val showable = ContentFragmentUtils.anyContainerAs(this, Container.Showable::class.java)
        showable?.showContent()
    }

    /**
     * Прячет спиннер в контейнере.
     */
    private fun hideProgress() {
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.hideProgress()
    }

    /**
     * Показывает спиннер в контейнере.
     */
    private fun showProgress() {
        ContentFragmentUtils.containerAs(this, Container.HasProgress::class.java)?.showProgress()
    }

    /**
     * Запускает компонент выбора исполнителей этапа.
     */
    private fun startFacesSelection(config: EdoFacesSelectionConfig) {
        // Started on the child fragment manager, so the selection UI belongs to this fragment.
        facesSelectionComponent.start(
            fragmentManager = childFragmentManager,
            config = config
        )
    }

    /**
     * Показывает сообщение как всплывающее уведомление.
     */
    private fun showPopupNotification(notification: ShowPopupNotification) {
        SbisPopupNotification.push(requireContext(), notification.style, notification.message, notification.icon)
    }

    /**
     * Показывает диалог подтверждения операции MyDSS.
     */
    private fun showMyDssConfirmation(operation: CertificateOperation) {
        // The tag is what lets `dismissMyDssConfirmation` find this dialog later.
        MyDssConfirmationFragment
            .newInstance(operation)
            .show(childFragmentManager, MYDSS_CONFIRMATION_FRAGMENT_TAG)
    }

    /**
     * Закрывает диалог подтверждения операции MyDSS.
     */
    private fun dismissMyDssConfirmation() {
        // Dismisses only if the tagged fragment exists and is a bottom sheet dialog; otherwise it
        // does nothing.
        val fragment = childFragmentManager.findFragmentByTag(MYDSS_CONFIRMATION_FRAGMENT_TAG)
        if (fragment is BottomSheetDialogFragment) {
            fragment.dismiss()
        }
    }

    /**
     * Открывает экран с информацией о подписании.
     */
    private fun showSigningInfoScreen(screen: ShowSigningInfoScreen) {
        // The intent is built only when a context is available. Its result comes back in
        // `onActivityResult` under `CERTIFICATE_RESULT_REQUEST_CODE`.
        val activity = context?.let {
            PassageSigningInfoActivity.newIntent(
                context = it,
                args = PassageSigningInfoArgs(
                    blObjectName = config.blObjectName,
                    certificatesProvider = screen.certificatesProvider,
                    attachmentLocalIds = screen.attachmentLocalIds
                )
            )
        }
        if (activity != null) {
            startActivityForResult(activity, CERTIFICATE_RESULT_REQUEST_CODE)
        } else {
            safeThrow(IllegalStateException("Context is null"))
        }
    }

    // The activation result does not come back here; it arrives through
    // `certificateActivation.onResult`, observed in `onViewCreated`.
    private fun showCertificateActivation(activationItem: ActivationItem) {
        certificateActivation.show(
            fragment = this,
            item = activationItem
        )
    }

    // Each matched event maps to one UI call. Events carry no state to render and are handled once
    // as they arrive.
    private fun handleEvent(event: Event) {
        when (event) {
            is ShowPopupNotification -> showPopupNotification(event)
            is ShowExecutorSelectionScreen -> startFacesSelection(config = event.config)
            is PassageUiEvent.ShowCertificateActivationDialog -> {
                showCertificateActivation(activationItem = event.activationItem)
            }
            is ShowMyDssConfirmationScreen -> showMyDssConfirmation(operation = event.operation)
            is HideMyDssConfirmationScreen -> dismissMyDssConfirmation()
            is ShowSigningInfoScreen -> showSigningInfoScreen(event)
        }
    }

    private fun scheduleShowContent() {
        // Does nothing before the first `showContent`. The re-show is posted to the view's queue
        // and is skipped if no view exists.
        if (!contentShown) return

        view?.post {
            showContainerContent()
        }
    }

    /**
     * Включает ([data] = true) или выключает затемнение фона под окном диалога родительского фрагмента.
     */
    private fun setSecureFlag(data: Boolean) {
        // Needs a parent DialogFragment with a live dialog window; in any other case the call
        // returns without change.
        val dialogWindow = (parentFragment as? DialogFragment)?.dialog?.window ?: return

        if (data) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    // Stores the binding first, so later `createMessagePanelVH` calls reuse it. Then it builds the
    // delegate and controller, sets the hint, and only after the controller is stored applies a
    // buffered comment.
    private fun inflateMessagePanel(parentView: ViewGroup): EdopasMessagePanelItemBinding {
        val context = parentView.getContext()
        // Inflated without a parent view group; the adapter's view holder takes the resulting
        // binding.
        val view = EdopasMessagePanelItemBinding.inflate(LayoutInflater.from(context))
        messagePanelBinding = view

        val delegate = createMessagePanelDelegate()
        val controller = initMessagePanel(
            delegate,
            view.edopasMessagePanel
        )
        controller.updateHintConfig(
            MessagePanelHintConfig(
                titleRes = R.string.edopas_passage_message_panel_comment_hint,
                editAccessibilityNameRes = R.string.edopas_passage_message_panel_comment_hint
            )
        )
        messagePanelController = controller
        messagePanelDelegate = delegate

        // Applies a comment that `render` buffered before the panel existed, then clears it so it
        // is not applied twice.
        pendingComment?.let { comment ->
            view.edopasMessagePanel.setComment(controller, comment)
            pendingComment = null
        }

        // An attachment list change re-shows the container, but only after content was shown once.
        controller.setOnAttachmentListChanged { scheduleShowContent() }
        // Compares trimmed text with `lastComment`. For example, with `lastComment` "ok", typing
        // "ok " trims to "ok" and sends nothing, while "ok!" updates `lastComment` and sends the
        // untrimmed text to the store.
        controller.onTextChanged = { text ->
            if (text.trimEnd().toString() != lastComment) {
                lastComment = text.trimEnd().toString()
                actionSubject.onNext(OnCommentChanged(text))
            }
        }

        return view
    }

    // Recipient selection is turned off, and the message service and attachment dependencies come
    // from the DI component.
    private fun createMessagePanelDelegate(): MessagePanelInitializerDelegate<PassageData, PassageData, PassageData> {
        return MessagePanelInitializerDelegate(
            context = requireContext(),
            fragment = this,
            recipientsSelectionEnabled = false,
            messageServiceDependency = diComponent.messageServiceDependency,
            attachmentsInteractor = diComponent.messagePanelAttachmentsInteractor
        )
    }

    private fun initMessagePanel(
        delegate: MessagePanelInitializerDelegate<PassageData, PassageData, PassageData>,
        view: MessagePanel
    ): MessagePanelController<PassageData, PassageData, PassageData> = with(delegate) {
        // The conversation uuid and the document uuid are both set to
        // `PASSAGE_MESSAGE_PANEL_STUB_UUID`. The slider args factory gets the config's
        // `blObjectName`.
        initMessagePanel(
            messagePanel = view,
            coreConversationInfo = CoreConversationInfo(
                conversationUuid = PASSAGE_MESSAGE_PANEL_STUB_UUID,
                documentUuid = PASSAGE_MESSAGE_PANEL_STUB_UUID
            ),
            sliderArgsFactory = PassageViewerSliderArgsFactory(config.blObjectName)
        )
    }

    // Reuses the current binding when one exists, so within one view lifetime only the first call
    // inflates a panel.
    private fun createMessagePanelVH(parentView: ViewGroup): UniversalViewHolder<UniversalBindingItem> {
        return UniversalViewHolder(
            binding = messagePanelBinding ?: inflateMessagePanel(parentView)
        )
    }

    // Parcelable creator that lets a dialog container build this fragment. Unlike `newInstance`,
    // it takes a non-null result consumer provider.
    @Parcelize
    class Creator(
        private val config: PassageConfigInternal,
        private val resultConsumerProvider: PassageResultConsumer.Provider
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return newInstance(config, resultConsumerProvider)
        }
    }
}
