package ru.gardetra.sbis.communicator.generated

/**
 * Класс хранящий константы для имен dummy-файлов для тем без сообщений
 *
 * */
public class ThemeDummyConstants {
    /**
     * These are compile-time constants that Kotlin callers inline. Changing a value requires
     * recompiling dependants, and it must still match the dummy-file names.
     */
    public companion object {
        /**
         * Ошибка в БЛ
         * @static
         */
        
        public const val BL_ERROR: String = "bl_error"
        
        /**
         * Пустой список в результате поиска по смайлам
         * @static
         */
        
        public const val EMPTY_AT_FILTER: String = "empty_at_filter"
        
        /**
         * Пустая папка
         * @static
         */
        
        public const val EMPTY_FOLDER: String = "empty_folder"
        
        /**
         * Проблемы с сетью
         * @static
         */
        
        public const val NETWORK_ERROR: String = "network_error"
        
        /**
         * Отсутствуют результаты поиска
         * @static
         */
        
        public const val NO_RESULTS: String = "no_results"
        
        /**
         * Начни разговор
         * @static
         */
        
        public const val START_FIRST: String = "start_first"
        
    }

    /**
     * The class holds no instance state, so this always returns "ThemeDummyConstants{}".
     */
    public override fun toString(): String {
        val res = "ThemeDummyConstants{"
        var resi = res
        resi = "$res" + "}"
        return resi
    }

}
