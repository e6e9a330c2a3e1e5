package ru.gardetra.sbis.certificate_copying.presentation

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.certificate_copying.data.CopyingException
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.data.Direction
import ru.gardetra.sbis.certificate_copying_decl.data.FileType

/**
 * Представление диалога копирования сертификатов.
 */
interface CertificateCopyingView {

    /**
     * Обработка результата операции копирования сертификатов.
     *
     * @param copyingInfo данные копирования.
     * @param exception исключение.
     */
    fun handleOperationResult(copyingInfo: CopyingInfo, exception: CopyingException? = null)

    /**
     * Отобразить диалог подготовки.
     *
     * @param message сообщение, которое следует отобразить в диалоге.
     * @param content содержимое диалога, ассоциативный массив для пар, где первое значение - надпись кнопки, второе - идентификатор кнопки.
     */
    fun showPrepareDialog(message: String, content: Map<String, Int>)

    /**
     * Выбрать файл.
     *
     * @param direction направление копирования, при импорте показывает пикер для выбора существующего файла, а при экспорте для создания нового файла.
     * @param fileTypes типы файлов которые можно выбрать.
     * @param defaultTitle заголовок файла по-умолчанию.
     */
    fun showFilePicker(direction: Direction, fileTypes: Set<FileType>, defaultTitle: String? = null)

    /**
     * Отобразить диалог ввода пароля.
     */
    fun showPasswordDialog(direction: Direction)

    /**
     * Установить видимость для анимации прогресса.
     *
     * @param visible признак видимости.
     */
    fun setProgressVisibility(visible: Boolean)

    /**
     * Отобразить ошибку в виде тоста.
     *
     * @param resId идентификатор string ресурса для отображения.
     */
    fun showErrorToast(@StringRes resId: Int)

    /** Получить [Context]. */
    fun requireContext(): Context

}
