package ru.gardetra.sbis.design.profile.personcollage.controller

import android.graphics.Canvas
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.profile.personcollage.CollageGridView
import ru.gardetra.sbis.design.profile_decl.person.IPhotoSize
import ru.gardetra.sbis.design.profile_decl.person.IShape
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Контроллер [CollageGridView]: сетка до 4-х фотографий, их размер, форма и отрисовка. */
internal interface CollageGridViewController {

    /** Связать контроллер с вью [root], её контейнером [container] и четырьмя вью фотографий. */
    @Suppress("LongParameterList")
    fun init(
        root: CollageGridView,
        container: View,
        topLeftPhoto: SimpleDraweeView,
        topRightPhoto: SimpleDraweeView,
        bottomLeftPhoto: SimpleDraweeView,
        bottomRightPhoto: SimpleDraweeView
    )

    /** Дорисовать поверх фотографий обрезку по форме. */
    fun onDispatchDraw(canvas: Canvas)

    /** Вью измерена в [width] x [height]: измерить фотографии. */
    fun onMeasured(width: Int, height: Int)

    /** Нарисовать фотографии на [canvas]. */
    fun performDraw(canvas: Canvas)

    /** Разместить фотографии. */
    fun performLayout()

    /** Показать фотографии [dataList]. */
    fun setDataList(dataList: List<PhotoData>)

    /** Задать форму коллажа. */
    fun setShape(shape: IShape)

    /** Задать размер коллажа. */
    fun setSize(size: IPhotoSize)
}
