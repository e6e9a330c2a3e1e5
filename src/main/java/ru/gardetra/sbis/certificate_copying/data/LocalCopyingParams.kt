package ru.gardetra.sbis.certificate_copying.data

import android.net.Uri
import ru.gardetra.sbis.cryptography.generated.MyCertificate

/**
 * Параметры для копирования сертификата.
 *  */
class LocalCopyingParams(
    /**
     * Сертификат.
     */
    val certificate: MyCertificate,
    /**
     * Путь к папке на хранилище, куда копируем сертификат.
     */
    var uri: Uri?
)
