package ru.gardetra.sbis.certificate_activation

/**
 * Результат активации,\
 *
 * [Success] Успешная активация, результат содержит информацию об активируемой операции.\
 * [Cancel] Отказ от активации, результат с информацией об активируемой операции. \
 *
 */
sealed class CertificateActivationResult{

    /**
     * @param activationItem Активируемый сертификат
     */
    class Cancel(
        val activationItem: ActivationItem
    ) : CertificateActivationResult()

    /**
     * @param activationItem Активируемый сертифкат
     */
    class Success(
        val activationItem: ActivationItem
    ) : CertificateActivationResult()
}
