/*
 * Shows the declaration form as a bottom sheet and binds it to a DeclarationViewModel. It turns
 * the view model's `action` and `uiBlocking` LiveData into screen effects: error popups, external
 * links, sharing a PDF through a download dialog, dismissing the sheet, finishing the activity,
 * and opening the edit-request dialog or the personal data sheet. `onResume` resets `closeOnPause`
 * to true each time. Actions that dismiss the sheet or hand off to another app clear it first.
 * Clicks in the edit-request dialog come back through `getByEmail` and `goToWeb`, which forward to
 * the view model.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestFormBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.personaldata.PersonalDataFragment
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/** Request code of the popup that shows a declaration error; also used as its tag. */
private const val DECLARATION_ERROR_POPUP_REQUEST_CODE = 11102021

internal class DeclarationFragment : BaseSheetFragment(), EditRequestDialogItemClickListener {

    /**
     * Created on first access, normally in `onCreateView`, and scoped to this fragment. The
     * factory takes its repository from the plugin's DI component.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(DeclarationViewModel::class.java)
    }

    /**
     * Tracks the web content's vertical scroll offset, which the binding's scroll callback feeds
     * in.
     */
    override val bottomSheetCallback = AdvancedWebViewForBottomSheetDialog.BottomSheetCallback()

    /**
     * Set in `onCreateView` and nulled in `onDestroyView`, so it is null whenever no view exists.
     */
    private var binding: CertificateRequestFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CertificateRequestFormBinding.inflate(inflater, container, false).also { binding ->
            binding.viewModel = viewModel
            // Binds the layout's LiveData to the view lifecycle, so the bound observers stop when
            // the view is destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            // Only the new vertical position `t` is forwarded; the horizontal and old offsets are
            // ignored.
            binding.certificateRequestWebContent.onScrollChangedCallback = { _, t, _, _ ->
                bottomSheetCallback.currentWebContentScrollY = t
            }
            this.binding = binding
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback before the binding is dropped, so the web view no longer holds a
        // lambda that reaches this fragment.
        binding?.certificateRequestWebContent?.onScrollChangedCallback = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        closeOnPause = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is started before its `action` and `uiBlocking` streams are observed.
        viewModel.start()
        viewModel.action.observe(this, Observer {
            handleAction(this, it)
        })
        viewModel.uiBlocking.observe(this, Observer {
            handleUiBlocking(this, it)
        })
    }

    /**
     * Dispatches each action marker to its UI effect. `fragment` is always this instance, passed
     * in by the observers.
     */
    private fun handleAction(fragment: DeclarationFragment, action: ActionMarker) {
        when (action) {
            is CommonActions.DeclarationActionError -> {
                val resources = fragment.resources
                // A null error message falls back to a generic "something went wrong" string.
                val message = action.message
                    ?: resources.getString(R.string.certificate_request_something_went_wrong)
                // The request code doubles as the popup's tag. A title is added only when the
                // action carries one.
                PopupConfirmation.newMessageInstance(DECLARATION_ERROR_POPUP_REQUEST_CODE, message)
                    .requestPositiveButton(resources.getString(android.R.string.ok))
                    .setEventProcessingRequired(true).also { popup ->
                        action.title?.let { title ->
                            popup.requestTitle(title)
                        }
                    }
                    .show(fragment.childFragmentManager, DECLARATION_ERROR_POPUP_REQUEST_CODE.toString())
            }

            is CommonActions.OpenWebPage -> {
                // Cleared before handing the link to another app.
                fragment.closeOnPause = false
                CommonUtils.openLinkInExternalApp(fragment.requireContext(), action.url)
            }

            is CommonActions.SharePage -> {
                fragment.closeOnPause = false
                // Adds a download dialog that fetches the URL under a fixed PDF file name and then
                // shares it, tagged with the SHARE type name. `commitAllowingStateLoss` keeps the
                // commit from throwing if the state is already saved.
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(
                        CertificateRequestPlugin.diComponent.downloadFragmentFactory.createDownloadDialogFragment(
                            DownloadByUrlRequest(
                                action.url,
                                "Application_for_certificate_issuance.pdf",
                                AttachmentLocalActionType.SHARE
                            )
                        ),
                        AttachmentLocalActionType.SHARE.name
                    )
                    .commitAllowingStateLoss()
            }

            CommonActions.Next -> {
                // The sheet is dismissed after the view model reports that signing succeeded.
                fragment.closeOnPause = false
                fragment.requireDialog().dismiss()
            }

            CommonActions.Close -> {
                // Finishes the whole hosting activity, not only this sheet.
                fragment.requireActivity().finish()
            }

            CommonActions.PrepareToGoWeb -> {
                // The dialog's item clicks return to this fragment as `getByEmail` or `goToWeb`.
                EditRequestDialogItemClickListener.showEditRequestDialog(
                    fragment.childFragmentManager,
                    fragment.requireContext()
                )
            }
            // Posted by the first clickable span of the view model's agreement text.
            OpenPersonalDataAgreement -> {
                PersonalDataFragment.show(fragment.childFragmentManager)
            }
        }
    }

    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    @CallSuper
    override fun onItemClicked(itemId: Int, itemPosition: Int) {
        super.onItemClicked(itemId, itemPosition)
    }

    private fun handleUiBlocking(fragment: DeclarationFragment, blocked: Boolean?) {
        when (blocked) {
            // Uses the activity's fragment manager, so the progress screen belongs to the activity
            // rather than to this sheet's child fragments. A null value is ignored.
            true -> BlockingProgressFragment.show(fragment.requireActivity().supportFragmentManager)
            false -> BlockingProgressFragment.hide(fragment.requireActivity().supportFragmentManager)
            null -> Unit
        }
    }

    companion object {
        /**
         * Attaches an empty arguments bundle and uses the class's canonical name as the fragment
         * tag.
         */
        fun show(fm: FragmentManager): DeclarationFragment =
            DeclarationFragment().apply {
                arguments = Bundle()
                show(fm, DeclarationFragment::class.java.canonicalName)
            }
    }
}
