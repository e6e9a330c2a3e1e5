/*
 * Shows a dialog whose texts come from the configuration stored in the parent fragment's
 * PinCodeFeatureImpl. It sends the typed code to that feature when the button is pressed or, in
 * INPUT_COMPLETION mode, as soon as the configured number of characters has been typed. It then
 * reacts to the feature's error, clearCode and close LiveData, and reports cancellation back.
 */
package ru.gardetra.sbis.pin_code.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import ru.gardetra.sbis.pin_code.R
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Окно ввода кода: заголовок и описание из настроек ввода, поле кода, кнопка подтверждения и
 * повторного запроса. Проверяет код [PinCodeFeatureImpl] фрагмента, поверх которого окно открыто.
 */
internal class PinCodeFragment : DialogFragment() {

    /**
     * Looked up from the parent fragment's ViewModelStore on each access, the same store that
     * holds the instance on which show ran; requireParentFragment throws if the dialog has no
     * parent fragment.
     */
    private val feature: PinCodeFeatureImpl<*>
        get() = ViewModelProvider(requireParentFragment()).get(PinCodeFeatureImpl::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pin_code_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val feature = feature
        // Without a configuration there is nothing to display, so the dialog dismisses itself and
        // sets up no listeners.
        val configuration = feature.configuration ?: return dismiss()
        val code = view.findViewById<EditText>(R.id.pin_code_edit_text)
        val codeLayout = view.findViewById<TextInputLayout>(R.id.pin_code_edit_text_layout)
        view.findViewById<TextView>(R.id.pin_code_header_title).setText(configuration.header)
        // The description string takes priority; descriptionText is used only when it is null, and
        // the comment is empty when both are null.
        view.findViewById<TextView>(R.id.pin_code_comment).text =
            configuration.description ?: configuration.descriptionText
        view.findViewById<View>(R.id.pin_code_header_btn).setOnClickListener {
            feature.onCodeEntered(code.text.toString())
        }
        view.findViewById<View>(R.id.pin_code_retry).setOnClickListener { feature.onRetry() }
        // Example: with length 4 and INPUT_COMPLETION, typing the fourth character sends the
        // check. With BUTTON, only the header button sends the code.
        code.doAfterTextChanged { text ->
            if (configuration.confirmationType == ConfirmationType.INPUT_COMPLETION && text?.length == configuration.length) {
                feature.onCodeEntered(text.toString())
            }
        }
        // A null error clears the field's error display.
        feature.error.observe(viewLifecycleOwner) { codeLayout.error = it }
        // The null check skips the reset value that show writes, so only a real request clears the
        // field.
        feature.clearCode.observe(viewLifecycleOwner) { if (it != null) code.text = null }
        // Allows state loss, so a close that arrives after the host's state was saved does not
        // throw.
        feature.close.observe(viewLifecycleOwner) { if (it != null) dismissAllowingStateLoss() }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        // Notifies the feature after the base handling, so onCanceled fires when the user
        // dismisses the dialog with back or an outside tap.
        feature.onCancel()
    }

    companion object {
        const val TAG = "PinCodeFragment"
    }
}
