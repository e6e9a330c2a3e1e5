package ru.gardetra.sbis.clients_impl.presentation.multi_selection

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.CrmClient.ClientFolder
import java.util.UUID

/**
 * Contract for opening the multi-selection list of clients and folders. DataParams is Parcelable
 * so it can travel in a Bundle. Each secondary constructor fills only one selection source: given
 * uuid, ids is empty; given ids, uuid is an empty list. A null parentFolder means the list starts
 * at the root.
 */
interface MultiSelectionListModuleContract {

    /**
     * Создаёт фрагмент списка выбора клиентов и папок.
     * @param dataParams Параметры компонента.
     */
    fun createFragment(dataParams: DataParams, withFolders: Boolean): Fragment

    /**
     * Класс параметров для создания модуля множественного выбора клиентов и папок.
     *
     * @property parentFolder          Родительская папка. Если равен null, то значит список в корне.
     * @property ids                   Идентификаторы уже выбранных ранее клиентов, для множественного выбора.
     * @property uuid                  Идентификаторы клиентов uuid для выбора.
     */
    @Parcelize
    data class DataParams(
            val parentFolder: ClientFolder?,
            val ids: Set<Int>,
            val uuid: List<UUID>
    ) : Parcelable {
        /**
         * Класс параметров для создания модуля множественного выбора клиентов и папок.
         *
         * @property parentFolder          Родительская папка. Если равен null, то значит список в корне.
         * @property uuid                  Идентификаторы клиентов uuid для выбора.
         */
        constructor(
                parentFolder: ClientFolder?,
                uuid: List<UUID>
        ) : this(parentFolder, emptySet(), uuid)

        /**
         * Класс параметров для создания модуля множественного выбора клиентов и папок.
         *
         * @property parentFolder          Родительская папка. Если null, то значит список в корне.
         * @property ids                   Идентификаторы уже выбранных ранее клиентов, для множественного выбора.
         */
        constructor(
                parentFolder: ClientFolder?,
                ids: Set<Int>
        ) : this(parentFolder, ids, emptyList())
    }
}
