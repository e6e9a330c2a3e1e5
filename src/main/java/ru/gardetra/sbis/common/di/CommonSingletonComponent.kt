/*
 * Declares the root Dagger component for app-wide singletons. Its factory takes only a Context,
 * and CommonSingletonModule supplies every other binding under CommonScope. Each property exposes
 * one binding that other modules read, for example through BaseSingletonComponentInitializer,
 * which builds their components on top of this one. As a Feature, the component itself is
 * published by CommonUtilsPlugin.
 */
package ru.gardetra.sbis.common.di

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import ru.gardetra.sbis.common.feature.AndroidSystem
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.AlternativeNetworkUtils
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент общих единоличных зависимостей приложения.
 */
@CommonScope
@dagger.Component(modules = [CommonSingletonModule::class])
interface CommonSingletonComponent : Feature {

    /**
     * This is the Context bound at creation, and CommonUtilsPlugin compares it with the
     * application by identity to decide whether to rebuild.
     */
    val context: Context
    val appLifecycleTracker: AppLifecycleTracker
    val networkUtils: NetworkUtils
    val alternativeNetworkUtils: AlternativeNetworkUtils
    val fileUriUtil: FileUriUtil
    val contentResolver: ContentResolver
    val assetManager: AssetManager
    val dateFormatUtils: DateFormatUtils
    val uriWrapper: UriWrapper
    val stringProvider: StringProvider
    val clipboardManager: ClipboardManager
    val rxBus: RxBus
    val sharedPreferences: SharedPreferences
    val scrollHelper: ScrollHelper
    val deviceUtils: DeviceUtils
    val resourceProvider: ResourceProvider
    val androidSystem: AndroidSystem

    @dagger.Component.Factory
    interface Factory {
        /**
         * Each call creates a new component, and CommonUtilsPlugin keeps a single one per
         * application.
         */
        fun create(@dagger.BindsInstance context: Context): CommonSingletonComponent
    }
}
