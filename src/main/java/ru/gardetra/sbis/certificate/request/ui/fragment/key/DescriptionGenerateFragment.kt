/*
 * Binds DescriptionGenerateViewModel to its layout and turns the view model's actions into UI.
 * Close finishes the host activity. ActionGenerateError opens a confirmation popup that asks
 * whether to close. The fragment receives the popup's callbacks itself. Yes finishes the activity,
 * and No or cancelling asks the view model to retry generation. Each callback checks ALERT_ID, so
 * callbacks from other popups are ignored.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment.key

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.certificate.request.impl.databinding.CertificateRequestDescriptionGenerationBinding
import ru.gardetra.sbis.certificate.request.ui.model.CertificateRequestViewModelFactory
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Страница с ошибкой генерации ключа
 */
class DescriptionGenerateFragment : Fragment(
), PopupConfirmation.DialogCancelListener, PopupConfirmation.DialogYesNoWithTextListener {

    internal val viewModel by lazy {
        ViewModelProvider(
            this,
            CertificateRequestViewModelFactory(CertificateRequestPlugin.diComponent.repository)
        ).get(DescriptionGenerateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CertificateRequestDescriptionGenerationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.action.observe(viewLifecycleOwner,
            { action ->
                when (action) {
                    is ActionGenerateKey.Close -> requireActivity().finish()
                    is ActionGenerateKey.ActionGenerateError -> {
                        resources.run {
                            // The text is the error message, or a generic fallback, then a space
                            // and the close warning. A title is set only when the action carries
                            // one. The popup is shown in the child fragment manager, tagged with
                            // ALERT_ID as a string.
                            PopupConfirmation.newMessageInstance(ALERT_ID, StringBuilder(action.message ?: getString(R.string.certificate_request_something_went_wrong)).append(" ").append(getString(R.string.certificate_request_close_due_to_error_warning)))
                                .requestPositiveButton(getString(R.string.certificate_request_close_yes))
                                .requestNegativeButton(getString(R.string.certificate_request_close_no))
                                .setEventProcessingRequired(true)
                                .apply {
                                    action.title?.let {
                                        requestTitle(it)
                                    }
                                }
                                .show(childFragmentManager, ALERT_ID.toString())
                        }
                    }
                }
            }
        )
    }

    override fun onNo(id: Int, text: String?) {
        if (id == ALERT_ID) {
            viewModel.onUserDecidesToRetryGeneration()
        }
    }

    override fun onYes(id: Int, text: String?) {
        if (id == ALERT_ID) {
            requireActivity().finish()
        }
    }

    /**
     * Closing the popup without choosing is treated like No, so generation is retried rather than
     * the activity being closed.
     */
    override fun onCancel(id: Int) {
        if (id == ALERT_ID) {
            viewModel.onUserDecidesToRetryGeneration()
        }
    }

    companion object {
        /**
         * Identifies this popup both in the callbacks and as its fragment tag.
         */
        private const val ALERT_ID = 11102021
    }
}
