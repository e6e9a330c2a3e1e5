package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.factory

import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router.CrmRootRouter
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view.CrmRootView
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidget
import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidgetImpl

/**
 * Реализация поставщика виджетов противоположной стороны.
 *
 * @property rootView корневой вид противоположной стороны.
 * @property rootRouter маршрутизатор противоположной стороны.
 */
internal class CrmRootWidgetFactoryImpl(
    private val rootView: CrmRootView,
    private val rootRouter: CrmRootRouter
) : CrmRootWidgetFactory {
    /**
     * Each call builds a new widget, but every widget from this factory shares the same view and
     * router instances.
     */
    override fun createWidget(): CrmRootWidget = CrmRootWidgetImpl(rootView, rootRouter)
}
