package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Интерфейс для получения сигналов от механизма переходов документа.
 *
 */
public abstract class UiPassageListener {

    /**
     * Empty companion object for Companion extensions. All eight methods are abstract. Only
     * drawSigningInfoDialog returns a value: whether an attachment was passed for signing.
     */
    public companion object

    /**
     * Отрисовать диалог подписания.
     *
     * @param info исходные данные для построения диалога
     * 
     * @return было ли передано вложение на подписание.
     */
    public abstract fun drawSigningInfoDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.SigningInfo): Boolean

    /**
     * Возможность добавления дополнительных файлов перед отправкой
     */
    public abstract fun afterPassageExecute(@kotlin.Suppress("NAPI_HIDDEN") passage: ru.gardetra.sbis.regulation.generated.Passage)

    /**
     * Отрисовать диалог подтверждения email контрагента.
     */
    public abstract fun drawContractorEmailDialog()

    /**
     * Отрисовать диалог с отображением переходов.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun drawPassagesInfo(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo)

    /**
     * Метод вызывается в том случае, если для данного типа документов есть возможность дозаполнить необходимые реквизиты
     *
     * @param uuids список необходимых реквизитов
     */
    public abstract fun handleNecessaryAddFields(@kotlin.Suppress("NAPI_HIDDEN") uuids: java.util.ArrayList<java.util.UUID>)

    /**
     * Отрисовать диалог активации сертификата.
     *
     * @param certificate исходные данные для построения диалога
     */
    public abstract fun drawCertificateActivationDialog(@kotlin.Suppress("NAPI_HIDDEN") certificate: ru.gardetra.sbis.cryptography.generated.Certificate)

    /**
     * Открыть диалог активации сертификата по коду
     */
    public abstract fun drawDssCertificateActivationDialog(@kotlin.Suppress("NAPI_HIDDEN") operation: ru.gardetra.sbis.cryptography.generated.CertificateOperation)
}
