package ru.gardetra.sbis.signature.authority.details

import android.os.Parcelable

/**
 * Базовый класс параметров для создания/просмотра/редактирования полномочия
 */
sealed class AuthorityParams : Parcelable
