/*
 * Presents the power of attorney statement as a sheet whose layout is bound to a PoaViewModel, and
 * turns the view model's LiveData signals into UI work. onViewCreated attaches the attachment
 * viewer, starts the scenario and observes two streams: action markers go to handleAction, which
 * opens menus, download and confirmation dialogs or external links, or closes the screen, and the
 * busy flag goes to handleUiBlocking. The inherited closeOnPause flag is cleared on creation and
 * before a Next dismissal, and set on cancel. The dialog callbacks only forward to the
 * EditRequestDialogItemClickListener defaults or to the view model.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.poa

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionType
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestPowerOfAttorneyBinding
import ru.gardetra.sbis.certificate.request.ui.fragment.BaseSheetFragment
import ru.gardetra.sbis.certificate.request.ui.model.ActionMarker
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.certificate.request.ui.model.CommonActions
import ru.gardetra.sbis.certificate.request.ui.model.EditRequestDialogItemClickListener
import ru.gardetra.sbis.certificate.request.ui.view.BlockingProgressFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент заявления на доверенность
 */
internal class PoaFragment : BaseSheetFragment(), AndroidComponent, EditRequestDialogItemClickListener {

    /**
     * Created lazily and scoped to this fragment through ViewModelProvider, using a factory built
     * from the plugin's DI repository; it is first touched in onCreateView when the binding
     * receives it.
     */
    private val viewModel: PoaViewModel by lazy {
        ViewModelProvider(this, CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)).get(PoaViewModel::class.java)
    }

    override fun getFragment(): Fragment {
        return this
    }

    /**
     * Components that use this AndroidComponent get the child manager, so fragments they add
     * belong to this sheet rather than to the activity.
     */
    override fun getSupportFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    /**
     * These edit request dialog choices only delegate to the view model.
     */
    override fun getByEmail() {
        viewModel.getByEmail()
    }

    override fun goToWeb() {
        viewModel.goToWeb()
    }

    /**
     * Cancelling stops the view model's scenario and sets closeOnPause to true, the opposite of
     * the Next path, which clears it before dismissing.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.stopScenario()
        closeOnPause = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every new instance starts with closeOnPause false, so it becomes true only after a
        // cancel.
        closeOnPause = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CertificateRequestPowerOfAttorneyBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * This override and the ones below only pick the EditRequestDialogItemClickListener
     * implementation through a qualified super call.
     */
    @CallSuper
    override fun onItemClicked(position: Int, itemId: Int) {
        super<EditRequestDialogItemClickListener>.onItemClicked(position, itemId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attachmentCardListViewer.attachToAndroidComponent(this)
        viewModel.start()
        // Both observers use the fragment itself as lifecycle owner and pass it into the static
        // companion handlers.
        viewModel.action.observe(this, Observer { marker -> handleAction(this, marker) })
        viewModel.uiBlocking.observe(this, Observer { b -> handleUiBlocking(this, b) })
    }

    override fun onYes(requestCode: Int) {
        super<EditRequestDialogItemClickListener>.onYes(requestCode)
    }

    override fun onItemClicked(position: Int, text: String?) {
        super<EditRequestDialogItemClickListener>.onItemClicked(position, text)
    }

    override fun onItemClicked(position: Int, button: PopupConfirmation.Button) {
        super<EditRequestDialogItemClickListener>.onItemClicked(position, button)
    }

    companion object {
        /**
         * Its string form is also the tag of the error dialog, so the dialog can be found in the
         * child manager.
         */
        private const val DECLARATION_ACTION_REQUEST_CODE = 11102021

        fun show(fm: FragmentManager) {
            PoaFragment().show(fm, PoaFragment::class.java.canonicalName)
        }

        /**
         * Kept in the companion and given the fragment explicitly; markers that match no branch
         * fall through to the empty else.
         */
        private fun handleAction(fragment: PoaFragment, marker: ActionMarker) = when (marker) {
            is ShowMenu -> {
                val res = fragment.resources
                val getFile = DefaultItem(
                    res.getString(R.string.certificate_request_poa_action_share_empty_doc),
                    icon = SbisMobileIcon.Icon.smi_share,
                    onClick = fragment.viewModel.onPrintClick
                )

                val resetAttach = DefaultItem(
                    res.getString(R.string.certificate_request_poa_action_error),
                    icon = SbisMobileIcon.Icon.smi_edit,
                    onClick = fragment.viewModel.onFixInBrowserClick
                )

                val anchorView: View
                // The menu is chosen by isForUpload. When true, it lists share, gallery, camera
                // and fix in browser, anchored to the panel start button. When false, it lists
                // share, fix in browser and delete, anchored to the done button.
                val menu = if (marker.isForUpload) {
                    val getFromGallery =  DefaultItem(
                        res.getString(R.string.certificate_request_poa_action_from_gallery),
                        icon = SbisMobileIcon.Icon.smi_gallery,
                        onClick = fragment.viewModel.onTakFromGalleryClick
                    )
                    val takePicture =  DefaultItem(
                        res.getString(R.string.certificate_request_poa_action_take_photo),
                        icon = SbisMobileIcon.Icon.smi_camera,
                        onClick = fragment.viewModel.onTakePictureClick
                    )
                    // requireView needs the fragment's view to exist, so this branch runs only
                    // while the view is alive.
                    anchorView = fragment.requireView().findViewById(R.id.certificate_request_button_panel_start)
                    SbisMenu(children = listOf(getFile, getFromGallery, takePicture, resetAttach))
                } else {
                    val deleteAttach =  DefaultItem(
                        res.getString(R.string.certificate_request_poa_action_remove),
                        icon = SbisMobileIcon.Icon.smi_delete,
                        onClick = fragment.viewModel.onDeleteClick
                    )
                    anchorView = fragment.requireView().findViewById(R.id.certificate_request_button_done)
                    SbisMenu(children = listOf(getFile, resetAttach, deleteAttach))
                }

                // The menu is hosted in the child manager, aligned to the anchor's right edge, and
                // leaves the background undimmed.
                menu.showMenuWithScreenAlignment(
                    fragmentManager = fragment.childFragmentManager,
                    anchor = anchorView,
                    horizontalAlignment = HorizontalAlignment.RIGHT,
                    dimType = DimType.NONE
                )
            }

            is CommonActions.SharePage ->
                fragment.childFragmentManager.beginTransaction().add(
                    CertificateRequestPlugin.diComponent.downloadFragmentFactory.createDownloadDialogFragment(
                        DownloadByUrlRequest(
                            marker.url, "poa.pdf", AttachmentLocalActionType.SHARE
                        )
                    ),
                    AttachmentLocalActionType.SHARE.name
                ).commitAllowingStateLoss()

            is CommonActions.PrepareToGoWeb -> EditRequestDialogItemClickListener.showEditRequestDialog(fragment.childFragmentManager, fragment.requireContext())

            is CommonActions.OpenWebPage -> CommonUtils.openLinkInExternalApp(fragment.requireContext(), marker.url)

            is CommonActions.DeclarationActionError -> {
                // Uses the marker's message when it has one, otherwise the generic "something went
                // wrong" string.
                val declarationAction = PopupConfirmation.newMessageInstance(
                    DECLARATION_ACTION_REQUEST_CODE,
                    marker.message ?: fragment.resources.getString(R.string.certificate_request_something_went_wrong)
                )
                declarationAction
                    .requestPositiveButton(fragment.resources.getString(android.R.string.ok))
                    .setEventProcessingRequired(true)
                    .also {
                        // The title is set only when the marker carries one; otherwise the dialog
                        // shows just the message and an OK button.
                        marker.title?.run { it.requestTitle(this) }
                    }
                    .show(fragment.childFragmentManager, DECLARATION_ACTION_REQUEST_CODE.toString())
            }

            is CommonActions.Close -> fragment.requireActivity().finish()

            is CommonActions.Next -> fragment.run {
                // Unlike onCancel, this path leaves closeOnPause false and then dismisses the
                // sheet's dialog.
                closeOnPause = false
                // closeOnPause = false runs before the dismiss.
                requireDialog().dismiss()
            }

            else -> {}
        }

        /**
         * A null value, such as before the first post, does nothing. The blocking progress is
         * hosted in the activity's fragment manager, not in this sheet's child manager.
         */
        private fun handleUiBlocking(fragment: PoaFragment, busy: Boolean?) = when (busy) {
            true -> BlockingProgressFragment.show(fragment.requireActivity().supportFragmentManager)
            false -> BlockingProgressFragment.hide(fragment.requireActivity().supportFragmentManager)

            else -> {}
        }
    }
}
