package ru.gardetra.sbis.clients_filters_feature.feature

import android.os.ParcelUuid
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API модуля фильтров клиентов.
 */
interface ClientsFiltersFeature : Feature {

    companion object {
        /** Конст, идентифицирующий результат выбора в Фильтрах. */
        const val ON_SELECTED: String = "ON_SELECTED"
        /** Конст, идентифицирующий выбранные элементы фильтра. */
        const val SELECTED_ITEMS: String = "SELECTED_ITEMS"
    }

    /**
     * Метод для открытия фильтра.
     *
     * @param fragmentManager Менеджер фрагментов для запуска фильтра в стеке фрагментов.
     * @param requestKey      Ключ для идентификации результата.
     * @param tags            Выбранные теги.
     * @param clientType      Выбранный тип клиента.
     * @param responsibleType Выбранный тип ответственного.
     * @param selectedEmployee Выбранный ответственный.
     */
    fun openFilters(
        fragmentManager: FragmentManager,
        requestKey: String,
        tags: Set<ParcelUuid>,
        clientType: ClientType?,
        responsibleType: FilterItemType?,
        selectedEmployee: ParcelUuid?,
        tagUuid: ParcelUuid?,
        employeeUuid: ParcelUuid?
    )
}
