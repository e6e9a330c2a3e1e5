/*
 * Shows a bottom sheet that asks the user to confirm a certificate operation through MyDSS. The
 * sheet is fixed fully expanded and cannot be swiped away. The operation is put into the arguments
 * bundle by newInstance and read back lazily the first time operation is accessed. The only wired
 * interaction is the cancel area. Its click is forwarded to the parent fragment, which must
 * implement ConfirmationDialogCallbacks to receive either the cancel or an error message. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.certificate_activation.confirmation.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.confirmation.ConfirmationDialogCallbacks
import ru.gardetra.sbis.certificate_activation.databinding.CertactFragmentDssConfirmationBinding
import ru.gardetra.sbis.cryptography.generated.CertificateOperation

/**
 * Bundle key shared by newInstance, which writes the operation, and operationLazy, which reads it
 * back.
 */
private const val DSS_OPERATION = "DSS_OPERATION"

/**
 * Диалог, предлагающий подтвердить операцию использования СЭП посредством MyDSS
 */
class MyDssConfirmationFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared there so the fragment does not
     * keep the destroyed view hierarchy.
     */
    private var binding: CertactFragmentDssConfirmationBinding? = null

    /**
     * Arguments are read on first access only, so operation must not be touched before they are
     * set; requireArguments throws for an instance built without arguments, and a missing key
     * yields null.
     */
    private val operationLazy = lazy { requireArguments().getParcelable<CertificateOperation>(DSS_OPERATION) }

    /**
     * @return операция, подтверждение использования которой запросили
     */
    val operation get() = operationLazy.value

    /**
     * Сообщает родительскому фрагменту об отмене операции или об ошибке, если операция отсутствует
     */
    private fun onCancelClick(view: View) {
        // If there is no parent fragment, or it does not implement the callbacks, the click does
        // nothing at all.
        val parent = parentFragment as? ConfirmationDialogCallbacks ?: return
        val operation = operation
        // A null operation cannot be reported as canceled, so the parent receives a localized
        // error message instead.
        if (operation == null) {
            parent.onMyDssConfirmationError(getString(R.string.certact_mydss_confirmation_operation_could_not_be_canceled))
            return
        }
        parent.onMyDssConfirmationDialogCancel(operation)
    }


    companion object {
        /**
         * @param operation операция, подтверждение использования которой запрашивается
         * @return новый экземпляр диалога подтверждения операции
         */
        fun newInstance(operation: CertificateOperation) = MyDssConfirmationFragment().apply {
            arguments = Bundle().apply { putParcelable(DSS_OPERATION, operation) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied here because setStyle has to run before the dialog is built in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, ru.gardetra.sbis.design.design_dialogs.R.style.TransparentBottomSheetTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // Opens fully expanded with hiding, cancel and dragging disabled, so the sheet cannot be
        // swiped or collapsed away.
        with((this as BottomSheetDialog).behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isCancelable = false
            isDraggable = false
            skipCollapsed = true
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CertactFragmentDssConfirmationBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data-binding expressions in the layout that observe LiveData follow this fragment's
        // lifecycle.
        binding?.lifecycleOwner = this
        binding?.certactMydssConfirmationCancelArea?.setOnClickListener(::onCancelClick)
    }
}
