package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Хост фрагмента выбора клиента. Реализуется родительским фрагментом или активити.
 */
internal interface ClientListSingleSelectionHostFragment : FragmentBackPress {

    /**
     * Действие при закрытии без выбора.
     */
    fun onCloseWithoutChoice()

    /**
     * Действие при нажатии на клиента.
     *
     * @param client выбранный клиент.
     */
    fun onClickClient(client: CrmClient.Client)

    /**
     * Действие при нажатии на папку клиентов.
     *
     * @param folder выбранная папка.
     */
    fun onClickFolder(folder: CrmClient.ClientFolder)

}
