/*
 * Shows the documents linked to one document. newInstance puts a DI object, the document UUID and
 * a list of cloud ids into the arguments Bundle, and createDIComponent reads them back to build
 * the Dagger component that supplies the presenter. createPresenter and getPresenterView give the
 * base class that presenter and this fragment as its view. Pull-to-refresh sends onRefresh to the
 * presenter, and the presenter's setListItems calls end the loading state and show the list.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo.linked_docs.databinding.EdolinkeddocsFragmentBinding
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.screen.di.DaggerLinkedDocsDIComponent
import ru.gardetra.sbis.edo.linked_docs.screen.di.LinkedDocsDIComponent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Экран списка связанных документов.
 */
internal class LinkedDocsFragment : BasePresenterFragment<LinkedDocsView, EdoLinkedDocsPresenter<LinkedDocsView>>(), LinkedDocsView {

    /**
     * Argument keys are used both when writing in newInstance and when reading in
     * createDIComponent, so both sides must change together.
     */
    companion object InstanceFactory {
        const val LINKED_DOCS_DI_ARG = "linked_docs_di_arg"
        const val LINKED_DOCS_DOCUMENT_UUID_ARG = "linked_docs_document_uuid_arg"
        const val LINKED_DOCS_DOCUMENTS_SOURCE_CLOUD_IDS_ARG = "linked_docs_documents_source_cloud_ids_arg"

        /**
         * putSerializable takes a Serializable, which is why the ids come as ArrayList and why
         * LinkedDocsDI has to be Serializable for this to compile.
         */
        fun newInstance(
            di: LinkedDocsDI,
            documentUuid: UUID,
            sourceCloudId: ArrayList<Long>
        ): Fragment = LinkedDocsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(LINKED_DOCS_DI_ARG, di)
                putSerializable(LINKED_DOCS_DOCUMENT_UUID_ARG, documentUuid)
                putSerializable(LINKED_DOCS_DOCUMENTS_SOURCE_CLOUD_IDS_ARG, sourceCloudId)
            }
        }
    }

    /**
     * diComponent is read through this delegate, which calls createDIComponent. That method needs
     * requireArguments and requireContext, so the component can only be built once the fragment
     * has its arguments and is attached.
     */
    private val archDelegate = ArchDelegate<LinkedDocsDIComponent>(this, ::createDIComponent)
    private val diComponent by archDelegate

    private fun createDIComponent(): LinkedDocsDIComponent {
        // These casts throw if an argument is missing or has another type, for example when the
        // fragment was not created through newInstance.
        val documentUuid = requireArguments().getSerializable(LINKED_DOCS_DOCUMENT_UUID_ARG) as UUID
        @Suppress("UNCHECKED_CAST")
        val cloudIdList = requireArguments().getSerializable(LINKED_DOCS_DOCUMENTS_SOURCE_CLOUD_IDS_ARG) as ArrayList<Long>

        return DaggerLinkedDocsDIComponent.factory().create(
            requireContext().applicationContext,
            requireArguments().getSerializable(LINKED_DOCS_DI_ARG) as LinkedDocsDI,
            documentUuid,
            cloudIdList,
        )
    }

    private lateinit var binding: EdolinkeddocsFragmentBinding

    /**
     * Left empty because dependencies come from diComponent through createPresenter.
     */
    override fun inject() {}

    override fun getPresenterView(): LinkedDocsView {
        return this
    }

    override fun createPresenter(): EdoLinkedDocsPresenter<LinkedDocsView> {
        return diComponent.presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdolinkeddocsFragmentBinding.inflate(inflater)

        binding.toolbar.leftPanel.setOnClickListener(::closeScreen)
        binding.listRefresher.setColorSchemeResources(R.color.color_accent)
        binding.listRefresher.setOnRefreshListener(::refreshDocuments)

        return binding.root
    }

    /**@SelfDocumented*/
    override fun setListItems(listData: ListData) {
        // Every delivered list ends both the pull-to-refresh indicator and the initial progress
        // view, so the screen leaves its loading state however the load was started.
        binding.listRefresher.isForceRefreshing = false
        binding.progress.isGone = true
        binding.linkedDocsList.setListData(listData)
        binding.linkedDocsList.isVisible = true
    }

    private fun refreshDocuments() {
        presenter.onRefresh()
    }

    /**
     * Finishes the whole host activity rather than removing only this fragment.
     */
    private fun closeScreen(view: View) {
        requireActivity().finish()
    }
}
