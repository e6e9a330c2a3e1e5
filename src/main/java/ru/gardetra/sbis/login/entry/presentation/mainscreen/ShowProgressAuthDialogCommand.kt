package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на отображение диалога прогрессинга закрепленного за [EntryFragment].
 *
 * @param message текст сообщения на диалоге прогресса
 *
 */
internal class ShowProgressAuthDialogCommand(

    private val message: String,
) : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fr: EntryFragment,
        fm: FragmentManager,
    ) = showProgressAuthDialog(fr, fm)

    /**
     * Показать диалог загрузки
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun showProgressAuthDialog(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // Unlike the host-connecting dialog, there is no existence check here, so every call goes
        // to AuthDialogHelper. The tag must match HideProgressAuthDialogCommand.
        AuthDialogHelper.showProgressDialog("BaseDialogFragment.DIALOG_PROGRESS_TAG", message, fm)
    }
}
