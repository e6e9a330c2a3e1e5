package ru.gardetra.sbis.list.base.data

/**
 * Помощник разбора загруженной страницы: границы соседних страниц и признаки их наличия.
 *
 * @param ANCHOR         граница страницы
 * @param SERVICE_RESULT результат сервиса
 */
interface ResultHelper<ANCHOR, SERVICE_RESULT> {

    /** Граница следующей страницы после [result]; null - страницы нет. */
    fun getAnchorForNextPage(result: SERVICE_RESULT): ANCHOR?

    /** Граница предыдущей страницы перед [result]; null - страницы нет. */
    fun getAnchorForPreviousPage(result: SERVICE_RESULT): ANCHOR?

    /** Есть ли страница после [result]. */
    fun hasNext(result: SERVICE_RESULT): Boolean

    /** Есть ли страница перед [result] (по умолчанию - есть ли её граница). */
    fun hasPrevious(result: SERVICE_RESULT): Boolean = getAnchorForPreviousPage(result) != null

    /** Пуст ли [result]. */
    fun isEmpty(result: SERVICE_RESULT): Boolean
}
