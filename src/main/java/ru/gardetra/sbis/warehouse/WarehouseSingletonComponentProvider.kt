/*
 * Returns the plugin's lazily built component. The Context argument is ignored.
 */
package ru.gardetra.sbis.warehouse

import android.content.Context

internal interface WarehouseSingletonComponentProvider {

    companion object {

        fun get(@Suppress("UNUSED_PARAMETER") context: Context): WarehouseSingletonComponent =
            WarehousePlugin.warehouseSingletonComponent
    }
}
