package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable

import androidx.annotation.DimenRes

import kotlinx.parcelize.Parcelize

/**
 * Аргументы, определяющие поведение отображения превью во фрагментах просмотрщика
 *
 * @param sizeResId размер полоски с превью фиков в слайдере
 * @param cornersRadiusResId радиус закругления перых двух и последних двух фиков в списке фиков
 */
@Parcelize
data class ThumbnailDisplayArgs(
    @DimenRes val sizeResId: Int,
    @DimenRes val cornersRadiusResId: Int = -1
) : Parcelable
