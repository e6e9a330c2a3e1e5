/*
 * Base for bottom-sheet dialog fragments that open fully expanded, skip the collapsed state and
 * can be swiped away. An optional callback from a subclass is attached when the dialog is built
 * and detached on dismiss. The hosting activity is finished when the fragment pauses, unless
 * closeOnPause is cleared first. It is also finished when the user answers "no" to a confirmation
 * that carries the CertificateErrorWithClose code.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.certificate.request.impl.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Базовый класс для диалогов с поддержкой шторки.
 */
internal abstract class BaseSheetFragment : BottomSheetDialogFragment(),
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Callback для доступа к событиям шторки.
     */
    open val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Признак, следует ли закрывать активити при паузе фрагмента.
     */
    var closeOnPause = true

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the custom
        // theme would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast works because the base class's default dialog is a BottomSheetDialog; a
        // subclass that returns another dialog type would throw here.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed and isHideable both on, dragging the sheet down hides it instead of
        // leaving it at peek height.
        behavior.skipCollapsed = true
        behavior.isHideable = true
        bottomSheetCallback?.let(behavior::addBottomSheetCallback)
        return dialog
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        bottomSheetCallback?.let { (dialog as BottomSheetDialog).behavior.removeBottomSheetCallback(it) }
        super.onDismiss(dialog)
    }

    /**
     * @see [PopupConfirmation.DialogYesNoWithTextListener.onYes]
     */
    override fun onYes(requestCode: Int, message: String?) {
        //no-op
    }

    /**
     * @see [PopupConfirmation.DialogYesNoWithTextListener.onNo]
     */
    override fun onNo(requestCode: Int, message: String?) {
        if (requestCode == DialogCodes.CertificateErrorWithClose) {
            requireActivity().finish()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // A subclass must set closeOnPause to false before anything that pauses this fragment,
        // such as opening another screen, or the whole activity closes.
        if (closeOnPause) {
            requireActivity().finish()
        }
    }
}
