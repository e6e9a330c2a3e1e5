package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Системные разрешения, которые страница запрашивает.
 *
 * @property permissions разрешения в порядке запроса.
 */
data class SystemPermissions(val permissions: List<String>) {
    companion object {
        /** Страница ничего не запрашивает. */
        val EMPTY: SystemPermissions = SystemPermissions(emptyList())
    }
}
