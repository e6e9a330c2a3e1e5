package ru.gardetra.sbis.clients_impl.presentation.widget.root_crm.widget

import ru.gardetra.sbis.clients_common.widget.RootWidget
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Абстрактный виджет противоположной стороны, ответственный
 * за взаимодействие между моделью, видом, и маршрутизатором.
 */
interface CrmRootWidget : RootWidget {
    /**
     * Обработка клика на клиента.
     */
    fun onClickClient(client: CrmClient.Client)

    /**
     * Обработка клика на папку клиентов.
     */
    fun onClickFolder(folder: CrmClient.ClientFolder) {}
}
