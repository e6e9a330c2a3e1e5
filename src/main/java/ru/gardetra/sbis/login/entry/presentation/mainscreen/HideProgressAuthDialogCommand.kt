package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на удаление диалога прогрессинга закрепленного за [EntryFragment].
 *
 */
internal object HideProgressAuthDialogCommand

    : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fr: EntryFragment,
        fm: FragmentManager,
    ) = hideProgressAuthDialog(fr, fm)

    /**
     * Скрыть диалог прогресса
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun hideProgressAuthDialog(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // The tag must match the one ShowProgressAuthDialogCommand passes to showProgressDialog. A
        // different string would not refer to the shown progress dialog.
        AuthDialogHelper.hideDialog(fm, "BaseDialogFragment.DIALOG_PROGRESS_TAG")
    }
}
