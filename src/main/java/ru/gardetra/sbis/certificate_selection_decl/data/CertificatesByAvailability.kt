package ru.gardetra.sbis.certificate_selection_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo

/**
 * Класс-агрегатор для хранения сертификатов ЭП
 * Используется когда сертификаты нужно разделить на категории:
 * * Доступные
 * * Недоступные без устройства
 * * Недоступные по другим причинам
 */
@Parcelize
class CertificatesByAvailability(
        val available: Set<Certificate>,
        val unavailableNotInserted: Set<CertInfo>,
        val unavailableOther: Set<CertInfo>
) : Parcelable {

    /**
     * Признак, что хранимые данные не пусты
     * (Некоторое упрощение проверки. Более широкая возможность проверки - через свойства)
     */
    val isNotEmpty
        get() = available.isNotEmpty() ||
                unavailableNotInserted.isNotEmpty() ||
                unavailableOther.isNotEmpty()
}
