/*
 * Shows the details of one attachment as a list inside a dialog container, and opens secondary
 * screens (link, signature list, redaction list, access rights) as child fragments in a separate
 * container. The presenter is built through Dagger from the fragment arguments and an
 * AttachmentActionFragment added without a container view, which serves as the action performer.
 * The presenter calls back into the view methods here to fill the adapter, show stubs, loading
 * state and sub-screens. The child back stack decides whether the list or the sub-screen container
 * is visible and whether the header shows a back arrow. When that stack empties, the presenter is
 * notified.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsFragmentContentBinding
import ru.gardetra.sbis.attachments.details.di.DaggerAttachmentDetailsDIComponent
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListFragment
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.selection.shadow.SbisListViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.toastcompat.SimpleToastDialog
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

internal class AttachmentDetailsFragment : SelectionWindowContent<AttachmentDetailsView, AttachmentDetailsPresenter>(),
    Container,
    HasToolbarTitle,
    AttachmentDetailsView {

    /**
     * Non-null only between inflateContentView and onDestroyView.
     */
    private var binding: AttachmentsDetailsFragmentContentBinding? = null
    /**
     * Reading bind outside that window throws, so view callbacks must only arrive while the view
     * exists.
     */
    private val bind
        get() = binding!!

    /**
     * Created in onCreate, so clearData and displayData must not be called before onCreate.
     */
    private lateinit var adapter: AttachmentDetailsAdapter
    /**
     * Assigned in createPresenter, either the restored instance or a newly added one, and passed
     * to Dagger as the action performer.
     */
    private lateinit var attachmentActionFragment: AttachmentActionFragment

    /**
     * Kept as a field so that onDestroyView removes the same listener instance that onViewCreated
     * registered.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    /**
     * Runs on every push and pop. The presenter hears only about the transition to an empty stack,
     * for example when the last sub-screen is popped.
     */
    private fun onBackStackChanged() {
        updateContentVisibility()
        if (childFragmentManager.backStackEntryCount == 0)
            presenter.onSubContentClosed()
    }

    override fun inject() {
        //do nothing
    }

    override fun createPresenter(): AttachmentDetailsPresenter {
        val tag = ATTACHMENTS_ACTION_FRAGMENT_TAG
        // Looking the fragment up by tag lets a recreated fragment reuse the action fragment that
        // the FragmentManager restored, instead of adding a duplicate.
        var fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment !is AttachmentActionFragment) {
            // Another fragment type under this tag is only reported; a new
            // AttachmentActionFragment is then added under the same tag.
            if (fragment != null) {
                CommonUtils.handleException(
                    IllegalStateException(
                        "Fragment with tag $tag is not " +
                                AttachmentActionFragment::class.java.toString()
                    )
                )
            }
            fragment = AttachmentActionFragment()
            // The commit is asynchronous, so the fragment is referenced directly rather than found
            // by tag again.
            childFragmentManager.beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss()
        }

        attachmentActionFragment = fragment
        // The args must be present under ATTACHMENTS_DETAILS_ARGS, which Creator guarantees;
        // otherwise the !! throws during presenter creation.
        return DaggerAttachmentDetailsDIComponent.builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentActionPerformer(attachmentActionFragment)
            .args(requireArguments().getParcelable(ATTACHMENTS_DETAILS_ARGS)!!)
            .build()
            .attachmentDetailsPresenter()
    }

    override fun getPresenterView(): AttachmentDetailsView = this

    override fun changeToolbarTitle(newTitle: String?) {
        updateHeaderViewModel {
            it.copy(titleText = newTitle)
        }
    }

    override fun clearData() = adapter.clearItems()

    /**
     * A null stub hides the information view over the list, and a non-null one replaces the list
     * area with it.
     */
    override fun updateEmptyView(stubViewContent: StubViewContent?) {
        with(bind) {
            when {
                stubViewContent == null -> attachmentsDetailsListview.hideInformationView()
                else -> attachmentsDetailsListview.showInformationViewData(stubViewContent)
            }
        }
        // The container is asked to show the content only when it implements Container.Showable;
        // otherwise nothing happens.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun displayData(detailsVM: AttachmentDetailsVM) {
        updateHeaderViewModel {
            it.copy(titleText = detailsVM.title)
        }

        adapter.setContent(detailsVM.items)
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * The tag check also counts pending transactions, so a repeated request before the first
     * commit runs does not stack a second copy. Adding to the back stack makes the back stack
     * listener swap the list for the sub-screen container. The three show methods below follow the
     * same pattern.
     */
    override fun showAttachmentLinkContent(blObjectName: String, attachmentId: AttachmentId) {
        with(childFragmentManager) {
            if (!hasFragmentOrPendingTransaction(ATTACHMENT_LINK_FRAGMENT_TAG)) {
                beginTransaction()
                    .add(
                        bind.attachmentsFragmentContainer.id,
                        AttachmentLinkFragment.newInstance(blObjectName, attachmentId),
                        ATTACHMENT_LINK_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun hideAttachmentLinkContent() {
        with(childFragmentManager) {
            // popBackStack removes the top entry, so this closes the link screen only when it is
            // the topmost sub-screen.
            if (findFragmentByTag(ATTACHMENT_LINK_FRAGMENT_TAG) != null) {
                popBackStack()
            }
        }
    }

    override fun showSignatureListContent(attachmentDiskRedactionUuid: UUID, blObjectName : String) {
        with(childFragmentManager) {
            if (!hasFragmentOrPendingTransaction(SIGNATURE_LIST_FRAGMENT_TAG)) {
                beginTransaction()
                    .add(
                        bind.attachmentsFragmentContainer.id,
                        SignatureListFragment.newInstance(attachmentDiskRedactionUuid, blObjectName),
                        SIGNATURE_LIST_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun showRedactionListContent(diskUuid: UUID) {
        with(childFragmentManager) {
            if (!hasFragmentOrPendingTransaction(REDACTION_LIST_FRAGMENT_TAG)) {
                beginTransaction()
                    .add(
                        bind.attachmentsFragmentContainer.id,
                        RedactionListFragment.newInstance(diskUuid),
                        REDACTION_LIST_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun showAccessRightsContent(blObjectName: String, attachmentId: AttachmentId) {
        with(childFragmentManager) {
            if (!hasFragmentOrPendingTransaction(ACCESS_RIGHTS_FRAGMENT_TAG)) {
                beginTransaction()
                    .add(
                        bind.attachmentsFragmentContainer.id,
                        AccessRightsFragment.newInstance(blObjectName, attachmentId),
                        ACCESS_RIGHTS_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Turning progress off also stops any running pull-to-refresh indicator, so a refresh gesture
     * does not keep spinning after loading ends.
     */
    override fun showLoadingProcess(flag: Boolean) {
        bind.attachmentsDetailsListview.apply {
            setInProgress(flag)
            updateViewState()
            if (!flag) setRefreshing(false)
        }
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun showLoadingError(message: String) {
        showToast(message)
    }

    override fun showToast(resId: Int) {
        SimpleToastDialog.showToast(requireContext(), resId)
    }

    override fun getContentViewId(): Int = R.id.attachments_details_listview

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher = SbisListViewVisibilityDispatcher()

    /**
     * The binding attaches itself to the container supplied by the base class, so the result is
     * not returned.
     */
    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        binding = AttachmentsDetailsFragmentContentBinding.inflate(inflater, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter fills each of the adapter's three constructor parameters.
        adapter = AttachmentDetailsAdapter(
            presenter,
            presenter,
            presenter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_PAN is set on the bottom sheet's window before the view is inflated. It has no
        // effect when the fragment is hosted in another container type.
        ContentFragmentUtils.containerAs(this, ContainerBottomSheet::class.java)?.dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateHeaderViewModel {
            // hasBackArrow is set to true here, but updateContentVisibility below immediately
            // replaces it based on the current back stack depth.
            it.copy(onBackClick = { onBackPressed() }, hasBackArrow = true)
        }

        // Registered before the first visibility update, so a back stack restored after recreation
        // is reflected both now and on later changes.
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)

        updateContentVisibility()

        with(bind) {
            with(attachmentsDetailsListview) {
                // Predictive animations and the item animator are both disabled, so content swaps
                // from setContent apply without animation.
                setLayoutManager(object : LinearLayoutManager(this@AttachmentDetailsFragment.context) {
                    override fun supportsPredictiveItemAnimations(): Boolean = false
                })
                recyclerView.itemAnimator = null

                with(recyclerView) {
                    // Thin separator drawn above items whose next view type is 1 or 2.
                    addItemDecoration(Decoration().apply {
                        drawer(
                            SolidDividerDrawer(
                                ContextCompat.getColor(
                                    view.context,
                                    RDesign.color.palette_alpha_color_black1
                                ),
                                this@AttachmentDetailsFragment.resources.getDimensionPixelSize(RDesign.dimen.common_separator_size)
                            )
                        )
                        When(nextViewTypeIn(1, 2))
                    })

                    // Thick separator drawn when the next item has view type 3 or the item itself
                    // has view type 4, further restricted by OffsetPredicate(0, 1).
                    addItemDecoration(Decoration().apply {
                        drawer(
                            SolidDividerDrawer(
                                ContextCompat.getColor(
                                    view.context,
                                    RDesign.color.palette_alpha_color_black1
                                ),
                                this@AttachmentDetailsFragment.resources.getDimensionPixelSize(RDesign.dimen.large_separator_size)
                            )
                        )
                        When(nextViewTypeIn(3))
                        Or(
                            viewTypeIn(4),
                        )
                        And(
                            OffsetPredicate(0, 1),
                        )
                    })
                }

                setAdapter(this@AttachmentDetailsFragment.adapter)
            }
        }
    }

    /**
     * The listener is removed before the view is torn down, so popping child fragments during
     * teardown cannot reach a cleared binding.
     */
    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        super.onDestroyView()
        // Cleared after super, so teardown inside super can still use bind.
        binding = null
    }

    /**
     * With one entry on the stack, the list becomes GONE, the container becomes VISIBLE and the
     * arrow is shown. With zero entries this reverses.
     */
    private fun updateContentVisibility() {
        if (childFragmentManager.backStackEntryCount > 0) {
            updateHeaderViewModel { it.copy(hasBackArrow = true) }
            bind.attachmentsDetailsListview.visibility = View.GONE
            bind.attachmentsFragmentContainer.visibility = View.VISIBLE
        } else {
            updateHeaderViewModel { it.copy(hasBackArrow = false) }
            bind.attachmentsFragmentContainer.visibility = View.GONE
            bind.attachmentsDetailsListview.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed(): Boolean {
        // A child in the sub-screen container gets the back press first if it implements
        // FragmentBackPress. If it does not consume it, the top entry is popped. Either way the
        // press is consumed here. Only when no child is showing does the press fall through to the
        // base class.
        childFragmentManager.findFragmentById(bind.attachmentsFragmentContainer.id)?.let {
            if (it is FragmentBackPress && it.onBackPressed()) {
                return true
            }
            childFragmentManager.popBackStack()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Closes the hosting dialog only when the container implements Container.Closeable; otherwise
     * the call does nothing.
     */
    override fun finish() {
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Parcelable factory that a dialog container can store and use to rebuild the fragment. It
     * puts args under the key that createPresenter reads.
     */
    @Parcelize
    internal class Creator(
        private val args: AttachmentDetailsArgs,
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = AttachmentDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ATTACHMENTS_DETAILS_ARGS, args)
            }
        }
    }
}

/**
 * Each child fragment has its own tag, used both to find it and to avoid adding it twice.
 */
private const val ATTACHMENTS_ACTION_FRAGMENT_TAG = "attachment_action_fragment_tag"
private const val ATTACHMENTS_DETAILS_ARGS = "attachment_details_args"
private const val ATTACHMENT_LINK_FRAGMENT_TAG = "attachment_link_fragment_tag"
private const val SIGNATURE_LIST_FRAGMENT_TAG = "signature_list_fragment_tag"
private const val REDACTION_LIST_FRAGMENT_TAG = "redaction_list_fragment_tag"
private const val ACCESS_RIGHTS_FRAGMENT_TAG = "access_rights_fragment_tag"
