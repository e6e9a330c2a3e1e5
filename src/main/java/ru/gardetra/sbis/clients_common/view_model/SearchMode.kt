package ru.gardetra.sbis.clients_common.view_model

/** Определяет режим поиска по строке. */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SearchMode {
    /**
     * These are compile-time Int constants, so they are inlined where used. Changing a value
     * requires recompiling every caller.
     */
    companion object {
        /** Режим, в котором пользователь не вводил поисковую строку. */
        const val NOP = 0
        /** Режим поиска по телефону: служит сигналом к поиску по номеру телефона. */
        const val PHONE = 1
        /** Режим поиска по имени: служит сигналом к поиску по всем полям. */
        const val NAME = 2
    }
}
