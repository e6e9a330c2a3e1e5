/*
 * Shows a single document card as a fragment: a list of detail items, a toolbar with a popup menu,
 * phase, sub-task and message buttons, and a slide-in message panel. User input is turned into
 * DocumentViewModelAction posts on viewModel.action, and the view model drives the screen back
 * through LiveData (items, toolbarMenu, operationButton, messagesCount) and through actions
 * handled by the handler installed in onViewCreated. The view binding, message panel delegate and
 * controller, smooth scroller and passage subscription live only between
 * onCreateView/onViewCreated and onDestroyView, so every use goes through null-safe access.
 * Passage, crypto, deletion and recipient selection results come back through listener callbacks
 * and are routed to the view model or the message panel.
 */
package ru.gardetra.sbis.document.impl.ui.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory.createSingleRecipientSelector
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.faces.selection.FacesSelectedListener
import ru.gardetra.sbis.document.faces.selection.FacesSelectionListeners
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.databinding.DocumentImplCardFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.document.impl.ui.crypto_passages.CryptoPassagesFragment
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.ui.face_selection.ApproveExecutorSelectionDependencies
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageEvent
import ru.gardetra.sbis.edo.passage.decl.PassageFailReason
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.persons.IContactVM
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Besides being a fragment, it is the callback target for keyboard measurements, the attachment
 * menu, yes/no confirmation, content actions from child dialogs, and face selection results.
 */
