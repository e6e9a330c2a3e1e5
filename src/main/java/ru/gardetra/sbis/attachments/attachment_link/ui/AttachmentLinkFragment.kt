/*
 * Shows the link screen: it inflates the layout, builds its presenter through a Dagger component
 * fed from the fragment arguments, forwards switch and copy clicks to the presenter, and renders
 * what the presenter pushes back through the view methods. newInstance writes the entity name and
 * attachment id that createPresenter later reads. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import ru.gardetra.sbis.attachments.AttachmentsFeatureFacade
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.di.DaggerAttachmentLinkDIComponent
import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM
import ru.gardetra.sbis.attachments.databinding.AttachmentsLinkFragmentBinding
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Экран управления ссылкой
 */
internal class AttachmentLinkFragment : BasePresenterFragment<AttachmentLinkView, AttachmentLinkPresenter>(),
        AttachmentLinkView, Content {

    /**
     * Cleared in onDestroyView so the fragment does not hold the old view; _binding asserts
     * non-null, so any view call while no view exists throws.
     */
    private var binding: AttachmentsLinkFragmentBinding? = null
    private val _binding get() = binding!!

    /**
     * Hides only the content block; the stub and progress views are left as they are, and
     * displayData shows the content again.
     */
    override fun clearData() {
        _binding.attachmentsContent.isVisible = false
    }

    override fun inject() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttachmentsLinkFragmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set only when the hosting container implements HasToolbarTitle; otherwise
        // the call is skipped.
        ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
                ?.changeToolbarTitle(getString(R.string.attachments_link_label))
        _binding.attachmentsCopyBtnIcon.setText(SbisMobileIcon.Icon.smi_breakUp.character.toString())
        // The switch row and its checkbox call the same presenter handler, so either tap works the
        // same; the checked state shown comes from displayData.
        _binding.attachmentsPubliclyAvailableSwitcher.setOnClickListener { presenter.onPubliclyAvailableSwitcherClick() }
        _binding.attachmentsPubliclyAvailableSwitcherCheckbox.setOnClickListener { presenter.onPubliclyAvailableSwitcherClick() }
        _binding.attachmentsCopyBtn.setOnClickListener { presenter.onCopyLinkBtnClick() }
    }

    override fun createPresenter(): AttachmentLinkPresenter {
        // Reads both arguments written by newInstance; requireArguments and requireNotNull throw
        // if the fragment was created without them.
        return DaggerAttachmentLinkDIComponent.builder()
                .attachmentsDIComponent(AttachmentsFeatureFacade.diComponent)
                .blObjectName(requireNotNull(requireArguments().getString(BL_OBJECT_NAME_ARG)))
                .attachmentId(requireNotNull(requireArguments().getParcelable<AttachmentId>(ATTACHMENT_ID_ARG)))
                .build()
                .getPresenter()
    }

    override fun displayData(vm: AttachmentLinkVM) {
        // Enabled only when access may be changed and no change is in progress, e.g. canSwitch
        // true with switching true disables it. The label follows the permission alone.
        val isSwitcherEnabled = vm.canSwitchPubliclyAvailable && !vm.onPubliclyAvailableSwitching
        _binding.attachmentsPubliclyAvailableSwitcher.isEnabled = isSwitcherEnabled
        _binding.attachmentsPubliclyAvailableSwitcherCheckbox.isEnabled = isSwitcherEnabled
        _binding.attachmentsPubliclyAvailableSwitcherCheckbox.isChecked = vm.publiclyAvailable
        _binding.attachmentsPubliclyAvailableSwitcherProgressBar.isVisible = vm.onPubliclyAvailableSwitching
        _binding.attachmentsPubliclyAvailableSwitcherLabel.isEnabled = vm.canSwitchPubliclyAvailable
        _binding.attachmentsContent.isVisible = true
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage, Toast.LENGTH_LONG)
    }

    /**
     * Loading errors use the same long toast as other errors.
     */
    override fun showLoadingError(message: String) {
        showError(message)
    }

    /**
     * A null stub hides the stub view; otherwise its content is replaced and it is shown.
     */
    override fun updateEmptyView(stubViewContent: StubViewContent?) {
        if (stubViewContent != null) {
            _binding.attachmentsStubView.content = stubViewContent
            _binding.attachmentsStubView.visibility = View.VISIBLE
        } else {
            _binding.attachmentsStubView.visibility = View.GONE
        }
    }

    override fun showLoadingProcess(isLoading: Boolean) {
        _binding.attachmentsProgressBar.isVisible = isLoading
    }

    override fun getPresenterView(): AttachmentLinkView = this

    companion object {

        private const val BL_OBJECT_NAME_ARG: String = "bl_object_name_arg"
        private const val ATTACHMENT_ID_ARG: String = "attachment_id_arg"

        fun newInstance(blObjectName: String, attachmentId: AttachmentId): AttachmentLinkFragment =
                AttachmentLinkFragment().apply {
                    arguments = Bundle().apply {
                        putString(BL_OBJECT_NAME_ARG, blObjectName)
                        putParcelable(ATTACHMENT_ID_ARG, attachmentId)
                    }
                }
    }
}
