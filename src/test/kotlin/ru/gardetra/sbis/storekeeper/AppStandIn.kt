package ru.gardetra.sbis.storekeeper

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Стоит за модуль приложения (AppPlugin), пока он не собран: даёт плагинам интент главного экрана
 * ([MainActivityProvider]) на класс главной activity приложения. Сам главный экран - часть приложения.
 */
object AppStandIn : BasePlugin<Unit>() {

    /** Главная activity приложения (storekeeper). */
    const val MAIN_ACTIVITY = "ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity"

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainActivityProvider::class.java) {
            MainActivityProvider { Intent().setClassName(application, MAIN_ACTIVITY) }
        }
    )
    override val dependency: Dependency = Dependency.Builder().build()
    override val customizationOptions = Unit

    /** Как AppDelegate при создании приложения; нативной части Fresco на хосте нет. */
    override fun initialize() {
        AppConfig.init(application)
        FrescoPlugin.customizationOptions.nativeCodeEnabled = false
    }
}
