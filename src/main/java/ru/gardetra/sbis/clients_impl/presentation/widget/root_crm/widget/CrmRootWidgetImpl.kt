/*
 * Wires clicks in the client picker to the view and router: each click first hides the keyboard
 * through the view, then passes the client or folder to the router, while the rest of the root
 * widget behaviour is delegated to a RootWidgetImpl built from the same view and router.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget

import ru.gardetra.sbis.clients_common.widget.RootWidget
import ru.gardetra.sbis.clients_common.widget.RootWidgetImpl
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router.CrmRootRouter
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view.CrmRootView

/**
 * Реализация виджета противоположной стороны.
 *
 * @property view вид противоположной стороны.
 * @property router маршрутизатор противоположной стороны.
 * @property rootWidget делегат для базового корневого виджета.
 */
internal class CrmRootWidgetImpl(
    private val view: CrmRootView,
    private val router: CrmRootRouter,
    private val rootWidget: RootWidget = RootWidgetImpl(
        view = view,
        router = router
    )
) : CrmRootWidget,
    RootWidget by rootWidget {
    override fun onClickClient(client: CrmClient.Client) {
        view.hideKeyboard()
        router.closeWithChoice(client)
    }

    override fun onClickFolder(folder: CrmClient.ClientFolder) {
        view.hideKeyboard()
        router.showFolder(folder)
    }

    /**
     * Back presses skip the rootWidget delegate and go straight to the router.
     */
    override fun onBackPressed() = router.onBackPressed()
}
