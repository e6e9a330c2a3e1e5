/*
 * Supplies the inherited scale type with the larger of the two axis scales.
 */
package ru.gardetra.sbis.common_views.scaletype

import kotlin.math.max

object LimitedCenterCropScaleType : LimitedCenterScaleType() {

    override fun selectScale(widthScale: Float, heightScale: Float): Float = max(widthScale, heightScale)
}
