package ru.gardetra.sbis.profile_service.models.person

import android.os.Parcelable
import kotlin.ReplaceWith
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.person_decl.profile.model.Person as CorePersonDecl

/**
 * Сущность физического лица.
 *
 */
@Deprecated(message = "Используйте базовый интерфейс из declaration " +
    "https://docs.example/opendoc.html?guid=8c78e3a8-d924-4c49-840a-aa118e904d58",
    replaceWith = ReplaceWith("ru.gardetra.sbis.person_decl.profile.model.Person"))
/**
 * getPreparedPhoto never passes null on: a missing photoUrl is sent to PreviewerUrlUtil as an
 * empty string, so the return type stays non-null. Implementations inherit this default, and
 * scaleMode falls back to RESIZE.
 */
interface Person : CorePersonDecl, PersonData, Parcelable{

    /**
     * Получить фотографию пользователя, подготовленную с заданными размерами и режимом кадрирования.
     *
     * @param width            желаемая ширина фотографии.
     * @param height           желаемая высота фотографии
     * @param scaleMode        режим кадрирования.
     * @return готовая ссылка на фототографию пользователя.
     * @see ScaleMode
     */
    fun getPreparedPhoto(
        width: Int,
        height: Int,
        scaleMode: PreviewerUrlUtil.ScaleMode = PreviewerUrlUtil.ScaleMode.RESIZE
    ): String = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(photoUrl.orEmpty(), width, height, scaleMode)
}
