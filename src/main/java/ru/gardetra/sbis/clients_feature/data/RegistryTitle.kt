package ru.gardetra.sbis.clients_feature.data

/**
 * Реестр, из которого выбирается клиент: от него зависит заголовок окна выбора.
 */
enum class RegistryTitle {
    CLIENTS,
    SUPPLIERS,
    BUYERS
}
