/*
 * Shows the signature list in a two-way paginated list fragment that also acts as the presenter's
 * view. newInstance stores the redaction UUID and object name in arguments, and createPresenter
 * reads them back to build a new SignatureListDIComponent, together with the feature-wide
 * AttachmentsDIComponent, and returns its presenter. onCreate creates the adapter before any view
 * exists, so mAdapter is set when initViews attaches it to the StubSupportListView. That same list
 * view later displays the stubs the presenter sends through showStub.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.configureDefault
import ru.gardetra.sbis.attachments.signature_list.di.DaggerSignatureListDIComponent
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import java.util.UUID

/**
 * Fragment for displaying signatures list.
 */
class SignatureListFragment :
    BaseListFragmentWithTwoWayPagination<SignatureVM, SignatureListAdapter, SignatureListView, SignatureListPresenter>(),
    Content,
    SignatureListView {

    override fun getLayoutRes(): Int = R.layout.attachments_default_list_fragment

    /**
     * Left empty because dependencies come from the Dagger component built in createPresenter, not
     * from field injection.
     */
    override fun inject() {
        // can be empty use dagger component
    }

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        mainView.findViewById<StubSupportListView>(R.id.attachments_list).apply {
            configureDefault(mAdapter)
            // Stored in the base field that showStub dereferences with !!, so a showStub call
            // before initViews would throw.
            mSbisListView = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = SignatureListAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when the hosting container implements HasToolbarTitle; otherwise
        // the call is skipped, and SignatureListActivity titles its own toolbar.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
            ?.changeToolbarTitle(getString(R.string.attachments_signatures_title))
    }

    override fun showStub(stubContent: StubViewContent) =
        mSbisListView!!.showInformationViewData(stubContent)

    /**
     * The empty-list state reaches the user through showStub, driven by the presenter's
     * showEmptyViewIfNeeded.
     */
    override fun showMessageInEmptyView(messageId: Int) {
        // не требуется
    }

    override fun showMessageInEmptyView(messageId: Int, formatArg: Int) {
        // не требуется
    }

    /**
     * Each call builds a new component, so the presenter's scoped objects live only as long as
     * that instance. A missing UUID argument fails the cast, and a missing name fails
     * requireNotNull.
     */
    override fun createPresenter(): SignatureListPresenter =
        DaggerSignatureListDIComponent
            .builder()
            .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
            .attachmentDiskRedactionUuid(requireArguments().getSerializable(KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG) as UUID)
            .blObjectName(requireNotNull(requireArguments().getString(KEY_BL_OBJECT_NAME_ARG)))
            .build().signatureListPresenter()

    override fun getPresenterView(): SignatureListView = this

    companion object {
        private const val KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG = "attachment_disk_redaction_uuid_arg"
        private const val KEY_BL_OBJECT_NAME_ARG = "bl_object_name_arg"

        /**
         * Creates a new instance of the current fragment.
         * @param attachmentDiskRedactionUuid id of disk redaction.
         * @param blObjectName BL object name.
         * @return fragment instance.
         */
        fun newInstance(attachmentDiskRedactionUuid: UUID, blObjectName: String) : Fragment =
            SignatureListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ATTACHMENT_DISK_REDACTION_UUID_ARG, attachmentDiskRedactionUuid)
                putString(KEY_BL_OBJECT_NAME_ARG, blObjectName)
            }
        }
    }
}
