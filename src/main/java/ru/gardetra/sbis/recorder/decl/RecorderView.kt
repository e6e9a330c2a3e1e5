package ru.gardetra.sbis.recorder.decl

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Интерфейс вью записи для возможности подмены реализации вью из плагина.
 */
abstract class RecorderView(context: Context) : ConstraintLayout(context) {

    /**
     * Метод инициализации View для получения обязательных зависимостей
     * @param service сервис для записи аудио и видео
     * @param permissionMediator посредник для проверки разрешений, необходимый для записи
     * @param recipientMediator посредник для проверки адресата, необходимый для записи
     */
    abstract fun init(
        service: RecorderService,
        permissionMediator: RecordPermissionMediator,
        recipientMediator: RecordRecipientMediator,
        listener: RecorderViewListener? = null,
        hintListener: RecordViewHintListener? = null
    )
}
