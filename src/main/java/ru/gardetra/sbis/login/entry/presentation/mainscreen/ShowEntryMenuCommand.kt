package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment

/**
 * Команда на отображение меню авторизации
 *
 */
internal object ShowEntryMenuCommand

    : (EntryFragment, FragmentManager) -> Unit {

    override fun invoke(
        fr: EntryFragment,
        fm: FragmentManager,
    ) = showEntryTypeMenu(fr, fm)

    /**
     * Отобразить меню авторизации
     * @param fr [EntryFragment]
     * @param fm [FragmentManager]
     */
    private fun showEntryTypeMenu(
        fr: EntryFragment,
        fm: FragmentManager,
    ) {
        // The menu is built by EntryFragment itself. This object only fits that call into the
        // (EntryFragment, FragmentManager) command shape.
        fr.showEntryTypeMenu()
    }

}
