/*
 * Models the rows of the registry type settings list as a closed set of two kinds: a registry type
 * entry with its display data and info object, and a footer.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel

import androidx.annotation.ColorRes
import com.mikepenz.iconics.typeface.IIcon
import ru.gardetra.sbis.wrhdoc.data.model.presentation.settings.RegistryTypeInfo

sealed interface RegistryTypeSettingsItem {
    /**
     * id and order are declared on the interface, so both row kinds expose them and can be handled
     * together in one list.
     */
    val id: Long
    val order: Int

    data class RegistryType(
        override val id: Long,
        override val order: Int,
        val name: String,
        val tag: String,
        val icon: IIcon,
        @ColorRes val iconColor: Int,
        val canBeExcluded: Boolean,
        val registryTypeInfo: RegistryTypeInfo
    ): RegistryTypeSettingsItem

    data class Footer(
        override val id: Long,
        override val order: Int
    ): RegistryTypeSettingsItem
}
