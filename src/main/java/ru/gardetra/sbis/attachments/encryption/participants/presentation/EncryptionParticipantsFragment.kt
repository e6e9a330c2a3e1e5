/*
 * Shows the encryption participants of one attachment as a list with two-way pagination and acts
 * as its own view for the presenter. newInstance puts the AttachmentId into the arguments,
 * onCreate creates the adapter, and initViews attaches it to the list view. createPresenter builds
 * a fresh DI component from the attachments component and that id to obtain the presenter. Stubs
 * are shown in the list view, and empty-view messages are ignored.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.configureDefault
import ru.gardetra.sbis.attachments.encryption.participants.di.DaggerEncryptionParticipantsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination

/**
 * Экран списка участников шифрования.
 *
 */
internal class EncryptionParticipantsFragment
    : BaseListFragmentWithTwoWayPagination<EncryptionParticipantVM, EncryptionParticipantsAdapter,
        EncryptionParticipantsView, EncryptionParticipantsPresenter>(), EncryptionParticipantsView {

    override fun getLayoutRes(): Int = R.layout.attachments_default_list_fragment

    // Nothing is injected into the fragment itself; its dependencies arrive only through the
    // presenter built in createPresenter.
    override fun inject() = Unit

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        // configureDefault receives mAdapter, so this expects onCreate to have created the adapter
        // already.
        mSbisListView = mainView.findViewById<StubSupportListView>(R.id.attachments_list).apply {
            configureDefault(mAdapter)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        mAdapter = EncryptionParticipantsAdapter()
    }

    override fun showStub(stubContent: StubViewContent) {
        // The !! throws if the list view has not been set yet, that is, before initViews has run.
        mSbisListView!!.showInformationViewData(stubContent)
    }

    override fun showMessageInEmptyView(messageId: Int, maxLines: Int) = Unit
    override fun showMessageInEmptyView(messageId: Int) = Unit

    // checkNotNull throws when the fragment was created without the argument that newInstance
    // stores.
    override fun createPresenter(): EncryptionParticipantsPresenter = DaggerEncryptionParticipantsDIComponent.builder()
        .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
        .attachmentId(checkNotNull(requireArguments().getParcelable<AttachmentId>(ATTACHMENT_ID_KEY)))
        .build()
        .presenter

    override fun getPresenterView(): EncryptionParticipantsView {
        return this
    }

    companion object {
        /**
         * Same string as the activity's key, but a separate constant used with the fragment
         * arguments Bundle rather than the intent.
         */
        private const val ATTACHMENT_ID_KEY = "attachment_id_arg"

        fun newInstance(attachmentId: AttachmentId): Fragment {
            return EncryptionParticipantsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ATTACHMENT_ID_KEY, attachmentId)
                }
            }
        }
    }
}
