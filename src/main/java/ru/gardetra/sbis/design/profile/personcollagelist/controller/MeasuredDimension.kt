package ru.gardetra.sbis.design.profile.personcollagelist.controller

import androidx.annotation.Px

/**
 * Класс просчитанных размеров вью.
 *
 * @property measuredWidth Ширина текущей вью
 * @property measuredHeight Высота текущей вью
 */
internal data class MeasuredDimension(@Px val measuredWidth: Int, @Px val measuredHeight: Int)
