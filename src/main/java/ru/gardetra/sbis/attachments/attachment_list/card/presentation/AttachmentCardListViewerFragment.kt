/*
 * Fragment that shows attachments as a card list and serves as its own presenter view. It builds
 * the presenter through a Dagger component, passing the shared feature component and its own
 * AttachmentActionFragment, which it later adds as a child fragment. Each new list view gets the
 * presenter as its click, action and upload-action handler unless a handler is already set.
 * Non-null data lists are prepared for composite display before reaching the adapter, and scroll
 * events go to the presenter with the visible positions and horizontal offset.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.EnumSet

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerFragment
import ru.gardetra.sbis.attachments.attachment_list.card.di.DaggerAttachmentCardListViewerDIComponent
import ru.gardetra.sbis.attachments.base.presentation.addSingleInstanceFragment
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.prepareAttachmentItemsForComposite
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * The fragment that implements a list of attachments with filter support, which is displayed in a "card" style.
 *
 * @SelfDocumented
 */
internal class AttachmentCardListViewerFragment : AttachmentListViewerFragment<AttachmentVM, AttachmentCardListAdapter, AttachmentCardListView, AttachmentCardListViewerView, AttachmentCardListViewerPresenter>(),
    AttachmentCardListViewer,
    AttachmentCardListViewerView {

    /**
     * Lazy, so the section item, which holds a reference to this fragment, is built only on the
     * first asAttachmentSection call. The same section object is both the item data and its
     * binding object, and Options marks it sticky.
     */
    private val sectionItemLazy = lazy {
        val section = AttachmentSection(this)
        BindingItem(section, R.layout.attachments_section, section, Options(isSticky = true))
    }

    private val sectionItem by sectionItemLazy

    private val cardListAdapter = AttachmentCardListAdapter()

    /**
     * Created with the fragment and passed to Dagger as the AttachmentActionPerformer, so the
     * presenter acts through the same instance that attachToAndroidComponent adds as a child
     * fragment.
     */
    private val actionFragment = AttachmentActionFragment()

    override fun getAdapter(): AttachmentCardListAdapter = cardListAdapter

    override fun createPresenter() = DaggerAttachmentCardListViewerDIComponent.builder()
        .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
        .attachmentActionPerformer(actionFragment)
        .build()
        .attachmentCardListViewerPresenter()

    override fun getPresenterView(): AttachmentCardListViewerView = this

    override fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        // Attaches under FRAGMENT_TAG first, then adds the action fragment to the child fragment
        // manager under its own tag.
        super.attachToAndroidComponent(androidComponent, FRAGMENT_TAG)
        childFragmentManager.addSingleInstanceFragment(actionFragment, ATTACHMENT_ACTION_FRAGMENT_TAG)
    }

    override fun initNewListView(listView: AttachmentCardListView) {
        super.initNewListView(listView)
        // Each handler is assigned only when the list view has none, so handlers already set
        // elsewhere are kept.
        if (listView.clickHandler == null) {
            listView.clickHandler = presenter
        }
        if (listView.actionClickHandler == null) {
            listView.actionClickHandler = presenter
        }
        if (listView.uploadActionClickHandler == null) {
            listView.uploadActionClickHandler = presenter
        }

    }

    /**
     * A getter, so the factory is requested from the shared component on every access rather than
     * stored.
     */
    override val getAttachmentViewHelperFactory: AttachmentViewHelperFactory
        get() = AttachmentsFeatureFacade.diComponent.attachmentViewHelperFactory()

    /**
     * Opens the catalog viewer with every AttachmentActionType allowed, independent of the allowed
     * set held in this screen's Dagger scope.
     */
    override fun showCatalogViewer(catalogParams: CatalogParams) {
        startActivity(
            AttachmentsFeatureFacade.newCatalogViewerIntent(
                requireContext(),
                catalogParams,
                EnumSet.allOf(AttachmentActionType::class.java))
        )
    }

    /**
     * The pos argument is not used: data is always set at position 0. A non-null list goes through
     * prepareAttachmentItemsForComposite first, while null is forwarded unchanged.
     */
    override fun updateDataList(dataList: List<AttachmentVM>?, pos: Int) {
        if (dataList != null) {
            getAdapter().setData(prepareAttachmentItemsForComposite(dataList), 0)
        } else {
            getAdapter().setData(dataList, 0)
        }
    }

    /**
     * The qualified super selects the AttachmentListViewerFragment implementation among the
     * inherited ones.
     */
    override fun setAppliedFilterParams(params: AppliedFilterParams) =
        super<AttachmentListViewerFragment>.setAppliedFilterParams(params)

    override fun asAttachmentSection(): List<Item<out Any, DataBindingViewHolder>> =
        listOf(sectionItem)

    /**
     * After the base setup, copies binding variables from the fragment's current adapter onto the
     * new one, so a replacement adapter binds the same way.
     */
    override fun applyNewListViewAdapterBindingVars(newListViewAdapter: AttachmentCardListAdapter) {
        super.applyNewListViewAdapterBindingVars(newListViewAdapter)
        newListViewAdapter.setBindingVarsToOther(getAdapter())
    }

    /**
     * Only stores the reference and wires no handlers, unlike initNewListView.
     */
    override fun setAttachmentListView(attachmentListView: AttachmentCardListView?) {
        attachmentsListView = attachmentListView
    }

    /**
     * When the base returns no view, the fragment still attaches itself to the presenter here.
     * With a non-null view, this override does not attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        if (contentView == null) {
            attachViewToPresenter()
        }

        return contentView
    }

    /**
     * After the base handling, passes dx, the first and last visible positions and the horizontal
     * scroll offset to the presenter.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        presenter.onScroll(
            dx,
            recyclerView.findFirstVisibleItemPosition(),
            recyclerView.findLastVisibleItemPosition(),
            recyclerView.computeHorizontalScrollOffset())
    }

    companion object {

        private const val FRAGMENT_TAG = "attachment_card_list_viewer_fragment_tag"

        private const val ATTACHMENT_ACTION_FRAGMENT_TAG = "attachment_action_fragment_tag"

    }

}
