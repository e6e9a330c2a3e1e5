package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

/**
 * Данные изображения персоны, организации, подразделения, группы или произвольной картинки.
 */
sealed class PhotoData : IPhotoData, Parcelable
