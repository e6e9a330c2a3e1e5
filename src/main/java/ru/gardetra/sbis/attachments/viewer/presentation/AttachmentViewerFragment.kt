/*
 * Hosts one attachment viewer screen. A presenter built from a Dagger component drives it through
 * the AttachmentViewerView methods, and the fragment switches between three views: a progress bar,
 * a stub, and a child viewer fragment in one container. createPresenter first finds or adds a
 * headless AttachmentActionFragment, because the component takes it as the action performer.
 * view() dispatches previewer args by type to a show method, which either updates the current
 * viewer fragment in place or replaces it under TAG_VIEWER_FRAGMENT. Immersive mode, toolbar menu,
 * closing and slider updates are forwarded to the enclosing container, and most of these throw if
 * the container lacks the needed interface.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsViewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.viewer.di.DaggerAttachmentViewerDIComponent
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptivePrintFormViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.InstructionPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.InstructionPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.RegularFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.video.VideoPreviewerFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.view_ext.UiUtils

/**
 * Bundle key that newInstance writes the args under and viewerArgs reads them back from.
 */
private const val KEY_ATTACHMENT_VIEWER_ARGS = "viewer_args"
/**
 * Tag shared by the viewerFragment lookup and replaceViewerFragment, so the lookup finds whatever
 * fragment was last put into the container.
 */
private const val TAG_VIEWER_FRAGMENT = "viewer_fragment_tag"
/**
 * Fixed tag so that after recreation createPresenter finds the restored action fragment instead of
 * adding a second one.
 */
private const val TAG_ATTACHMENT_ACTION_FRAGMENT = "attachment_action_fragment_tag"
/**
 * Tag of the details bottom sheet, also checked to keep a second sheet from opening.
 */
private const val TAG_ATTACHMENT_DETAILS_FRAGMENT = "attachment_details_fragment_tag"

/**
 * Acts as the presenter's view and also as a Viewer and AttachmentViewer, passing openAttachment
 * straight to the presenter.
 */
