/*
 * Asks the user to confirm sending logs before anything is sent. The dialog shows the total size
 * from its arguments and keeps the send button disabled until the confirmation checkbox is
 * checked. newInstance stores the size string under LOGGING_TOTAL_SIZE. addContent then inflates
 * the themed layout into the base alert's content container and wires the buttons. Confirming
 * calls onYes with request code 500 on the first listener found, then dismisses, while cancelling
 * only dismisses.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.databinding.LoggingSendLogDialogBinding
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Диалог подтверждения отправки логов.
 */
internal class SendLogDialogFragment : PopupConfirmation() {

    companion object {
        /** Ключ общего размера логов. */
        const val LOGGING_TOTAL_SIZE = "LOGGING_TOTAL_SIZE"
        /** @SelfDocumented */
        fun newInstance(totalSize: String): BaseAlertDialogFragment =
            SendLogDialogFragment().apply {
                // The size goes into the arguments bundle rather than a field, so it is still
                // available after the system recreates the fragment.
                getOrCreateArguments().putString(LOGGING_TOTAL_SIZE, totalSize)
            }
    }

    private fun confirmSend(view: View) {
        val outerListener = getOuterListenerOrNull()
        // Listeners are tried in order: outer listener, target fragment, parent fragment, then
        // hosting activity. The first one that implements DialogYesNoWithTextListener receives the
        // call. If none does, no confirmation is delivered, but the dialog still closes.
        when {
            outerListener is PopupConfirmation.DialogYesNoWithTextListener -> outerListener
            targetFragment is PopupConfirmation.DialogYesNoWithTextListener -> targetFragment as PopupConfirmation.DialogYesNoWithTextListener
            parentFragment is PopupConfirmation.DialogYesNoWithTextListener -> parentFragment as PopupConfirmation.DialogYesNoWithTextListener
            activity is PopupConfirmation.DialogYesNoWithTextListener -> activity as PopupConfirmation.DialogYesNoWithTextListener
            else -> null
        }?.onYes(500, null)
        dismiss()
    }

    /** @SelfDocumented */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /** @SelfDocumented */
    private fun updateSuccessButtonState(binding: LoggingSendLogDialogBinding, view: View) {
        // This is recomputed from the checkbox's current value on every click, so unchecking the
        // box disables the send button again.
        val isEnabled = binding.loggingConfirmationCheckbox.value == SbisCheckboxValue.CHECKED
        val state = if (isEnabled) SbisButtonState.ENABLED else SbisButtonState.DISABLED
        binding.loggingSuccessButton.state = state
    }

    override fun addContent(container: View) {
        val target = container.findViewById<FrameLayout>(ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container)
        val layoutInflater = requireActivity().layoutInflater
        val themedInflater = getThemedInflater(layoutInflater)
        val binding = LoggingSendLogDialogBinding.inflate(themedInflater, target, true)
        // The button starts disabled, so confirmSend can only run after a checkbox click has
        // switched the button to ENABLED.
        binding.loggingSuccessButton.state = SbisButtonState.DISABLED

        // A missing argument becomes an empty string, so the size text is still formatted without
        // a null.
        val totalSize = arguments?.getString(LOGGING_TOTAL_SIZE).orEmpty()
        binding.loggingTotalSize.text = getString(R.string.logging_confirmation_total_size_text, totalSize)

        binding.loggingSuccessButton.setOnClickListener(::confirmSend)
        binding.loggingDismissButton.setOnClickListener(::onCancelClick)
        binding.loggingConfirmationCheckbox.setOnClickListener {
            updateSuccessButtonState(binding, it)
        }
    }

    /**
     * Uses the same theme lookup as LogPackagesFragment: the loggingTheme attribute if it
     * resolves, otherwise LoggingLightTheme, applied by cloning the inflater into a
     * ContextThemeWrapper.
     */
    override fun getThemedInflater(inflater: LayoutInflater): LayoutInflater {
        val themeId = context?.let { ThemeUtil.getDataFromAttrOrNull(it, R.attr.loggingTheme, false) }
            ?: R.style.LoggingLightTheme
        val wrapper = ContextThemeWrapper(context, themeId)
        return inflater.cloneInContext(wrapper)
    }

}
