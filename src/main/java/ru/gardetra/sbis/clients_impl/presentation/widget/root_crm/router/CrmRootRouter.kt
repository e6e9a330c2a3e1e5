package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.router

import ru.gardetra.sbis.clients_common.router.RootRouter
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Навигация окна выбора клиента CRM: выбор клиента и переход в папку.
 */
interface CrmRootRouter : RootRouter {

    /** Закрыть окно с выбранным клиентом [client]. */
    fun closeWithChoice(client: CrmClient.Client)

    /** Показать содержимое папки [folder]. */
    fun showFolder(folder: CrmClient.ClientFolder)
}
