/*
 * Implements those actions inside FragmentRouter's execute blocks.
 */
package ru.gardetra.sbis.notification.ui.problememployeemvi.ui

import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvp.presenter.popupErrorDelegate

/**
 * Реализация роутера для контроллера сотрудника с проблемой.
 */
internal class ProblemEmployeeRouterImpl : FragmentRouter(), ProblemEmployeeRouter {

    override fun closeScreen() {
        execute {
            // Only when popBackStackChildFragmentIfNeed returns false is the activity's back press
            // used to leave the screen.
            if (!popBackStackChildFragmentIfNeed()) {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        // The message is shown as a loading error through the popup error delegate created for
        // this fragment.
        execute { popupErrorDelegate(this).showLoadingError(message) }
    }
}
