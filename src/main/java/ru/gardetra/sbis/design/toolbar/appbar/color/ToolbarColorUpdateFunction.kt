/*
 * Rebuilds the Toolbar's navigation icon as an Iconics drawable whose look comes from a
 * text-appearance style chosen by the color model. createIconDrawable first reads
 * ambientShadowAlpha for that style from the theme. It then reads size, color and shadow from the
 * TextAppearance attributes and sets them on a drawable made by the factory. The factory can be
 * injected; by default it makes the arrow icon.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.StyleRes
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils

import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.utils.color
import com.mikepenz.iconics.utils.size

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel

/**
 * Функция обновления цвета [androidx.appcompat.widget.Toolbar] в соответствии с моделью цвета.
 */
internal class ToolbarColorUpdateFunction(
    getIconicsDrawable: (Context) -> IconicsDrawable = { IconicsDrawable(it, SbisMobileIcon.Icon.smi_androidArrow) }
) : ColorUpdateFunction<Toolbar> {

    private val iconDrawableFactory = getIconicsDrawable

    @SuppressLint("PrivateResource")
    private fun createIconDrawable(context: Context, @StyleRes style: Int): Drawable {
        val attributes = intArrayOf(android.R.attr.ambientShadowAlpha)
        return context.theme.obtainStyledAttributes(style, attributes).run {
            // Defaults to 1f when the style lacks the attribute, so the shadow alpha below is then
            // not scaled down.
            val ambientShadowAlpha = getFloat(0, 1f)
            // Recycled right after reading; the second TypedArray is likewise recycled once its
            // values are copied.
            recycle()
            ambientShadowAlpha
        }.let { shadowAlpha ->
            iconDrawableFactory(context).apply {
                context.obtainStyledAttributes(
                    style,
                    R.styleable.TextAppearance
                ).also {
                    size = IconicsSize.res(it.getResourceId(R.styleable.TextAppearance_android_textSize, 0))
                    color = IconicsColor.colorRes(it.getResourceId(R.styleable.TextAppearance_android_textColor, 0))
                    shadowRadiusPx = it.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f)
                    shadowDxPx = it.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f)
                    shadowDyPx = it.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f)
                    // The shadow color's own alpha is replaced by compatAlpha scaled by the
                    // ambient alpha. For example, compatAlpha 255 with shadowAlpha 0.5 gives 127.
                    shadowColorInt = ColorUtils.setAlphaComponent(it.getInt(R.styleable.TextAppearance_android_shadowColor, Color.TRANSPARENT),
                        (compatAlpha * shadowAlpha).toInt()
                    )
                    respectFontBounds = true
                    it.recycle()
                }
            }
        }
    }

    override fun updateColorModel(view: Toolbar, model: ColorModel?) {
        // Set to a software layer on every call, before the new icon is assigned.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A null model or darkText true picks the dark icon style. Only false picks the light one.
        val style = if (model?.darkText != false) {
            ru.gardetra.sbis.design.toolbar.R.style.SbisAppBar_Toolbar_Icon_Dark
        } else {
            ru.gardetra.sbis.design.toolbar.R.style.SbisAppBar_Toolbar_Icon
        }
        // A new drawable is built on each call and replaces the previous navigation icon.
        view.navigationIcon = createIconDrawable(view.context, style)
    }
}
