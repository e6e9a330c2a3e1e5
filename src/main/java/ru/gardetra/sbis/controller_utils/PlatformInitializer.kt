package ru.gardetra.sbis.controller_utils

import android.app.Application
import android.content.Context

import androidx.annotation.WorkerThread
import androidx.tracing.trace

import ru.gardetra.sbis.controller_utils.initialization_after_load.initializationAfterLoadApplication
import ru.gardetra.sbis.platform.generated.AppTypeEnum

/**
 * Вспомогательный класс для платформы
 */
object PlatformInitializer {

    /**
     * Инициализация платформы и вызовы логики после загрузки приложения
     *
     * @param application текущее приложение
     * @param type тип приложения
     * @param tracerDelegate делегат для трассировки инициализации
     *
     * @throws UserError общая платформеная ошибка.
     */
    @WorkerThread
    @JvmOverloads
    fun init(
        application: Application,
        type: AppTypeEnum = AppTypeEnum.GENERIC_APPLICATION,
        tracerDelegate: (() -> Unit) -> Unit = BlockInvoker
    ) {
        // The platform is initialised before the after-load logic, and both run inside one trace
        // section.
        trace("PlatformInitializer#init with $type") {
            initPlatform(application, type, tracerDelegate)
            initializationAfterLoadApplication(application, type)
        }
    }

    // Инициализация платформенного SDK, выполняемая через делегат трассировки
    @WorkerThread
    private fun initPlatform(context: Context, type: AppTypeEnum, tracerDelegate: (() -> Unit) -> Unit) {
        trace("PlatformInitializer#init with $type") {
            // The delegate receives the SDK init task and must invoke it; the default BlockInvoker
            // runs it at once on the calling thread.
            tracerDelegate(SdkInitTask(context, type))
        }
    }
}
