package ru.gardetra.sbis.design.profile_decl.person

import java.util.UUID

/**
 * Данные изображения: чьё оно и откуда загружается.
 */
interface IPhotoData {
    /** Идентификатор записи, которой принадлежит изображение. */
    val uuid: UUID?

    /** Адрес изображения; без адреса показывается заглушка. */
    val photoUrl: String?
}

/** Размер изображения персоны. */
interface IPhotoSize

/** Форма изображения персоны. */
interface IShape
