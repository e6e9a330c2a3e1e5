package ru.gardetra.sbis.scanner.data.mapper

import android.graphics.PointF
import io.reactivex.functions.Function
import ru.gardetra.sbis.scanner.generated.CornerCoordinates

/**
 * Переводит углы документа на экране в координаты углов сканера.
 */
class CornerPointListMapper : Function<List<PointF>, ArrayList<CornerCoordinates>> {

    override fun apply(points: List<PointF>): ArrayList<CornerCoordinates> =
        points.mapTo(ArrayList(points.size)) { CornerCoordinates(it.x, it.y) }
}