internal class AttachmentViewerFragment : BasePresenterFragment<AttachmentViewerView, AttachmentViewerPresenter>(),
    Container,
    Container.Closeable,
    HasImmersiveMode,
    Viewer,
    AttachmentViewer,
    Content,
    ToolbarMenuClickHandler,
    AttachmentViewerView {

    /**
     * Read lazily on first access; requireArguments throws when there are no arguments, and
     * checkNotNull throws when the fragment was built without newInstance.
     */
    override val viewerArgs: AttachmentViewerArgs<*> by lazy {
        checkNotNull(requireArguments().getParcelable<AttachmentViewerArgs<*>>(KEY_ATTACHMENT_VIEWER_ARGS))
    }

    /**
     * Фрагмент, выполняющий действия над вложениями; хранится в дочернем FragmentManager.
     */
    private lateinit var attachmentActionFragment: AttachmentActionFragment

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is destroyed.
     */
    private var _binding: AttachmentsViewerFragmentBinding? = null

    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window, for example if
     * a presenter callback arrives while the view is gone.
     */
    private val binding: AttachmentsViewerFragmentBinding
        get() = _binding!!

    /**
     * Looked up on every access, so it sees only executed transactions; a replace committed a
     * moment ago but not yet run is not found yet.
     */
    private val viewerFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(TAG_VIEWER_FRAGMENT)

    /**
     * Left empty because all dependencies are built in createPresenter.
     */
    override fun inject() {}

    override fun getPresenterView(): AttachmentViewerView = this

    /**
     * The action fragment is resolved before the component is built because the builder needs it
     * as attachmentActionPerformer; after recreation the child FragmentManager has restored it
     * under its tag, and that instance is reused.
     */
    override fun createPresenter(): AttachmentViewerPresenter {
        val childFragmentManager = childFragmentManager
        val actionFragment = childFragmentManager
            .findFragmentByTag(TAG_ATTACHMENT_ACTION_FRAGMENT)
            .let { existedInstance ->
                when (existedInstance) {
                    is AttachmentActionFragment -> existedInstance
                    else -> {
                        // A fragment of another type under this tag is only reported, not thrown;
                        // a new action fragment is then added alongside it under the same tag.
                        if (existedInstance != null) {
                            CommonUtils.handleException(
                                IllegalStateException(
                                    "Fragment with tag $TAG_ATTACHMENT_ACTION_FRAGMENT is not ${AttachmentActionFragment::class.java}"
                                )
                            )
                        }
                        // Added with no container view, as a headless fragment;
                        // commitAllowingStateLoss lets this run even after state is saved, at the
                        // risk of the add not being restored later.
                        AttachmentActionFragment().also { newInstance ->
                            childFragmentManager
                                .beginTransaction()
                                .add(newInstance, TAG_ATTACHMENT_ACTION_FRAGMENT)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
        // Sets the lateinit field; the builder below reads it from here.
        this.attachmentActionFragment = actionFragment

        // If a plugin provider is null, null is passed to the builder for the access provider or
        // the doc viewer factory.
        val diComponent = DaggerAttachmentViewerDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentActionPerformer(attachmentActionFragment)
            .attachmentRequestAccessProvider(AttachmentsPlugin.attachmentRequestAccessProvider?.get())
            .sabyDocViewerFragmentFactory(AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider?.get())
            .attachmentAppliedActionClickEventObservable(
                AttachmentsPlugin.appliedActionClickEventSubject.attachmentDetailsAppliedActionClickEvents()
            )
            .args(viewerArgs)
            .build()

        return diComponent.attachmentViewerPresenter()
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AttachmentsViewerFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that nothing touches the binding once the view is destroyed.
        _binding = null
    }

    override fun onPause() {
        // The presenter is told it is hidden before super.onPause, and it is told it is visible
        // only after super.onResume, so it sees "visible" only while the fragment is resumed.
        presenter.onIsVisibleForUserChanged(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onIsVisibleForUserChanged(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the stub's content below the toolbar and status bar, which overlap this screen.
        binding.attachmentsStubView.applyTopBarsPadding()
    }

    override fun changeImmersiveModeState(isImmersive: Boolean) {
        // Calls made while the fragment is not resumed are dropped; when resumed, the call throws
        // if the container is not HasImmersiveMode.
        if (isResumed) {
            checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
                "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
            }.changeImmersiveModeState(isImmersive)
        }
    }

    override fun changeImmersiveModeSupport(isEnabled: Boolean) {
        // Goes through the presenter; changeImmersiveModeSupportForce is the path that reaches the
        // container directly.
        presenter.onChangeImmersiveModeSupport(isEnabled)
    }

    override fun changeImmersiveModeSupportForce(isEnabled: Boolean) {
        checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
            "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
        }.changeImmersiveModeSupport(isEnabled)
    }

    override fun closeContainer() {
        // Throws IllegalStateException if the container cannot be closed.
        checkNotNull(ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)) {
            "Container must be an instance of ${Container.Closeable::class.java.canonicalName}"
        }.closeContainer()
    }

    override fun openAttachment(attachmentId: AttachmentId) {
        presenter.openAttachment(attachmentId)
    }

    override fun showMessage(messageRes: Int) {
        showToast(messageRes)
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun notifyAttachmentChanged(viewerArgs: ViewerArgs) {
        // Outside a ViewerSlider the change is silently dropped.
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)
            ?.updateViewerArgs(viewerArgs)
    }

    override fun notifyAttachmentRemoved(viewerArgs: ViewerArgs) {
        // Inside a ViewerSlider only this page is removed; with no slider, containerAs gives null
        // and the elvis closes the whole container.
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)
            ?.removeViewer(viewerArgs)
            ?: closeContainer()
    }

    override fun finish() {
        closeContainer()
    }

    override fun setupToolbarMenu(toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        checkNotNull(ContentFragmentUtils.containerAs(this, HasToolbarMenu::class.java)) {
            "Container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
        }.setupToolbarMenu(toolbarMenuItems)
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // The check covers pending transactions too, so two quick calls before the first show
        // commits still open one sheet.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(TAG_ATTACHMENT_DETAILS_FRAGMENT)) {
            ContainerBottomSheet()
                .setContentCreator(AttachmentDetailsFragment.Creator(args))
                .show(childFragmentManager, TAG_ATTACHMENT_DETAILS_FRAGMENT)
        }
    }

    override fun view(args: AttachmentPreviewerArgs) {
        // Each args type maps to its own show method; each of those first makes the fragment
        // container the only visible view.
        when (args) {
            is RegularFilePreviewerArgs -> showRegularFile(args)
            is InstructionPreviewerArgs -> showInstruction(args)
            is VideoPreviewerArgs -> showVideo(args)
            is EncryptedFilePreviewerArgs -> showEncryptedFile(args)
            is FolderPreviewerArgs -> showFolder(args)
            is AdaptivePrintFormViewerArgs -> showAdaptivePrintForm(args)
            is SabyDocViewerHostArgs -> showSabyDocViewer(args)
        }
    }

    override fun showProgressBar() {
        // Exactly one of container, stub and progress bar is visible after each of these methods.
        binding.attachmentsFragmentContainer.visibility = View.GONE
        binding.attachmentsStubView.visibility = View.GONE
        binding.attachmentsProgressBar.visibility = View.VISIBLE
    }

    override fun showStub(stubContent: StubViewContent) {
        binding.attachmentsFragmentContainer.visibility = View.GONE
        binding.attachmentsProgressBar.visibility = View.GONE
        // The content is set before the stub is made visible, so the old content does not flash.
        binding.attachmentsStubView.setContent(stubContent)
        binding.attachmentsStubView.visibility = View.VISIBLE
    }

    override fun switchImmersiveModeState() {
        // Same resumed-only guard as changeImmersiveModeState.
        if (isResumed) {
            checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
                "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
            }.switchImmersiveModeState()
        }
    }

    override fun onToolbarMenuItemClick(itemId: Int) {
        // The presenter gets the click first; only if it returns false is the click passed to the
        // current viewer fragment, and only if that fragment handles toolbar clicks. Otherwise the
        // click is dropped. For example, AdaptivePrintFormViewerFragment toggles its mode here.
        when (!presenter.onToolbarMenuItemClick(itemId)) {
            true -> viewerFragment.takeIf { it is ToolbarMenuClickHandler }
                ?.let { it as ToolbarMenuClickHandler }
                ?.onToolbarMenuItemClick(itemId)
            false -> {}
        }
    }

    private fun showAdaptivePrintForm(args: AdaptivePrintFormViewerArgs) {
        // If the current viewer is already this class, its args are updated in place and it keeps
        // its state; otherwise it is replaced. The cast is needed because viewerFragment has a
        // custom getter, so Kotlin cannot smart-cast it.
        showViewer {
            when (viewerFragment) {
                is AdaptivePrintFormViewerFragment -> {
                    (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                }
                else -> {
                    replaceViewerFragment(
                        viewerFragment = AdaptivePrintFormViewerFragment.newInstance(args)
                    )
                }
            }
        }
    }

    private fun showSabyDocViewer(args: SabyDocViewerHostArgs) {
        // Unlike the other viewers there is no in-place update; the fragment is kept only if a
        // freshly built one matches it.
        showFragmentIfChanged {
            args.sabyDocViewerFragmentFactory.create(args.args)
        }
    }

    private fun showEncryptedFile(args: EncryptedFilePreviewerArgs) {
        // Same update-or-replace pattern as showAdaptivePrintForm.
        showViewer {
            when (viewerFragment) {
                is EncryptedFilePreviewerFragment -> {
                    (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                }
                else -> {
                    replaceViewerFragment(
                        viewerFragment = EncryptedFilePreviewerFragment.newInstance(args)
                    )
                }
            }
        }
    }

    private fun showRegularFile(args: RegularFilePreviewerArgs) {
        // Same update-or-replace pattern, keyed on the FilePreviewerFragment class.
        showViewer {
            when (viewerFragment) {
                is FilePreviewerFragment<*> -> (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                else -> replaceViewerFragment(
                    viewerFragment = FilePreviewerFragment.newInstance(args)
                )
            }
        }
    }

    private fun showFolder(args: FolderPreviewerArgs) {
        // Same update-or-replace pattern for folders.
        showViewer {
            when (viewerFragment) {
                is FolderPreviewerFragment -> (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                else -> replaceViewerFragment(
                    viewerFragment = FolderPreviewerFragment.newInstance(args)
                )
            }
        }
    }

    private fun showInstruction(args: InstructionPreviewerArgs) {
        // Same update-or-replace pattern for instructions.
        showViewer {
            when (viewerFragment) {
                is InstructionPreviewerFragment -> {
                    (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                }
                else -> {
                    replaceViewerFragment(
                        viewerFragment = InstructionPreviewerFragment.newInstance(args)
                    )
                }
            }
        }
    }

    private fun showVideo(args: VideoPreviewerArgs) {
        // Same update-or-replace pattern for video.
        showViewer {
            when (viewerFragment) {
                is VideoPreviewerFragment -> {
                    (viewerFragment as AttachmentPreviewerFragment<*>).updateArgs(args)
                }
                else -> {
                    replaceViewerFragment(
                        viewerFragment = VideoPreviewerFragment.newInstance(args)
                    )
                }
            }
        }
    }

    private fun showViewer(action: () -> Unit) {
        binding.attachmentsProgressBar.visibility = View.GONE
        binding.attachmentsStubView.visibility = View.GONE
        // The container is made visible before the action runs, so the viewer fragment is shown as
        // soon as its transaction executes.
        binding.attachmentsFragmentContainer.visibility = View.VISIBLE

        action()
    }

    /**
     * Заменяет текущий фрагмент просмотра, только если новый отличается классом или аргументами.
     */
    private fun showFragmentIfChanged(fragmentCreator: () -> Fragment) {
        binding.attachmentsProgressBar.visibility = View.GONE
        binding.attachmentsStubView.visibility = View.GONE
        binding.attachmentsFragmentContainer.visibility = View.VISIBLE

        val currentFragment = viewerFragment
        // The new fragment is always built, even when it is then discarded.
        val newFragment = fragmentCreator()
        // Example: the same class and equal argument bundles keep the current fragment and skip a
        // reload; a different class, different args, or no current fragment replaces it.
        if (currentFragment == null ||
            currentFragment::class != newFragment::class ||
            !areBundlesEqual(currentFragment.arguments, newFragment.arguments)
        ) {
            replaceViewerFragment(newFragment)
        }
    }

    /**
     * Сравнивает содержимое бандлов, вложенные бандлы сравниваются рекурсивно.
     */
    private fun areBundlesEqual(one: Bundle?, two: Bundle?): Boolean {
        // Bundle does not override equals, so this is true only for the same instance or two
        // nulls.
        if (one == two) return true
        if (one == null || two == null) return false
        // Differing sizes settle the question before any key is read.
        if (one.size() != two.size()) return false

        // With equal sizes, a key present only in two means some other key is present only in one,
        // so the one-way containsKey check below is enough.
        for (key in HashSet(one.keySet() + two.keySet())) {
            if (one.containsKey(key) && !two.containsKey(key)) return false
            val pair = one.get(key) to two.get(key)
            // Nested bundles are compared by content, recursively.
            if (pair.first is Bundle && pair.second is Bundle) {
                if (!areBundlesEqual(pair.first as Bundle, pair.second as Bundle)) return false
                continue
            }
            // Two null values are equal. Other values use equals, so arrays compare by reference:
            // two arrays built separately with the same content count as different, and the
            // fragment gets replaced.
            if (pair.first == null) {
                if (pair.second != null) return false
            } else if (pair.first != pair.second) {
                return false
            }
        }
        return true
    }

    private fun replaceViewerFragment(viewerFragment: Fragment) {
        // replace removes the previous viewer; commitAllowingStateLoss runs the change later and
        // may lose it if state is already saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.attachments_fragment_container, viewerFragment, TAG_VIEWER_FRAGMENT)
            .commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: AttachmentViewerArgs<*>): Fragment {
            return AttachmentViewerFragment().apply {
                arguments = Bundle().apply {
                    // Args travel through the arguments Bundle, so they survive fragment
                    // recreation and are read back lazily by viewerArgs.
                    putParcelable(KEY_ATTACHMENT_VIEWER_ARGS, args)
                }
            }
        }
    }
}

/**
 * Replaces the top padding, rather than adding to it, with toolbar height plus status bar height;
 * the left, right and bottom padding are kept. For example, a 168 px toolbar and a 72 px status
 * bar give a top padding of 240 px, whatever it was before.
 */
internal fun StubView.applyTopBarsPadding() {
    val totalTopInsets = UiUtils.getToolBarHeight(context) + StatusBarHelper.getStatusBarHeight(context)

    setPadding(
        paddingLeft,
        totalTopInsets,
        paddingRight,
        paddingBottom
    )
}
