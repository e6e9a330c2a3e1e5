/*
 * Root screen widget: initialize starts the view and then the router, deinitialize tears down only
 * the view, and close and back actions go to the router.
 */
package ru.gardetra.sbis.clients_common.widget

import ru.gardetra.sbis.clients_common.router.RootRouter
import ru.gardetra.sbis.clients_common.view.RootView

internal class RootWidgetImpl(
    private val view: RootView,
    private val router: RootRouter
) : RootWidget {

    override fun initialize() {
        view.initialize()
        router.initialize()
    }

    override fun activate() {
        super.activate()
    }

    override fun deactivate() {
        super.deactivate()
    }

    override fun deinitialize() {
        view.deinitialize()
    }

    override fun onClickClose() {
        // The keyboard is hidden first, then the router closes the screen without making a choice.
        view.hideKeyboard()
        router.closeWithoutChoice()
    }

    override fun onBackPressed() = router.onBackPressed()

}
