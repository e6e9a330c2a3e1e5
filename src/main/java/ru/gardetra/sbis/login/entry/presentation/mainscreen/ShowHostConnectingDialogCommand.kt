package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на отображение диалога получения данных с Хоста
 *
 * @param message текс диалога
 *
 */
internal class ShowHostConnectingDialogCommand(

    private val message: String,
) : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fragment: EntryFragment,
        fm: FragmentManager,
    ) = showHostConnectingDialog(fragment, fm)

    /**
     * Отобразить диалог получения данных с Хоста, если он ещё не показан
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun showHostConnectingDialog(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // A second dialog is not added when one with this tag already exists, so repeated calls
        // keep the first dialog and its message. The tag must match
        // HideHostConnectingDialogCommand.
        if (fm.findFragmentByTag("DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG") == null) {
            AuthDialogHelper.showProgressDialog(
                "DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG",
                message,
                fm
            )
        }

    }
}
