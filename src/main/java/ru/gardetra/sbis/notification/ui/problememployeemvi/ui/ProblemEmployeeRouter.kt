/*
 * Declares the two navigation actions the problem-employee controller triggers from store labels,
 * over a fragment router.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для контроллера сотрудника с проблемой.
 */
interface ProblemEmployeeRouter : Router<Fragment> {

    fun closeScreen()

    fun showErrorMessage(message: String)
}