class DocumentFragment : BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    AttachmentMenuActionListener,
    PopupConfirmation.DialogYesNoWithTextListener,
    ContentActionHandler,
    FacesSelectedListener {

    private val injector: FragmentInjector = withInjection { AndroidSupportInjection.inject(this) }

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var viewModel: DocumentViewModel

    @Inject
    lateinit var documentAnalytics: DocumentAnalytics

    @Inject
    lateinit var messageServiceDependency: DocumentMessageServiceDependency

    @Inject
    lateinit var passageComponent: PassageComponent

    /**
     * Created lazily on first access because it needs requireContext(). Every rebuild of the
     * toolbar menu goes through toolbarMenuAdapter, so the menu always shows the latest items from
     * viewModel.toolbarMenu.
     */
    private val popupMenu: DefaultPopupMenu by lazy {
        DefaultPopupMenu(requireContext(), true).apply {
            setAdapter(toolbarMenuAdapter)
        }
    }

    /**
     * Item clicks are passed to onToolbarMenuItemClick, which closes the popup and forwards the
     * item to the view model.
     */
    private val toolbarMenuAdapter = ToolbarMenuAdapter(::onToolbarMenuItemClick)

    /**
     * Catches vertical flings on a list that cannot scroll. In that case scrollListener never
     * fires, so this is the only gesture that hides the message panel.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        // True only when the details list has an adapter with at least one item.
        private fun hasItems(): Boolean {
            return (binding?.documentImplDetails?.adapter?.takeIf {
                it.itemCount > 0
            } != null)
        }

        // Counts items that are fully on screen and compares the count with the total. Example:
        // first fully visible 0, last fully visible 4 gives 5 visible, so 5 items means nothing is
        // hidden and 6 items means something is.
        private fun hasHiddenItems(manager: LinearLayoutManager): Boolean {
            val visibleItemsCount =
                manager.findLastCompletelyVisibleItemPosition() -
                        manager.findFirstCompletelyVisibleItemPosition() + 1
            return visibleItemsCount < manager.itemCount
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            detailsLayoutManager?.run {
                // The panel is hidden only when every item already fits on screen, the list is not
                // empty, and the fling has a vertical component.
                if (!hasHiddenItems(this) && hasItems() && velocityY != 0f) {
                    viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
                }
            }
            return super.onFling(e1, e2, velocityX, velocityY)
        }

    }

    /**
     * Any real vertical scroll of the details list (dy not 0) hides the message panel.
     * Horizontal-only scroll events are ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) {
                viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
            }
        }
    }

    /**
     * Scrolls the details list so the sub-documents header is at the top. Its index is pushed in
     * by the SetSubDocsScrollIndex action.
     */
    private val subDocsClickListener = object : View.OnClickListener {
        // -1 means the view model has not reported a header position yet. Clicks are ignored until
        // it does.
        var subDocsHeaderIndex: Int = -1

        override fun onClick(v: View?) {
            if (subDocsHeaderIndex < 0) return
            // The scroller exists only between onViewCreated and onDestroyView, so a click outside
            // that window does nothing.
            val scroller = smoothScroller ?: return
            binding?.documentImplDetails?.run {
                val manager = layoutManager ?: return
                // The scroller snaps to start (see onViewCreated), so the target item ends up at
                // the top edge rather than just becoming visible.
                scroller.targetPosition = subDocsHeaderIndex
                manager.startSmoothScroll(scroller)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that runs after the view is gone
     * (posted runnables, passage events, keyboard callbacks) sees null and skips its work.
     */
    private var binding: DocumentImplCardFragmentBinding? = null
    private var facesSelectionListeners: FacesSelectionListeners? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var messagePanelDelegate: MessagePanelInitializerDelegate<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>? = null
    private var messagePanelController: MessagePanelController<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>? = null
    /**
     * Starts already disposed, so the first dispose() call in onViewCreated is harmless. It is
     * replaced with a live subscription on every view creation.
     */
    private var passageEventsDisposable: Disposable = Disposables.disposed()

    /**
     * Null when there is no view or the list uses a manager other than LinearLayoutManager. Fling
     * handling is then skipped.
     */
    private val detailsLayoutManager
        get() = binding?.documentImplDetails?.layoutManager as? LinearLayoutManager

    /** Уникальный ключ открытого документа. */
    internal val uniqueKey: String by lazy { requireArguments().getString(BUNDLE_ARGS_UNIQUE_KEY)!! }

    /**
     * Needs eventUuid from the open args. Without it nothing is started and an
     * IllegalStateException is only logged. The result comes back in onActivityResult under
     * DOCUMENT_CRYPTO_REQUEST_CODE.
     */
    private fun startZalteVioSign(shouldBlock: Boolean) {
        args.eventUuid?.run {
            router.showZalteVioSign(this, shouldBlock, DOCUMENT_CRYPTO_REQUEST_CODE, this@DocumentFragment)
        } ?: run {
            val exception = IllegalStateException("Cannot run crypto-pro, openArgs must have eventUuid")
            Timber.e(exception)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate, and before onCreateView, which already uses
        // viewModel.
        injector.inject()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding the view model and the view lifecycle owner lets the layout's data bindings
        // observe LiveData only while the view exists.
        binding = DocumentImplCardFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@DocumentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            documentImplRefresh.setOnRefreshListener(::onSwipeRefresh)
            documentImplRefresh.setColorSchemeResources(ru.gardetra.sbis.design.R.color.text_color_accent_3)

            documentImplDetails.apply {
                // Item change animations are turned off for the details list.
                itemAnimator = null
                val gestureDetector = GestureDetector(requireContext(), gestureListener)
                // The touch listener feeds the gesture detector but returns false (see
                // onDetailsTouch), so the list keeps its normal scrolling.
                setOnTouchListener { v, event -> onDetailsTouch(gestureDetector, v, event) }
                addOnScrollListener(scrollListener)
                enforceSingleScrollDirection()
            }

            documentImplToolbar.apply {
                leftPanel.setOnClickListener(::onBackButtonClick)
                rightPanel2.setOnClickListener { view ->
                    onToolbarRightPanelClick(documentImplToolbar, view)
                }
            }
            documentImplToolbarTitle.setOnClickListener(::onToolbarTitleClick)
            documentImplPhaseButton.setOnClickListener(::onPhaseButtonClick)
            documentImplMessageButton.setOnClickListener(::onMessagesButtonClick)
            documentImplSubTaskButton.setOnClickListener(subDocsClickListener)
        }

        // The fragment attaches itself to the view model as soon as the binding exists and before
        // the view is returned.
        viewModel.action.post(DocumentViewModelAction.Attach(this))

        // The !! cannot fail here because binding was assigned just above. The root is wrapped so
        // onViewGoneBySwipe can close the card.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view and cleared in onDestroyView. ShowFaceSelectionDialog reads it with !!,
        // so that action must arrive while the view exists.
        facesSelectionListeners = FacesSelectionListeners(DocumentFragment::class.java)

        // SNAP_TO_START makes the sub-documents header land at the top of the list instead of the
        // nearest edge.
        smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        viewModel.items.observe(viewLifecycleOwner) { render(it) }

        viewModel.toolbarMenu.observe(viewLifecycleOwner, ::updateToolbarMenu)

        viewModel.operationButton.observe(viewLifecycleOwner, ::updateOperationButton)

        viewModel.messagesCount.observe(viewLifecycleOwner, ::updateMessagesCount)

        // Replaced on each view creation, so actions are always handled against the current
        // binding. Branches not listed fall into the empty else and are ignored.
        viewModel.action.handler = { action ->
            when (action) {
                is DocumentViewModelAction.ShowToast -> showToast(action.message)
                is DocumentViewModelAction.StartApproval -> {
                    // The operation button is made INVISIBLE rather than GONE.
                    // updateOperationButton only restores it from GONE, so it stays hidden while
                    // the panel is open.
                    binding?.run {
                        documentImplOperationButton.visibility = View.INVISIBLE
                        // show is posted so it runs after the current layout pass. The 300 is
                        // passed to show as given.
                        documentImplMessagePanel.post { documentImplMessagePanel.show(300) }
                    }
                    // Recipients are cleared without touching faces, the mode is switched to
                    // approval, and only then is recipient selection requested, so selection
                    // starts empty and in approval mode.
                    messagePanelController?.setRecipients(emptyList(), updateFaces = false)
                    applyMessagePanelMode(MessagePanelMode.SEND_APPROVAL)

                    messagePanelController?.requestRecipientsSelection()
                }
                is DocumentViewModelAction.ShowFaceSelectionDialog -> {
                    val dialogTag = "ApproveFacesSelectionFragment"
                    val fm = childFragmentManager
                    // The tag check stops a second selector from being added while one is already
                    // shown.
                    if (fm.findFragmentByTag(dialogTag) == null) {
                        val listeners = facesSelectionListeners!!
                        // The selector is added to the back stack, so onBackPressed pops it before
                        // the card itself handles back.
                        fm.beginTransaction()
                            .add(
                                R.id.document_impl_dialogs_container,
                                createSingleRecipientSelector(
                                    ApproveExecutorSelectionDependencies,
                                    listeners,
                                    listeners,
                                    null,
                                    null,
                                    ApproveExecutorSelectionDependencies
                                ),
                                dialogTag
                            )
                            .addToBackStack(dialogTag)
                            .commit()
                    }
                }
                is DocumentViewModelAction.ShowCryptoPassagePanel -> {
                    CryptoPassagesFragment.newInstance(action.actions).show(
                        childFragmentManager,
                        CryptoPassagesFragment::class.java.simpleName
                    )
                }
                is DocumentViewModelAction.ShowEdoPassagePanel -> {
                    passageComponent.start(
                        childFragmentManager,
                        action.config
                    )
                    // The phase button stays IN_PROGRESS until handlePassageEvent receives any
                    // passage event and re-enables it.
                    binding?.documentImplPhaseButton?.state = SbisButtonState.IN_PROGRESS
                }
                is DocumentViewModelAction.RequestDocumentDeletion -> {
                    // The answer arrives in onYes with DIALOG_DELETION_REQUEST as the request
                    // code, and only there is deletion posted to the view model.
                    PopupConfirmation.newSimpleInstance(DIALOG_DELETION_REQUEST)
                        .requestPositiveButton(getString(R.string.document_impl_delete_dialog_positive), true)
                        .requestNegativeButton(getString(R.string.document_impl_delete_dialog_negative))
                        .requestTitle(getString(R.string.document_impl_delete_dialog_title))
                        .setEventProcessingRequired(true)
                        .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
                }
                DocumentViewModelAction.CloseCard -> {
                    activity?.onBackPressed()
                }
                is DocumentViewModelAction.ShowInBrowser ->
                    CommonUtils.showUnsupportedDocumentInBrowser(requireContext(), action.uuid.toString())
                is DocumentViewModelAction.OpenExecutorListScreen -> router.showExecutorsList(action.documentExtId)
                is DocumentViewModelAction.OpenPersonProfile -> router.showPersonProfile(action.profileUuid)
                is DocumentViewModelAction.OpenCreateSubDocument -> {
                    router.showCreateSubDocumentFragment(action.documentUuid, action.userUuid)
                }
                is DocumentViewModelAction.OpenSubTask -> {
                    router.showSubDocCard(action.openArgs)
                }
                is DocumentViewModelAction.SetSubDocsScrollIndex -> {
                    subDocsClickListener.subDocsHeaderIndex = action.index
                }
                is DocumentViewModelAction.OpenEditDocument -> {
                    router.showEditDocumentFragment(action.args, additionalArgs)
                }
                is DocumentViewModelAction.InitMessagePanel -> {
                    // Ignored when there is no view. initMessagePanel itself guards against a
                    // second initialisation.
                    binding?.documentImplMessagePanel?.let { initMessagePanel(it, action.documentUuid) }
                }
                is DocumentViewModelAction.ShowMessagePanel -> {
                    binding?.run {
                        documentImplOperationButton.visibility = View.INVISIBLE
                        documentImplMessagePanel.post { documentImplMessagePanel.show(300) }
                        if (action.showKeyboard) {
                            documentImplMessagePanel.showKeyboard()
                        }
                    }
                }
                is DocumentViewModelAction.HideMessagePanel -> {
                    binding?.run {
                        // Hiding also resets the panel to SEND_MESSAGE mode. Hiding after an
                        // approval send therefore leaves the panel ready for ordinary messages.
                        documentImplMessagePanel.post { documentImplMessagePanel.hide(300) }
                        documentImplOperationButton.visibility = View.VISIBLE
                        documentImplMessagePanel.hideKeyboard()
                    }
                    applyMessagePanelMode(MessagePanelMode.SEND_MESSAGE)
                }
                is DocumentViewModelAction.SetMessagePanelRecipients -> {
                    messagePanelController?.setRecipients(action.recipients, updateFaces = true)
                }
                DocumentViewModelAction.OpenSelectMessagePanelRecipients -> {
                    messagePanelController?.requestRecipientsSelection()
                }
                is DocumentViewModelAction.SetDocExtId -> messageServiceDependency.docExtId = action.docExtId
                else -> {
                }
            }
        }

        // Drops any subscription left from an earlier view before subscribing again, so events are
        // handled once. Errors are only logged.
        passageEventsDisposable.dispose()
        passageEventsDisposable = passageComponent.events
            .subscribe(::handlePassageEvent, Timber::e)

        // A non-null saved state means the view is being recreated, and the view model is told
        // about it.
        if (savedInstanceState != null) {
            viewModel.action.post(DocumentViewModelAction.ViewStateIsNotEmpty)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crypto result with RESULT_OK closes the card. Any other result for that code is
        // ignored, and all other codes go to the message panel delegate, if one exists.
        when (requestCode) {
            DOCUMENT_CRYPTO_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.onBackPressed()
                }
            }
            else -> {
                messagePanelDelegate?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // i is incremented before use, so permissions[i - 1] is the permission matching the
        // current result. Example: results [GRANTED, DENIED] pass only the first permission.
        val grantedPermissions = mutableListOf<String>()
        var i = 0
        grantResults.forEach { result ->
            i++
            if (result == PackageManager.PERMISSION_GRANTED) grantedPermissions.add(permissions[i - 1])
        }
        messagePanelController?.onPermissionsGranted(grantedPermissions)
    }

    override fun onViewGoneBySwipe() {
        activity?.onBackPressed()
    }

    /**
     * Releases everything tied to the view. The recipients callback is unhooked before the
     * controller is dropped so it cannot post into the view model afterwards. Resetting
     * messagePanelDelegate lets initMessagePanel run again for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        passageEventsDisposable.dispose()
        messagePanelDelegate = null
        messagePanelController?.setOnRecipientsChanged(null)
        messagePanelController = null
        facesSelectionListeners = null
        smoothScroller = null
        binding = null
    }

    private fun handlePassageEvent(event: PassageEvent) {
        // Any passage event, success or failure, ends the IN_PROGRESS state set when the passage
        // panel was started.
        binding?.documentImplPhaseButton?.state = SbisButtonState.ENABLED
        if (event is PassageEvent.Success) {
            // Карточку, открытую из раздела InOut, после прохождения сразу закрываем
            if ((additionalArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey ==
                InOutSourceSetKey
            ) {
                activity?.onBackPressed()
            }
            // The review close event is posted on every success, including when the card was just
            // closed above.
            viewModel.action.post(DocumentViewModelAction.PostDocumentReviewEvent(TasksReviewEvent.CLOSE))
        } else if (event is PassageEvent.Failed) {
            when (val reason = event.reason) {
                is PassageFailReason.EmptyNecessaryAdditionalFields -> {
                    // The toast is shown only if the failure names at least one empty field. Other
                    // failure reasons are ignored.
                    if (reason.fieldsIds.isNotEmpty()) {
                        showToast(ru.gardetra.sbis.tasks.shared.impl.R.string.tasks_shared_impl_additional_field_required)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The panel is shifted up by the keyboard height, for example 800 gives translationY -800f.
     * Returning true reports the event as handled.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        setMessagePanelTranslation(keyboardHeight)
        messagePanelDelegate?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Closing always resets the shift to 0, whatever height is reported. The reported height
        // still goes to the delegate.
        setMessagePanelTranslation(0)
        messagePanelDelegate?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    private fun setMessagePanelTranslation(keyboardHeight: Int) {
        binding?.documentImplMessagePanel?.translationY = -keyboardHeight.toFloat()
    }

    override fun onContentAction(actionId: String, data: Bundle?) {
        // Only the crypto passages operation action with data is handled. An approved signature
        // starts with shouldBlock false, a declined one with true, and a missing or other value
        // does nothing.
        if (actionId == CryptoPassagesFragment.OPERATION_BUTTON_ACTION_ID && data != null) {
            when (data.getParcelable(CryptoPassagesFragment.OPERATION_BUTTON_ACTION) as ExecuteActionResultType?) {
                ExecuteActionResultType.SIGN_APPROVED -> startZalteVioSign(shouldBlock = false)
                ExecuteActionResultType.SIGN_DECLINED -> startZalteVioSign(shouldBlock = true)
                else -> {
                    // Ничего не делаем
                }
            }
        }
    }

    /**
     * Only the deletion request code is acted on. Other yes answers are ignored.
     */
    override fun onYes(requestCode: Int, returnArgument: String?) {
        when (requestCode) {
            DIALOG_DELETION_REQUEST -> {
                viewModel.action.post(DocumentViewModelAction.DeleteDocument)
            }
        }
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelDelegate?.onAttachmentMenuItemClick(itemId)
    }

    override fun onFacesSelectedResult(contacts: List<UUID>?) {
        // A null list is treated as cancelled selection and clears the result in the view model.
        // An empty list is still passed on as recipients.
        if (contacts == null) {
            viewModel.action.post(DocumentViewModelAction.ClearFaceSelectionResult)
        } else {
            messagePanelController?.setRecipients(contacts, updateFaces = true)
        }
    }

    override fun onFilesInAttachmentMenuSelected(files: MutableList<String>) {
        messagePanelDelegate?.onFilesInAttachmentMenuSelected(files)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelDelegate?.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onStop() {
        super.onStop()
        // Ends the opening-time measurement started for this document. render reports the
        // full-content point of the same measure.
        documentAnalytics.stopMeasure(args.documentUuid, DOCUMENT_CONTENT_MEASURE_KEY)
        binding?.documentImplMessagePanel?.hideKeyboard()
    }

    /**
     * Child dialogs added to the back stack are closed first and the back press is consumed.
     * Otherwise the panel is hidden and false lets the host handle back as usual.
     */
    override fun onBackPressed(): Boolean {
        val childFm = childFragmentManager
        return if (childFm.backStackEntryCount > 0) {
            childFm.popBackStack()
            true
        } else {
            viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
            false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagePanelDelegate?.onSaveInstanceState(outState)
    }

    override fun swipeBackEnabled(): Boolean = true

    private fun onToolbarMenuItemClick(menuItem: ToolbarMenuItem) {
        // The popup is closed before the click is forwarded, so it does not stay open while the
        // view model reacts.
        popupMenu.hideMenu()
        viewModel.action.post(DocumentViewModelAction.MenuItemClicked(menuItem))
    }

    private fun render(update: DocumentUpdate) {
        // Any update, success or failure, stops the swipe-to-refresh indicator.
        binding?.documentImplRefresh?.isRefreshing = false
        when (update) {
            is DocumentUpdate.Success -> {
                // DISPLAY_TOLERANCE_MS is passed along with the measure keyed by
                // DOCUMENT_CONTENT_MEASURE_KEY for this document.
                documentAnalytics.sendMeasure(
                    args.documentUuid, DOCUMENT_CONTENT_MEASURE_KEY, "task_card_got_full_content_from_controller",
                    DISPLAY_TOLERANCE_MS
                )

                binding?.documentImplDetails?.visibility = View.VISIBLE
                binding?.documentImplError?.visibility = View.GONE
                binding?.documentImplProgress?.visibility = View.GONE

                binding?.documentImplDetails?.setListData(update.items)
                if (update.scrollToLastItem) {
                    // The value is the last index, not a count. Example: 10 items give position 9.
                    val itemCount = update.items.items.lastIndex
                    // Posted so the scroll runs after the new list data has been laid out. binding
                    // is read again inside because the view may be gone by then.
                    binding?.documentImplDetails?.post {
                        binding?.documentImplDetails?.scrollToPosition(itemCount)
                    }
                }
            }
            is DocumentUpdate.Fail -> {
                binding?.documentImplDetails?.visibility = View.GONE
                binding?.documentImplError?.visibility = View.VISIBLE
                binding?.documentImplProgress?.visibility = View.GONE
                binding?.documentImplError?.setContent(update.stubContent)
                // The operation button is made GONE here, and the next updateOperationButton call
                // makes it visible again.
                binding?.documentImplOperationButton?.visibility = View.GONE
            }
        }
    }

    private fun initMessagePanel(messagePanel: MessagePanel, documentUuid: UUID) {
        // Runs at most once per view, because onDestroyView clears the delegate.
        if (messagePanelDelegate != null) return

        val delegate = MessagePanelInitializerDelegate<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>(
            application = requireContext(),
            client = this,
            observeRecipientsChanges = true,
            messagePanelSubscriptions = messageServiceDependency,
            recipientsInteractor = messageServiceDependency.messagePanelRecipientsInteractor,
            attachmentsInteractor = messageServiceDependency.attachmentsInteractor
        )

        // docUuid is assigned before createCoreConversationInfo is called below.
        messageServiceDependency.docUuid = documentUuid

        messagePanelController = delegate.initMessagePanel(
            messagePanel = messagePanel,
            coreConversationInfo = messageServiceDependency.createCoreConversationInfo()
        ).apply {
            // Recipient changes, along with whether they were forced, go to the view model rather
            // than being handled here.
            setOnRecipientsChanged { recipients: List<IContactVM>, forced: Boolean ->
                this@DocumentFragment.viewModel.action.post(
                    DocumentViewModelAction.MessagePanelRecipientsChanged(recipients, forced)
                )
            }
            setCustomRecipientListener(object : MessageCustomRecipientListener {
                override fun clearRecipientSelectionResult() {
                    this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.ClearFaceSelectionResult)
                }

                // The panel's request for a selection dialog goes back through the view model,
                // which can answer with ShowFaceSelectionDialog for this document.
                override fun showRecipientSelectionDialog() {
                    this@DocumentFragment.viewModel.action.post(
                        DocumentViewModelAction.ShowFaceSelectionDialog(documentUuid)
                    )
                }
            })
            setOnMessageSending { binding?.documentImplMessagePanel?.hideKeyboard() }
            // In approval mode a sent message hides the panel, which also switches back to
            // SEND_MESSAGE. In message mode MessageSent is posted only when the result carries a
            // uuid.
            setOnMessageSent { result ->
                if (messageServiceDependency.messagePanelMode == MessagePanelMode.SEND_APPROVAL) {
                    this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
                } else if (result.hasUuid) {
                    this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.MessageSent)
                }
            }
        }
        messagePanelDelegate = delegate
        messagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                // Клавиатура закрывается кнопкой "назад" без вызова колбэка, поэтому сбрасываем сдвиг панели сами
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // The 150 ms delay lets the keyboard start closing before the panel shift is
                    // reset. view is read through a safe call, so nothing is posted once the view
                    // is gone.
                    this@DocumentFragment.view?.postDelayed({ onKeyboardCloseMeasure(0) }, 150)
                }
            }
        })
    }

    private fun applyMessagePanelMode(mode: MessagePanelMode) {
        // Nothing happens when the mode is already current, which keeps repeated HideMessagePanel
        // actions cheap.
        if (messageServiceDependency.messagePanelMode == mode) return

        // The mode is stored first, then new conversation info is built and given to the
        // controller. With no controller, only the stored mode changes.
        messageServiceDependency.messagePanelMode = mode
        messagePanelController?.run {
            viewModel.disable()
            setConversationInfo(
                messageServiceDependency.createCoreConversationInfo()
            )
        }

    }

    companion object {

        /**
         * Создает инстанс фрагмента карточки документа.
         *
         * @param readArgs аргументы открытия
         * @param additionalArgs дополнительные аргументы открытия.
         *
         * @return DocumentFragment
         */
        fun newInstance(readArgs: DocumentOpenArgs, additionalArgs: AdditionalDocumentOpenArgs): DocumentFragment =
            DocumentFragment().apply {
                // A new random unique key is stored with every instance, so two cards for the same
                // document still get different uniqueKey values.
                arguments = (this.arguments ?: Bundle()).apply {
                    putParcelable(BUNDLE_ARGS_KEY, readArgs)
                    putParcelable(BUNDLE_ARGS_ADDITIONAL_KEY, additionalArgs)
                    putString(BUNDLE_ARGS_UNIQUE_KEY, UUID.randomUUID().toString())
                }
            }

    }

    private fun updateToolbarMenu(items: List<ToolbarMenuItem>) {
        toolbarMenuAdapter.items = items
    }

    /**
     * first is the phase button title, and an empty title hides the button. second is the sub-task
     * count, where 0 or less hides the button and a positive count is shown as its counter.
     */
    private fun updateOperationButton(pair: Pair<String, Int>) {
        binding?.run {
            // Only GONE (set by a failed render) is reverted. INVISIBLE, set while the message
            // panel is shown, is left as is.
            if (documentImplOperationButton.visibility == View.GONE) {
                documentImplOperationButton.visibility = View.VISIBLE
            }
            if (pair.first.isNotEmpty()) {
                documentImplPhaseButton.visibility = View.VISIBLE
                documentImplPhaseButton.setTitle(pair.first)
            } else {
                documentImplPhaseButton.visibility = View.GONE
            }
            if (pair.second > 0) {
                documentImplSubTaskButton.visibility = View.VISIBLE
                documentImplSubTaskButton.run {
                    // The model is copied with only the counter replaced, so the button's other
                    // model settings are kept.
                    model = model.copy(
                        counter = SbisButtonCounter(
                            pair.second,
                            InfoSbisCounterStyle
                        )
                    )
                }
            } else {
                documentImplSubTaskButton.visibility = View.GONE
            }
        }
    }

    private fun updateMessagesCount(messageCount: Int) {
        binding?.run {
            documentImplMessageButton?.run {
                // The counter is replaced on every update, zero included.
                model = model.copy(counter = SbisButtonCounter(messageCount, InfoSbisCounterStyle))
            }
        }
    }

    private fun onPhaseButtonClick(view: View) {
        viewModel.action.post(DocumentViewModelAction.PhaseButtonClicked)
    }

    private fun onMessagesButtonClick(view: View) {
        viewModel.action.post(DocumentViewModelAction.MessagesButtonClicked)
    }

    private fun onDetailsTouch(gestureDetector: GestureDetector, view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls. The
        // detector only watches for flings.
        return false
    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onToolbarRightPanelClick(toolbar: Toolbar, view: View) {
        // With no menu items, the click does nothing.
        if (toolbarMenuAdapter.items.isEmpty()) return

        val currentFocus = requireActivity().currentFocus
        if (currentFocus != null) {
            // The keyboard is hidden from whichever view has focus before the popup opens over it.
            KeyboardUtils.hideKeyboard(currentFocus)
        }
        popupMenu.apply {
            // The popup is hidden first so a second click reopens it anchored to the view instead
            // of stacking.
            hideMenu()
            showMenu(
                view,
                toolbar.resources.getDimension(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_right_buttons_gone_margin)
                    .toInt()
            )
        }
    }

    private fun onSwipeRefresh() {
        viewModel.action.post(DocumentViewModelAction.Swipe2Refresh)
    }

    private fun onToolbarTitleClick(view: View) {
        viewModel.action.post(DocumentViewModelAction.ToolbarTitleClicked)
    }

    /**
     * Read lazily from the arguments set in newInstance. The !! throws if the fragment was created
     * without them.
     */
    internal val args: DocumentOpenArgs by lazy {
        requireArguments().getParcelable(BUNDLE_ARGS_KEY)!!
    }

    /**
     * Used in handlePassageEvent to check for the InOut source and passed on when opening the edit
     * screen. The !! throws if the arguments were never set.
     */
    internal val additionalArgs: AdditionalDocumentOpenArgs by lazy {
        requireArguments().getParcelable(BUNDLE_ARGS_ADDITIONAL_KEY)!!
    }

}

private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"
private const val BUNDLE_ARGS_ADDITIONAL_KEY = "BUNDLE_ARGS_ADDITIONAL_KEY"
private const val BUNDLE_ARGS_UNIQUE_KEY = "BUNDLE_ARGS_UNIQUE_KEY"

/**
 * Request code that ties the deletion confirmation to the handling in onYes.
 */
private const val DIALOG_DELETION_REQUEST = 11212
/**
 * Request code that separates the crypto screen result from results forwarded to the message panel
 * in onActivityResult.
 */
private const val DOCUMENT_CRYPTO_REQUEST_CODE = 10102021

/**
 * Shared by sendMeasure in render and stopMeasure in onStop, so both refer to the same
 * measurement.
 */
private const val DOCUMENT_CONTENT_MEASURE_KEY = "task_card_is_opening"
/**
 * Passed to sendMeasure as a tolerance in milliseconds.
 */
private const val DISPLAY_TOLERANCE_MS = 3000L
