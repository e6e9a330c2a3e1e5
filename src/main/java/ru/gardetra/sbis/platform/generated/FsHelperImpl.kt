package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * Файловые пути приложения для ядра платформы.
 */
abstract class FsHelperImpl {

    companion object {
        /** Задать каталог данных приложения. */
        @JvmStatic
        external fun setApplicationDataDir(dir: String)
    }
}
