package ru.gardetra.sbis.platform.logdelivery.generated

/**
 * Фильтр списка пакетов журнала.
 *
 * @property status состояние пакетов, null - все
 */
class LogFilter(
    var status: LogPackageStatus?
) {

    override fun toString(): String = "LogFilter{status=$status}"
}
