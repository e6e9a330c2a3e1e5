/*
 * Shows a screen where the user picks a certificate and reviews the attached files before sending
 * them for signing, then hands the chosen certificate back to the hosting activity. In
 * onViewCreated the arguments are read first, because both the attachment card viewer and the
 * certificate selection component are built from them. Two flows from the component then drive the
 * UI. Each non-null selected-item emission rebuilds a single list section with the certificate
 * info followed by the attachment cards. The selected-certificate flow stores the value and shows
 * or hides the signing button. A sign click returns that stored certificate with RESULT_OK and
 * finishes the activity.
 */
package ru.gardetra.sbis.edo.passage.passage_signing_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.EnumSet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AttachmentHiddenState
import ru.gardetra.sbis.attachments.decl.attachment_list.data.ComplexCatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.databinding.EdopasSigningInfoFragmentBinding
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Фрагмент экрана выбора сертификата и отображения информации о вложенных файлах при отпарвке на подписание.
 *
 */
class PassageSigningInfoFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null outside the view's
     * lifetime, and every use goes through binding?.
     */
    private var binding: EdopasSigningInfoFragmentBinding? = null

    /**
     * Read from the fragment arguments in onViewCreated, and it must be assigned before
     * createCardListViewer and createCertificateSelectionComponent run, since both read it.
     */
    private lateinit var args: PassageSigningInfoArgs

    /**
     * Holds the latest value of the component's selectedCertificate flow, and onSignClick reads
     * it.
     */
    private var selectedCertificate: Certificate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EdopasSigningInfoFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails immediately if the fragment was created without a bundle holding ARG_KEY, as
        // newInstance puts it.
        args = checkNotNull(arguments?.getParcelable(ARG_KEY))

        // Relies on binding, which onCreateView has already set by this point.
        bindClickListeners()

        val attachmentListViewer = createCardListViewer()
        // The attachment section is built once here and reused on every certificate emission, so
        // only the leading certificate item changes between rebuilds.
        val attachmentCardListSection = attachmentListViewer.asAttachmentSection()

        val certificateSelectionComponent = createCertificateSelectionComponent()

        viewLifecycleOwner.lifecycleScope.launch {
            // A null emission is skipped, leaving whatever is on screen, including the progress
            // bar if nothing has arrived yet.
            certificateSelectionComponent.selectedItem.collect { selectedCertificateInfo ->
                selectedCertificateInfo ?: return@collect
                // The scope is cancelled with the view, so updates stop after onDestroyView.
                binding?.apply {
                    // The certificate info item always comes first, followed by the attachment
                    // cards, all within one section.
                    val itemsList = mutableListOf<Item<*, *>>().apply {
                        add(selectedCertificateInfo)
                        addAll(attachmentCardListSection)
                    }
                    val section = Section(
                        data = itemsList,
                        options = Options()
                    )
                    edopasList.setListData(
                        data = Sections(
                            SectionsHolder(
                                sections = listOf(section),
                                forceBackgroundColor = ForceBackgroundColor.DARK
                            )
                        )
                    )
                    // The list replaces the progress bar only after the first non-null selection
                    // arrives.
                    edopasList.visibility = View.VISIBLE
                    edopasProgressBar.visibility = View.GONE
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            certificateSelectionComponent.selectedCertificate.collect {certificate ->
                selectedCertificate = certificate
                binding?.apply {
                    // The button is shown only while a certificate is selected, which keeps
                    // onSignClick from normally seeing a null value.
                    edopasSigningButton.visibility = if (certificate != null) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun createCardListViewer(): AttachmentCardListViewer {
        return EdoPassagePlugin.attachmentListViewerFactory.get()
            .createAttachmentCardListViewer()
            .apply {
                attachToAndroidComponent(this@PassageSigningInfoFragment)
                // Restricts the viewer to the attachment ids from the arguments, with every hidden
                // state included, and passes the mainDoc and serviceDoc flags as extra parameters.
                setAppliedFilterParams(
                    AppliedFilterParams(
                        attachmentLocalIds = args.attachmentLocalIds,
                        hiddenState = AttachmentHiddenState.ALL,
                        params = mapOf(
                            "mainDoc" to true,
                            "serviceDoc" to true
                        )
                    )
                )
                setCatalogParams(
                    ComplexCatalogParams(
                        blObjectName = args.blObjectName
                    )
                )
                // complementOf allows every AttachmentActionType except DELETE, RENAME and SIGN,
                // so any other enum value is allowed here without being listed.
                setAllowedActions(
                    EnumSet.complementOf(
                        EnumSet.of(
                            AttachmentActionType.DELETE,
                            AttachmentActionType.RENAME,
                            AttachmentActionType.SIGN
                        )
                    )
                )
            }
    }

    private fun createCertificateSelectionComponent(): CertificateSelectionComponent {
        return EdoPassagePlugin.certificateSelectionComponentFactory.get()
            .getOrCreateCertificateSelectionComponent(
                owner = this,
                certificatesProvider = args.certificatesProvider
            )
    }

    private fun bindClickListeners() {
        binding?.apply {
            edopasSigningButton.setOnClickListener(::onSignClick)
            edopasToolbar.leftIcon.setOnClickListener(::onBackClick)
        }
    }

    /**
     * Puts the certificate under SELECTED_CERTIFICATE_KEY, sets RESULT_OK on the activity and
     * finishes it. A null selection is handed to safeThrow instead of producing a result.
     */
    private fun onSignClick(@Suppress("UNUSED_PARAMETER") v: View) {
        selectedCertificate?.also { certificate ->
            requireActivity().apply {
                val resultIntent = Intent().apply {
                    putExtra(SELECTED_CERTIFICATE_KEY, certificate)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        } ?: safeThrow(IllegalStateException("SelectedCertificate is null"))
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Delegates to the activity's own back handling instead of returning a result here.
        requireActivity().onBackPressed()
    }

    companion object {

        /**
         * Bundle key shared by newInstance and onViewCreated, so both must use the same constant.
         */
        private const val ARG_KEY = "PassageSigningInfoFragment_args"
        /**
         * Extra key under which the caller finds the certificate in the result intent.
         */
        private const val SELECTED_CERTIFICATE_KEY = "PassageSigningInfo_selected_certificate"

        /**
         * Stores args under ARG_KEY, which is the bundle entry onViewCreated requires.
         */
        internal fun newInstance(args: PassageSigningInfoArgs): Fragment = PassageSigningInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_KEY, args)
            }
        }
    }
}
