package ru.gardetra.sbis.onboarding.contract.providers.content

import androidx.fragment.app.Fragment

/**
 * Страница для нестандартного поведения.
 * Например: для приветствия пользователя.
 *
 * @property creator создатель страницы.
 * @property canSwipe если false, то запрещает листать страницы,
 *                    с которыми связан [CustomPage], как по кнопке "далее", так и по swipe.
 *                    По умолчанию страницы, с которыми связан [CustomPage],
 *                    можно листнуть "далее" по кнопке или по свайпу.
 */
open class CustomPage(
    var creator: () -> Fragment,
    var canSwipe: () -> Boolean = { true }
) : Page {
    // Not a constructor property, so it is assigned after construction. CustomPageBuilder never
    // sets it.
    override var uuid: String = ""
}
