package ru.gardetra.sbis.design.navigation.view.view

/**
 * Навигационная вью, которая прячется при прокрутке и показывается снова.
 */
interface HideableNavigationView {

    /** Закреплена ли вью: закреплённую прокрутка не прячет и не показывает. */
    var pinned: Boolean

    /** Прячет вью (кроме закреплённой). */
    fun hide(animated: Boolean = true)

    /** Показывает вью (кроме закреплённой). */
    fun show(animated: Boolean = true)

    /** Прячет вью и закрепляет спрятанной, пока её не откроет [showAndUnlock]. */
    fun hideAndLock() {
        hide()
        pinned = true
    }

    /** Снимает закрепление и показывает вью. */
    fun showAndUnlock() {
        pinned = false
        show()
    }
}
