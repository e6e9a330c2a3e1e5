package ru.gardetra.sbis.commonstorekeeper.domain

import io.reactivex.Observable

/**
 * Провайдер разрешений на доступ к данным.
 */
interface PermissionChecker {

    /**
     * Режим доступа к данным.
     * Соответствует SDK AccessMode.
     */
    enum class Mode {
        /**
         * Order matters: safeCheckHavePermissionTo compares modes with >=, so each mode must be
         * listed after every mode it includes (NONE < READ < WRITE < ADMIN).
         */
        NONE,
        READ,
        WRITE,
        ADMIN
    }

    /**
     * Возвращает актуальный режим доступа к данным для разрешения [scope].
     *
     * @param scope разрешение, которое нужно получить
     * @return режим доступа к данным
     */
    fun getPermission(scope: String): Mode

    /**
     * Возвращает актуальный режим доступа к данным для разрешений [scopes].
     *
     * @param scopes разрешения, которые нужно получить
     * @return режимы доступа для разрешений [scopes]
     */
    fun getPermissions(scopes: Collection<String>): Map<String, Mode>

    /**
     * Событие об изменении разрешений.
     * Важно: события генерируется SDK и может прийти в неизвестном потоке, поэтому
     * разработчику нужзно самостоятельно указать через subscribeOn рабочий поток, либо обеспечить безопасность
     * в этом потоке.
     */
    abstract class DataRefreshEvent private constructor() {

        /** Данные об изменении разрешений. */
        object Changed : DataRefreshEvent()
    }

    /**
     * Подписаться на событие об изменении разрешений.
     */
    val observable: Observable<DataRefreshEvent>

    /** Проверка наличия разрешения на выполнение действия. Не вызывает исключений:
     * в случае ошибки получения разрешения, будет возвращено значение false.*/
    fun safeCheckHavePermissionTo(key: String, mode: Mode): Boolean

    /**
     * Permission keys are plain scope strings passed unchanged to getPermission or
     * safeCheckHavePermissionTo.
     */
    companion object {

        /** Разрешение на доступ ко всем отчетам по номенклатуре */
        const val WAREHOUSE_REPORTS = "Все отчеты по номенклатуре"

    }
}
