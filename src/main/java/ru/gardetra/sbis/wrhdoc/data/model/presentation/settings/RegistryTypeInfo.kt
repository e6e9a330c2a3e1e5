package ru.gardetra.sbis.wrhdoc.data.model.presentation.settings

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

/**
 * A data class, so two entries are equal only when all five fields match.
 */
data class RegistryTypeInfo(
    /**
     * Тип реестра.
     */
    val registryType: RegistryType,
    /*
     * Доступность этого реестра на устройстве.
     */
    val isAvailable: Boolean,
    /*
     * Порядок сортировки.
     */
    val sortOrder: Int,
    /**Полное название реестра. */
    val registryFullName: String,
    /**Краткое название реестра. */
    val registryShortName: String,
)
