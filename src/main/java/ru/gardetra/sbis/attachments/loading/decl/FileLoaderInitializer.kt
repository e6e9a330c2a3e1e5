package ru.gardetra.sbis.attachments.loading.decl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Запуск загрузчика файлов.
 */
interface FileLoaderInitializer : Feature {

    /** Создать и настроить загрузчик файлов. */
    @WorkerThread
    fun initializeFileLoader()
}
