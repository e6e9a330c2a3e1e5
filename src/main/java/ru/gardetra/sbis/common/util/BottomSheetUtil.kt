package ru.gardetra.sbis.common.util

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior as CustomBottomSheetBehavior
import ru.gardetra.sbis.design_dialogs.fragment.CustomBottomSheetDialog

/**
 * Переводит BottomSheetDialog в состояние Expandend, задерживаясь в этом состоянии при попытке свайпнуть вниз
 */
private fun expandBottomSheet(dialogInterface: DialogInterface) {
    // Throws ClassCastException for any other dialog type.
    val bottomSheetDialog: CustomBottomSheetDialog = dialogInterface as CustomBottomSheetDialog
    val bottomSheetView = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)
    if (bottomSheetView != null) {
        val bottomSheetBehavior = CustomBottomSheetBehavior.from(bottomSheetView)
        // 3 - развёрнутое состояние
        bottomSheetBehavior.state = 3
        // With this set, the sheet never settles in the collapsed state.
        bottomSheetBehavior.skipCollapsed = true
    }
}

/**
 * Возвращает этот диалог с эффектом переведения bottom sheet в состояние Expanded в момент открытия.
 */
fun Dialog.skipCollapseState() = apply { setOnShowListener { dialog -> expandBottomSheet(dialog) } }
