/*
 * Supplies the inherited scale type with the smaller axis scale, e.g. 0.5 and 2 give 0.5.
 */
package ru.gardetra.sbis.common_views.scaletype

import kotlin.math.min

object LimitedFitCenterScaleType : LimitedCenterScaleType() {

    override fun selectScale(widthScale: Float, heightScale: Float): Float = min(widthScale, heightScale)
}
