package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.view

import ru.gardetra.sbis.clients_common.view.RootView

/**
 * Корневое представление окна выбора клиента CRM.
 */
interface CrmRootView : RootView
