/*
 * Dagger module that turns the screen fragment into the objects the log packages screen needs. It
 * derives the application, the context and the view-model store from that fragment. It also
 * obtains the log delivery service from the logging plugin component, creates the row helpers, the
 * router and the collection provider, and builds a shake detector from the accelerometer. None of
 * the providers is scoped, so each injection request calls the method again and gets a fresh
 * object.
 */
package ru.gardetra.sbis.logging.log_packages.di

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt
import ru.gardetra.sbis.app_file_browser.feature.AppFileBrowserFeature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.logging.R
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.logging.domain.LogPackageService
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouter
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageRouterImpl
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

/**
 * Модуль [LogComponent].
 */
@Module
internal class LogModule {

    /**
     * requireActivity throws if the fragment is not attached, so the component should be created
     * only while the fragment is attached; the same holds for provideContext.
     */
    @Provides
    fun provideApplication(fragment: Fragment): Application = fragment.requireActivity().application

    @Provides
    fun provideContext(fragment: Fragment): Context = fragment.requireContext()

    @Provides
    fun createViewModelStore(fragment: Fragment): ViewModelStore = fragment.viewModelStore

    @Provides
    fun provideLogDeliveryService(): LogDeliveryService = LoggingPlugin.getLoggingComponent().logDeliveryService()

    @Provides
    fun provideLogPackageService(): LogPackageService = LogPackageService()

    @Provides
    fun provideSwipeableViewBinderHelper(): SwipeableViewBinderHelper<UUID> = SwipeableViewBinderHelper()

    /**
     * Each list row is inflated from the log package item layout, and row events go to the
     * injected callback.
     */
    @Provides
    fun provideDataBindingViewHolderHelper(callback: LogPackageViewHolderCallback): DataBindingViewHolderHelper<LogPackageItemViewModel> =
        DataBindingViewHolderHelper(R.layout.logging_log_package_item, callback)

    @Provides
    @JvmName("provideClipboardManager\$logging_release")
    internal fun provideClipboardManager(application: Application): ClipboardManager = ClipboardManager(application)

    @Provides
    @JvmName("provideAppFileBrowserFeature\$logging_release")
    internal fun provideAppFileBrowserFeature(fragment: Fragment): AppFileBrowserFeature = AppFileBrowserFeature()

    @Provides
    @JvmName("provideRouter\$logging_release")
    internal fun provideRouter(fragment: Fragment, feature: AppFileBrowserFeature): LogPackageRouter =
        LogPackageRouterImpl(fragment, feature)

    @Provides
    @JvmName("provideLogCollectionProvider\$logging_release")
    internal fun provideLogCollectionProvider(): DependencyProvider<LogCollectionProvider> =
        DependencyProvider.create { LogCollectionProvider.instance() }

    /** Встряхивания устройства: ускорение больше [SHAKE_THRESHOLD] g, не чаще раза в [SHAKE_PAUSE_MS]. */
    @Provides
    @JvmName("provideShakeDetectorObservable\$logging_release")
    internal fun provideShakeDetectorObservable(context: Context): Observable<Unit> = Observable.create<Unit> { emitter ->
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Destructuring reads the first three values (the x, y and z axes), so the array
                // must hold at least three elements.
                val (x, y, z) = event.values
                if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > SHAKE_THRESHOLD) emitter.onNext(Unit)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        // On a device without an accelerometer nothing is registered, and the stream never emits.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI)
        }
        emitter.setCancellable { sensorManager.unregisterListener(listener) }
    }.throttleFirst(SHAKE_PAUSE_MS, TimeUnit.MILLISECONDS)

    private companion object {
        const val SHAKE_THRESHOLD = 2.7f
        const val SHAKE_PAUSE_MS = 1000L
    }
}
