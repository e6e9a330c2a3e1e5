package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view

import android.app.Dialog
import android.view.View
import ru.gardetra.sbis.clients_common.view.RootView
import ru.gardetra.sbis.clients_common.view.RootViewImpl

/**
 * Реализация корневого вида для виджета противоположной стороны.
 *
 * @param rootView делегат для базовой реализации корневого вида.
 */
internal class CrmRootViewImpl(
    dialog: Dialog?,
    container: View,
    private val rootView: RootView = RootViewImpl(dialog, container)
) : CrmRootView, RootView {
    /**
     * Only these three calls are forwarded to the delegate built from the dialog and container.
     */
    override fun deinitialize() = rootView.deinitialize()

    override fun hideKeyboard() = rootView.hideKeyboard()

    override fun initialize() = rootView.initialize()
}
