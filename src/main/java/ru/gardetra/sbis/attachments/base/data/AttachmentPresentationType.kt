package ru.gardetra.sbis.attachments.base.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Рекомендуемый вариант для открытия файла. */
sealed class AttachmentPresentationType : Parcelable {

    /**
     * Пользователю дружественный, рекомендованный вариант, который будет формировать meta, структурировать и показывать
     * файлы в зависимости от типа.
     */
    @Parcelize
    object UserFriendly : AttachmentPresentationType()

    /**
     * Нужно получить pdf представление файла.
     *
     * @property printSignatureStamp Признак, что сертификат подписи нужно напечатать на отдельном листе.
     */
    @Parcelize
    class PDF(val printSignatureStamp: Boolean) : AttachmentPresentationType()

    /** Нужно получить оригинальное представление файла. */
    @Parcelize
    object Original : AttachmentPresentationType()

}
