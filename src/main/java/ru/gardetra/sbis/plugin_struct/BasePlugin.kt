package ru.gardetra.sbis.plugin_struct

import android.app.Application

/**
 * Базовый класс плагина, которому нужно приложение. [application] задаёт PluginManager при конфигурации.
 */
abstract class BasePlugin<C> : Plugin<C> {

    lateinit var application: Application
        internal set
}
