package ru.gardetra.sbis.version_checker_decl.data

/**
 * Доступное обновление на версию приложения
 */
sealed class UpdateStatus(val id: Int) {
    object Recommended : UpdateStatus(1)
    object Mandatory : UpdateStatus(2)
    /**
     * Empty carries id 0, below Recommended (1) and Mandatory (2).
     */
    object Empty : UpdateStatus(0)
}
