package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * Инициализация ядра платформы: загрузка модулей и передача сведений о приложении.
 */
abstract class CoreInitializerImpl {

    companion object {
        /**
         * Загрузить модули ядра для приложения типа [type].
         * @return имена загруженных модулей
         */
        @JvmStatic
        external fun initCoreLoadLibrariesWithType(filesDir: String, type: AppTypeEnum): ArrayList<String>

        /** Завершить инициализацию после загрузки всех модулей. */
        @JvmStatic
        external fun initCoreAfterLoadLibraries()

        /** Вызвать обработчики модулей после загрузки приложения. */
        @JvmStatic
        external fun initAfterLoadApplication()

        /** Добавить каталог поиска библиотек модулей. */
        @JvmStatic
        external fun addLibrarySearchPath(path: String)

        /** Передать ядру сведения о версии приложения и устройстве. */
        @JvmStatic
        external fun setApplicationVersionInfo(
            appVersion: String,
            buildNumber: String,
            flavor: String,
            osVersion: String,
            deviceModel: String
        )

        /** Передать ядру имя пакета приложения. */
        @JvmStatic
        external fun setAndroidPackageName(packageName: String)
    }
}
