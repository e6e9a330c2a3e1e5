package ru.gardetra.sbis.edo.passage.domain

/**
 * Возможность заполнения данных, необходимых для получения согласования.
 */
internal sealed interface PassageDataFillingAvailability {

    /**
     * Заполнение обязательных данных недоступно.
     */
    object Unavailable : PassageDataFillingAvailability

    /**
     * Заполнение обязательных данных доступно.
     * @param isCanAttachFiles доступно ли приложение файлов
     */
    class Available(val isCanAttachFiles: Boolean) : PassageDataFillingAvailability
}
