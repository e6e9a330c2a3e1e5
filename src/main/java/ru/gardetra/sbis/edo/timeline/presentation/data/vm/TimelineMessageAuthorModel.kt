package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docface.generated.FaceType

/**
 * name is a var in a data class. Changing it alters equals and hashCode, so avoid mutating
 * instances held in hashed collections.
 */
data class TimelineMessageAuthorModel(
    /**
     * Идентификатор лица.
     */
    val faceId: UUID?,
    /**
     * Тип лица.
     */
    val faceType: FaceType,
    /**
     * Данные для отображения фото сотрудника или заглушки.
     */
    override val personData: PhotoData,
    /**
     * Наименование сотрудника.
     */
    override var name: String,
) : PersonModel
