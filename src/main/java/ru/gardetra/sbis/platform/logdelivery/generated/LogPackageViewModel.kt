package ru.gardetra.sbis.platform.logdelivery.generated

import java.util.Date
import java.util.UUID

/**
 * Пакет журнала, собранный для отправки.
 *
 * @property id идентификатор пакета
 * @property incidentId номер обращения, под которым пакет уходит в поддержку
 * @property startTime начало сбора журнала
 * @property size размер в байтах
 * @property status состояние отправки
 * @property progress ход отправки в процентах
 */
class LogPackageViewModel(
    var id: UUID,
    var incidentId: String,
    var startTime: Date,
    var size: Long,
    var status: LogPackageStatus,
    var progress: Int
) {

    override fun toString(): String =
        "LogPackageViewModel{id=$id,incidentId=$incidentId,startTime=$startTime,size=$size,status=$status,progress=$progress}"
}
