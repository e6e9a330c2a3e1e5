/*
 * Builds a simple confirmation popup from three string resources and hands it to the delegate to
 * show. The resources are resolved on each click through the given Resources, so the texts follow
 * the current configuration.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import androidx.annotation.StringRes
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Кнопка для запуска диалогового окна подтверждения.
 */
internal class ShowConfirmationDialog(
    @StringRes private val titleRes: Int,
    @StringRes private val positiveButtonRes: Int,
    @StringRes private val negativeButtonRes: Int
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, view: ButtonView) {
        delegate.showDialog(
            PopupConfirmation.newSimpleInstance(33332).also {
                // The setup runs inside also, so showDialog receives the instance returned by
                // newSimpleInstance, not the result of this call chain.
                it.requestTitle(resources.getString(titleRes))
                    .requestPositiveButton(resources.getString(positiveButtonRes), false)
                    .requestNegativeButton(resources.getString(negativeButtonRes))
                    .setEventProcessingRequired(true)
            }
        )
    }
}
