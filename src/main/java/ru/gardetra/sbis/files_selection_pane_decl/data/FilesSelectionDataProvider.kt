package ru.gardetra.sbis.files_selection_pane_decl.data

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник данных для загрузки файлов
 */
interface FilesSelectionDataProvider : Feature, Parcelable {
    /**
     * Должен ли провайдер показывать возможность сжатия файлов при прикреплении
     */
    val supportsCompression: Boolean

    /**
     * Источник получения файлов
     */
    val id: FilesSelectionSource

    /**
     * Иконка, отображающаяся в меню выбора источника получения файла
     */
    @get:StringRes
    val icon: Int

    /**
     * Название источника получения файла, отображающееся в меню выбора
     */
    @get:StringRes
    val title: Int

    /**
     * Порядковый индекс элемента в списке
     */
    val order: Int
        get() = id.order

    /**
     * Список разрешений, которые требуются для функционирования источника данных.
     */
    val permissions: List<String>

    /**
     * Наблюдаемая ошибка, связанная с источником данных
     */
    val error: LiveData<String>

    /**
     * Создаёт загрузчик активити, при вызвое которого будет открыт экран выбора файлов.
     *
     * @param context Контекст, в котором будет создаваться активити. Используется для определения, какое активити
     * будет открыто.
     * @param alreadySelectedFiles Файлы, которые уже были выбраны ранее и должны остаться выбранными.
     * Источник может игнорировать данный параметр.
     * @param maxFilesCount Максимально доступное количество выбранных файлов. Источник может игнорировать данный параметр.
     *
     * @return Загрузчик активити, при вызове которого будет открыт экран выбора файлов.
     */
    @Suppress("TOO_MANY_PARAMETERS")
    fun createActivityLauncher(
        context: Context,
        alreadySelectedFiles: List<SbisFile>,
        maxFilesCount: Int
    ): ActivityLauncher

    /**
     * Парсит данные, полученные из объекта [Intent] и, в соответствии с их содержимым, формирует список файлов.
     *
     * @param intent Объект интента, содержащий параметры, переданные обратно из открываемого через
     * [createActivityLauncher] активити.
     * @param context Контекст, из которого был открыт экран выбора файлов. Нужен, например, для составления данных
     * файла из полученного от камеры изображения.
     *
     * @return Список полученных файлов.
     */
    fun getDataFromIntent(intent: Intent?, context: Context): FilesPickResult

    /**
     * Конфигурация изображения предпросмотра
     */
    val previewConfig: FilesSelectionPreviewConfig?
}
