package ru.gardetra.sbis.clients_feature.di

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Выбор клиентов: одного (окно со списком, поиском и фильтрами) или нескольких (список с отметками).
 */
interface ClientsFeature : Feature {

    /**
     * Список выбора нескольких клиентов.
     *
     * @param ids отмеченные клиенты (идентификаторы)
     * @param uuids отмеченные клиенты (uuid)
     * @param shouldShowFiltering показывать ли папки
     */
    fun getClientsListFragmentMultiSelection(
        ids: IntArray = IntArray(0),
        uuids: List<UUID> = emptyList(),
        shouldShowFiltering: Boolean = false
    ): Fragment

    /**
     * Окно выбора одного клиента; результат получает [ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract].
     *
     * @param currentUser текущий пользователь (для фильтра "мои клиенты")
     * @param searchHint подсказка строки поиска
     * @param shouldShowTags показывать ли теги клиентов
     * @param shouldShowInn показывать ли ИНН
     * @param shouldShowFiltering показывать ли кнопку фильтров
     * @param registryTitle реестр, по которому подписано окно
     */
    fun getClientsListFragmentSingleSelection(
        currentUser: UserInfo? = null,
        searchHint: String? = null,
        shouldShowTags: Boolean = false,
        shouldShowInn: Boolean = false,
        shouldShowFiltering: Boolean = false,
        registryTitle: RegistryTitle = RegistryTitle.CLIENTS
    ): DialogFragment
}
