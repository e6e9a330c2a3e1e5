package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class Face(
    /**Идентификатор лица*/
    val id: Long,
    /**Облачный идентификатор*/
    val cloudId: Long,
    /**Идентификатор лица из локального реестра*/
    val uuid: UUID?,
    /**Полное наименование*/
    val fullName: String,
    /**Сокращенное наименование*/
    val shortName: String,
    /**Фамилия*/
    val surName: String,
    /**Имя*/
    val name: String,
    /**Отчество*/
    val patronymic: String?,
    /**ИНН*/
    val inn: String?,
    /**КПП*/
    val kpp: String?,
    /**ИФНС*/
    val inspCode: String?,
    /**Подразделение*/
    val department: String?,
    /**Идентификатор подразделения из локального реестра*/
    val departmentUuid: UUID?,
    /** Размер группы */
    val departmentSize: Int?,
    /** Идентификаторы прикрепленных сотрудников в формате JSON string */
    val departmentStaffIds: String?,
    /**Подчиненные данной фигуры*/
    val departmentFaces: List<Face>,
    /**Должность*/
    val position: String?,
    /**Тип организации*/
    val type: FaceType,
    /**Идентификатор из внешнего реестра*/
    val externalId: String?,
    /**Декорация (множительно-делительный спасок)*/
    val decoration: FaceDecoration?,
    /**Идентификатор головной организации из локального реестра*/
    val head: UUID?,
    /**Элемент иерархии у которого head указывает на текущее лицо*/
    val headFace: List<Face>,
    /**Идентификатор фото*/
    val photoId: String?,
    /**Идентификатор миниатюры фото*/
    val photoIdMini: String?,
    /**ссылка на страницу организации на сайте*/
    val url: String?,
    /**Идентификатор контакта в разделе "Мои контакты" для текущего лица*/
    val sppId: Long?,
    /**дата увольнения*/
    val firedDate: Date?,
    /**ссылка на карточку в СП для текущего лица*/
    val cardUrl: String?,
    /**Идентификатор клиента*/
    val clientId: Long?,
    /**дата создания*/
    val created: Date?,
    /**статус карточки лица*/
    val fromSync: FaceFromSync
) : Parcelable
