/*
 * A stateless command object that the entry router hands to its command runner to hide the soft
 * keyboard of the entry fragment's view.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на скрытие клавиатуры
 */
internal object HideKeyboardCommand

    : (EntryFragment, FragmentManager) -> Unit {

    // The router runs it before opening the registration and barcode screens.
    override fun invoke(
        fragment: EntryFragment,
        fm: FragmentManager,
    ) = hideKeyboard(fragment, fm)

    /**
     * Скрыть клавиатуру
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun hideKeyboard(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // A null view makes this a no-op.
        fr.view?.hideKeyboard()
    }
}
