package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.utils.errorSafe

/**
 * Класс, описывающий данные изображения для подразделения.
 *
 * @property uuid UUID подразделения.
 * @property persons Список моделей изображений персон.
 * @property stub Признак использования заглушки.
 *
 * @constructor Создает экземпляр [DepartmentData].
 *
 * @param uuid UUID подразделения.
 * @param persons Список моделей изображений персон.
 *
 * @see PhotoData
 * @see Parcelable
 */
@Parcelize
class DepartmentData(
    override val uuid: UUID?,
    val persons: List<PersonData>,
    var stub: Boolean
) : PhotoData(), Parcelable {

    /**
     * A department is a stub only when it has neither a uuid nor any persons.
     */
    @JvmOverloads
    constructor(
        uuid: UUID? = null,
        persons: List<PersonData> = emptyList()
    ) : this(uuid, persons, uuid == null && persons.isEmpty())

    /**
     * Only a stub returns null directly. Otherwise the getter goes through errorSafe, so a real
     * department's photoUrl should not be read.
     */
    override val photoUrl: String?
        get() = if (stub) null else errorSafe("Working groups don't have custom photo")
}
