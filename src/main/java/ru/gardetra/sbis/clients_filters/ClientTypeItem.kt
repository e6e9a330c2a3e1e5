package ru.gardetra.sbis.clients_filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Тип клиента
 *
 * @property name - название.
 * @property type - тип.
 */
@Parcelize
data class ClientTypeItem(
        val name: String,
        val type: ClientType?)
    : Parcelable {

    /**
     * Returns just the name, so anything that renders the item through toString shows its title.
     */
    override fun toString(): String {
        return name
    }
}
