/*
 * Maps a collage Shape to the clip path that erases everything outside it. The super ellipse comes
 * from a resource-backed clip path. Circle and square are dynamic paths built in code inside the
 * same 2 x 2 box, from 0 to 2 on each axis.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.res.Resources
import android.graphics.Path
import ru.gardetra.sbis.design.profile.util.clippath.DynamicClipPath
import ru.gardetra.sbis.design.profile.util.clippath.SuperEllipseClipPath
import ru.gardetra.sbis.design.profile.util.clippath.ViewClipPath
import ru.gardetra.sbis.design.profile_decl.person.Shape

/** Фабрика обрезки изображения по форме [Shape]. */
internal fun interface ShapeClipPathFactory {

    /**
     * Returns a new clip path on each call, so callers can size it without affecting others.
     */
    fun createClipPath(shape: Shape, resources: Resources): ViewClipPath
}

/** Суперэллипс - по маске ресурсов, круг и квадрат - по их пути. */
internal object DefaultShapeClipPathFactory : ShapeClipPathFactory {

    /**
     * The when has no else branch, so it must list every Shape value.
     */
    override fun createClipPath(shape: Shape, resources: Resources): ViewClipPath = when (shape) {
        Shape.SUPER_ELLIPSE -> SuperEllipseClipPath(resources)
        // A unit circle centred at (1, 1), touching every edge of the 2 x 2 box.
        Shape.CIRCLE -> DynamicClipPath().apply { setPath(Path().apply { addCircle(1f, 1f, 1f, Path.Direction.CW) }) }
        // Fills the same 2 x 2 box as the circle.
        Shape.SQUARE -> DynamicClipPath().apply { setPath(Path().apply { addRect(0f, 0f, 2f, 2f, Path.Direction.CW) }) }
    }
}
