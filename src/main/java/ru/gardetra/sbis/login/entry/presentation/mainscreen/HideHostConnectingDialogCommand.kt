package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на удаление диалога получения данных с Хоста
 *
 */
internal object HideHostConnectingDialogCommand

    : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fragment: EntryFragment,
        fm: FragmentManager,
    ) = hideHostConnectingDialog(fragment, fm)

    /**
     * Скрыть диалог получения данных с Хоста
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun hideHostConnectingDialog(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // This tag must match the one ShowHostConnectingDialogCommand shows the dialog with.
        // Otherwise hideDialog is given a different tag from the one the dialog was shown under.
        AuthDialogHelper.hideDialog(
            fm,
            "DISCOVERY_HOST_CONNECTING_DIALOG_FRAGMENT_TAG"
        )
    }
}
