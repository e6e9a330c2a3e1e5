package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на отображение ошибки при попытке входа в систему с использованием соц. сети
 *
 */
internal object ShowSocialMediaErrorCommand

    : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fr: EntryFragment,
        fm: FragmentManager,
    ) = showSocialMediaErrorDialog(fr, fm)

    /**
     * Показать сообщение об ошибке при попытке входа в систему с использованием соц. сети
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun showSocialMediaErrorDialog(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // Context, title and message are taken from the fragment when the command runs.
        // requireContext throws IllegalStateException if the fragment is not attached.
        AuthDialogHelper.showMessageDialog(
            dialogCode = AuthDialogHelper.DIALOG_CODE_ERROR,
            dialogTag = AuthDialogHelper.DIALOG_CODE_ERROR_TAG,
            fm = fm,
            context = fr.requireContext(),
            positiveClose = false,
            title = fr.getString(R.string.auth_common_login_error),
            text = fr.getString(R.string.auth_common_login_error_comment)
        )
    }

}
