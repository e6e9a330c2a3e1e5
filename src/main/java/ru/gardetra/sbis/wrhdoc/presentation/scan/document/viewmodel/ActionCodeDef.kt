package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

/**
 * Код действия по интерфейсу уведомления.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ActionCodeDef {

    /**
     * NOT_OVERRIDE is zero, so an unset action code means the default.
     */
    companion object {

        /**
         * Значение по умолчанию
         */
        const val NOT_OVERRIDE = 0
    }
}
