package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Интерфейс, организующий взаимодействие с фрагментом выбора клиентов.
 */
interface ClientListMultiSelectionFragmentHost: FragmentBackPress {

    /**
     * Передача выбранных клиентов.
     */
    fun onReturnClients(result: List<CrmClient.Client>)

    /**
     * Передача признака наличия доступа.
     */
    fun onHasAccess(hasAccess: Boolean)

    /**
     * Сообщение об изменении клиентов.
     */
    fun onChangedClients(result: Set<Int>)

    /**
     * Изменение имени папки.
     */
    fun onChangeFolderName(folderName: String?)

    /**
     * Событие клика на папку.
     */
    fun onClickFolder(folder: CrmClient.ClientFolder)
}
