/*
 * Shows the redaction list of one attachment disk inside a dialog content container. The disk UUID
 * travels in the fragment arguments set by newInstance. createPresenter reads it to build the
 * Dagger component, and that component's presenter drives the list. The adapter is created in
 * onCreate and attached in initViews to the stub-capable list view, which also shows the
 * presenter's stubs. Empty-view messages are ignored in favour of those stubs.
 */
package ru.gardetra.sbis.attachments.redactions_list.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.configureDefault
import ru.gardetra.sbis.attachments.redactions_list.di.DaggerRedactionListDIComponent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination

class RedactionListFragment :
    BaseListFragmentWithTwoWayPagination<RedactionVM, RedactionListAdapter, RedactionListView, RedactionListPresenter>(),
    RedactionListView,
    Content {

    override fun getLayoutRes(): Int = R.layout.attachments_default_list_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, which precedes view creation, so mAdapter is already set when
        // initViews attaches it.
        mAdapter = RedactionListAdapter()
    }

    /**
     * Left empty because the dependencies come from the component built in createPresenter.
     */
    override fun inject() {
    }

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        mSbisListView = mainView.findViewById<StubSupportListView>(R.id.attachments_list).also {
            it.configureDefault(mAdapter)
        }
    }

    override fun getPresenterView(): RedactionListView {
        return this
    }

    override fun showStub(stubContent: StubViewContent) {
        // The non-null assertion relies on initViews having assigned mSbisListView first.
        mSbisListView!!.showInformationViewData<StubViewContent>(stubContent)
    }

    override fun showMessageInEmptyView(messageRes: Int, detailsRes: Int) {
        // Do nothing. We should use empty stub view.
    }

    override fun showMessageInEmptyView(messageRes: Int) {
        // Do nothing. We should use empty stub view.
    }

    /**
     * This names the Content supertype explicitly, because Kotlin requires a choice when more than
     * one supertype provides this method.
     */
    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when the hosting container implements HasToolbarTitle. Otherwise
        // nothing happens.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)?.changeToolbarTitle(
            getString(R.string.attachments_redactions_title)
        )
    }

    override fun createPresenter(): RedactionListPresenter {
        // requireArguments throws if the fragment has no arguments. The cast fails if the UUID
        // entry is missing.
        val diComponent = DaggerRedactionListDIComponent.builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentDiskUuid(requireArguments().getSerializable(ATTACHMENT_DISK_UUID_ARG) as UUID)
            .build()

        return diComponent.presenter
    }

    companion object {
        private const val ATTACHMENT_DISK_UUID_ARG = "attachment_disk_uuid_arg"

        fun newInstance(attachmentDiskUuid: UUID): Fragment =
            RedactionListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ATTACHMENT_DISK_UUID_ARG, attachmentDiskUuid)
                }
            }
    }
}
