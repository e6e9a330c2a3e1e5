package ru.gardetra.sbis.our_organisations

import android.content.Context

/**
 * Поставщик синглтон-компонента наших организаций.
 */
object OurOrgSingletonComponentProvider {

    /** Компонент модуля из плагина. */
    fun get(context: Context): OurOrgDiComponent = OurOrgPlugin.component
}
