package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Интерфейс для получения сигналов от массового документооборота.
 *
 */
public abstract class UiMassPassagesListener {

    /**
     * Empty companion object for Companion extensions. Every method below is abstract, so an
     * implementation must handle all seven signals, including both showProgressDialog and
     * hideProgressDialog.
     */
    public companion object

    /**
     * Отрисовать диалог указания переходов документа.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun showPassageSelectionDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo)

    /**
     * Отрисовать прогресс диалог
     */
    public abstract fun showProgressDialog()

    /**
     * Отрисовать диалог активации сертификата.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun showCertificateActivationDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.ActivationInfo)

    /**
     * Скрыть прогресс диалог
     */
    public abstract fun hideProgressDialog()

    /**
     * Отрисовать результат диалога указания переходов документа.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun showOperationFinishedDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.FinishedDialogInfo)

    /**
     * Отрисовать список документов, которые не удалось провести/подписать.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun showFailedDocumentsDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo)

    /**
     * Отрисовать диалог статистики.
     *
     * @param info исходные данные для построения диалога
     */
    public abstract fun showStatisticsDialog(@kotlin.Suppress("NAPI_HIDDEN") info: ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo)
}
