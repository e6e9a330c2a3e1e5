/*
 * Shows an attachment catalog as a list of rows and connects it to its presenter. onCreateView
 * inflates the layout and hands the row list view to the base class. onCreate sets the presenter
 * as the adapter's click handler, and each scroll sends the visible range and offset to the
 * presenter. createPresenter builds the presenter through Dagger. It passes in an action
 * performer, which is a view-less child fragment kept under a fixed tag so the same instance is
 * found again when the fragment is recreated.
 */
package ru.gardetra.sbis.attachments.catalog_viewer.row.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.catalog_viewer.base.CatalogViewerFragment
import ru.gardetra.sbis.attachments.catalog_viewer.row.di.DaggerCatalogRowViewerDIComponent
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.view.row.list.AttachmentRowListView
import ru.gardetra.sbis.attachments.ui.view.row.list.adapter.AttachmentRowListAdapter
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Key for the action child fragment; createPresenter looks it up before adding one, so a recreated
 * fragment reuses the existing instance instead of stacking a second one.
 */
private const val ACTION_FRAGMENT_TAG = "attachment_action_fragment_tag"

/**@SelfDocumented */
internal class CatalogRowViewerFragment :
    CatalogViewerFragment<AttachmentRowVM, AttachmentRowListAdapter, AttachmentRowListView, CatalogRowViewerView, CatalogRowViewerPresenter>(),
    CatalogRowViewerView {

    /**
     * One adapter per fragment instance; getAdapter always returns this same object, so the click
     * handler set in onCreate stays attached.
     */
    private val attachmentAdapter = AttachmentRowListAdapter()

    /**
     * Read from the shared feature DI component on every access, not cached here.
     */
    override val getAttachmentViewHelperFactory: AttachmentViewHelperFactory
        get() = AttachmentsFeatureFacade.diComponent.attachmentViewHelperFactory()

    override fun getAdapter(): AttachmentRowListAdapter = attachmentAdapter

    override fun getPresenterView(): CatalogRowViewerView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate, and reads the presenter property from the base class.
        getAdapter().attachmentClickHandler = presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.attachments_catalog_row_viewer_fragment,
            container,
            false
        )
        // Stored in the base-class property; showStub later casts it back to the row list type.
        attachmentsListView = rootView.findViewById<AttachmentRowListView>(R.id.attachments_row_listview)

        return rootView
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Passes the vertical delta, the first and last visible adapter positions, and the total
        // vertical scroll offset, all taken from the same RecyclerView.
        presenter.onScroll(
            dy,
            RecyclerViewExt.findFirstVisibleItemPosition(recyclerView),
            RecyclerViewExt.findLastVisibleItemPosition(recyclerView),
            recyclerView.computeVerticalScrollOffset()
        )
    }

    /**
     * The nullable cast skips the call when no list view has been assigned yet.
     */
    override fun showStub(stubContent: StubViewContent) {
        (attachmentsListView as AttachmentRowListView?)?.showInformationViewData(stubContent)
    }

    override fun createPresenter(): CatalogRowViewerPresenter {
        val actionPerformer: AttachmentActionPerformer
        val childFM = childFragmentManager
        var actionFragment: Fragment? = childFM.findFragmentByTag(ACTION_FRAGMENT_TAG)
        if (actionFragment != null) {
            if (actionFragment is AttachmentActionFragment) {
                actionPerformer = actionFragment
            } else {
                // A fragment of the wrong type under the tag is reported, not thrown, and a new
                // action fragment is added under the same tag.
                CommonUtils.handleException(IllegalStateException(
                    "Fragment with tag $ACTION_FRAGMENT_TAG is" +
                        " not ${AttachmentActionFragment::class.java}"
                ))
                actionFragment = AttachmentActionFragment()
                // commitNowAllowingStateLoss attaches the fragment at once, before it reaches the
                // presenter, and does not throw if the state is already saved.
                childFM.beginTransaction().add(actionFragment, ACTION_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss()
                actionPerformer = actionFragment
            }
        } else {
            actionFragment = AttachmentActionFragment()
            childFM.beginTransaction().add(actionFragment, ACTION_FRAGMENT_TAG)
                .commitNowAllowingStateLoss()
            actionPerformer = actionFragment
        }

        // The action performer is bound into the component next to the feature component, so the
        // presenter gets this fragment's own child action handler.
        return DaggerCatalogRowViewerDIComponent.builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentActionPerformer(actionPerformer)
            .build().catalogRowViewerPresenter()
    }
}
