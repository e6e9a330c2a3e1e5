package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.factory

import ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget.CrmRootWidget

/**
 * Поставщик корневого виджета окна выбора клиента CRM.
 */
interface CrmRootWidgetFactory {

    fun createWidget(): CrmRootWidget
}
