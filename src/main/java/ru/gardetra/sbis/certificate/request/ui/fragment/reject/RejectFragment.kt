/*
 * Shows a rejection screen with an optional message and turns the actions its view model emits
 * into UI effects. show() stores the message in the arguments. onViewCreated observes the view
 * model's action and uiBlocking LiveData, starts the responsible-person model and passes the
 * message to start. Markers become an edit-request dialog, an external link, finishing the
 * activity or an error popup, and blocking flags show or hide a blocking progress fragment.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestRejectBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.model.ResponsibilityFaceModel
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

internal class RejectFragment : BaseSheetFragment(), EditRequestDialogItemClickListener {

    companion object {

        /**
         * The message may be null; it travels in the arguments Bundle so it survives recreation,
         * and onViewCreated reads it back under MESSAGE.
         */
        fun show(fm: FragmentManager, message: String?): RejectFragment {
            val rejectFragment = RejectFragment().apply {
                val bundleFragment = Bundle().apply {
                    putString(MESSAGE, message)
                }
                arguments = bundleFragment
            }
            rejectFragment.show(
                fm,
                RejectFragment::class.java.canonicalName
            )
            return rejectFragment
        }

        private const val MESSAGE = "RejectFragment.MESSAGE"

        /**
         * The when is a statement with no else branch, so any marker type not listed here is
         * ignored.
         */
        private fun onActionMarker(fragment: RejectFragment, marker: ActionMarker) {
            when (marker) {

                is CommonActions.PrepareToGoWeb -> {
                    // Opens the edit-request dialog under this fragment's child FragmentManager.
                    EditRequestDialogItemClickListener.showEditRequestDialog(
                        fragment.childFragmentManager,
                        fragment.requireContext()
                    )
                }

                is CommonActions.OpenWebPage -> {
                    CommonUtils.openLinkInExternalApp(fragment.requireContext(), marker.url)
                }

                is CommonActions.Close -> {
                    // Finishes the whole host activity, not only this fragment.
                    fragment.requireActivity().finish()
                }

                is CommonActions.DeclarationActionError -> {

                    val resources = fragment.resources

                    // A null marker message falls back to the generic error string, and a title is
                    // set only when the marker carries one; the same constant serves as the
                    // popup's id and, as text, its tag.
                    PopupConfirmation
                        .newMessageInstance(
                            11102021,
                            marker.message
                                ?: resources.getString(R.string.certificate_request_something_went_wrong)
                        )
                        .requestPositiveButton(resources.getString(android.R.string.ok))
                        .setEventProcessingRequired(true)
                        .apply { marker.title?.let { requestTitle(it) } }
                        .show(fragment.childFragmentManager, 11102021.toString())
                }
            }
        }

        /**
         * Uses the activity's FragmentManager, so the blocking progress covers the activity rather
         * than this fragment; null, which forwardUiBlocking can post, changes nothing.
         */
        private fun onUiBlockingChanged(fragment: RejectFragment, blocking: Boolean?) {
            when (blocking) {
                true -> BlockingProgressFragment.show(fragment.requireActivity().supportFragmentManager)
                false -> BlockingProgressFragment.hide(fragment.requireActivity().supportFragmentManager)
                null -> Unit
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(RejectViewModel::class.java)
    }

    private val responsibilityFaceModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(ResponsibilityFaceModel::class.java)
    }

    /**
     * EditRequestDialogItemClickListener callbacks; both forward to the view model, which passes
     * them on to its EditRequestViewModel.
     */
    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = CertificateRequestRejectBinding.inflate(inflater, container, false)
        root.viewModel = viewModel
        root.responsibilityFaceModel = responsibilityFaceModel
        root.lifecycleOwner = viewLifecycleOwner

        return root.root
    }

    @CallSuper
    override fun onItemClicked(which: Int, id: Int) {
        super.onItemClicked(which, id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use the fragment itself as lifecycle owner, not viewLifecycleOwner, so
        // they stay registered until the fragment is destroyed.
        viewModel.action.observe(this) { onActionMarker(this, it) }
        viewModel.uiBlocking.observe(this) { onUiBlockingChanged(this, it) }

        responsibilityFaceModel.show()

        // A missing Bundle or message gives null, which start treats as no comment.
        viewModel.start(arguments?.getString(MESSAGE))
    }
}
