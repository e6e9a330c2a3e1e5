package ru.gardetra.sbis.logging.log_packages.presentation

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageStatus

/**
 * Вью-модель строки списка пакетов журнала.
 *
 * @property uuid идентификатор пакета
 * @property incidentId номер обращения
 * @property startTime начало сбора журнала
 * @property size размер в байтах
 * @property status состояние отправки
 * @property progress ход отправки в процентах
 */
class LogPackageItemViewModel(
    val uuid: UUID,
    val incidentId: String,
    val startTime: Date,
    val size: Long,
    val status: LogPackageStatus,
    val progress: Int
) {

    private var longClickAction: (() -> Unit)? = null

    /** Отправлен ли пакет. */
    val isSent: Boolean get() = status == LogPackageStatus.SENT

    /** Действие долгого нажатия на строку. */
    fun setOnLongClick(action: () -> Unit) {
        longClickAction = action
    }

    /** Долгое нажатие на строку; true - обработано. */
    fun onLongClick(): Boolean {
        longClickAction?.invoke()
        return longClickAction != null
    }
}
