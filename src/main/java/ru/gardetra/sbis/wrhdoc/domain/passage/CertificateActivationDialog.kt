package ru.gardetra.sbis.wrhdoc.domain.passage

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Событие о том, что следующим шагом пользователю необходимо выбрать сертификат.
 *
 * @property certificate сертификат
 */
class CertificateActivationDialog(val certificate: Certificate) : DocumentPassageEvent()
