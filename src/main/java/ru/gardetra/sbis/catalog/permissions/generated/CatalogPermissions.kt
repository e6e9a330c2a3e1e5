package ru.gardetra.sbis.catalog.permissions.generated

import kotlin.jvm.JvmStatic

/**
 * Права и включённые возможности каталога.
 */
abstract class CatalogPermissions {

    companion object {
        /** Включена ли возможность [name]. */
        @JvmStatic
        external fun checkFeature(name: String): Boolean

        /** Даёт ли ограничение [scopeName] ([scopeId]) зоны [zoneId] право [right]. */
        @JvmStatic
        external fun getRestrictionBool(zoneId: String, scopeName: String, scopeId: String, right: String): Boolean

        /** Можно ли смотреть остатки по каталогу. */
        @JvmStatic
        external fun canViewBalancesByCatalog(): Boolean
    }
}
