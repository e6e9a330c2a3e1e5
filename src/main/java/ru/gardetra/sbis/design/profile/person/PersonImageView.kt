/*
 * A custom view that draws a person's picture clipped to a circle, or to a custom drawer's shape,
 * with an optional activity status badge. setData picks the content drawable: generated initials
 * when the person has initials and a null photo URL, otherwise the placeholder resource. The clip
 * circle is rebuilt in onSizeChanged and forwarded to any shaped drawer. onDraw paints the content
 * and then the badge. setSize pins both measured dimensions to a dimension resource.
 */
package ru.gardetra.sbis.design.profile.person

import ru.gardetra.sbis.design.profile_decl.person.PhotoSize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile_decl.R as DeclR
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import kotlin.math.abs

/**
 * Фото персоны в круге: инициалы на цветном фоне, если фото нет и известны инициалы, иначе заглушка.
 * Загрузка фото по адресу здесь не выполняется (загрузчика изображений в сборке нет): показывается заглушка.
 */
class PersonImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Текущие данные. */
    var data: PhotoData? = null
        /**
         * Written only through setData.
         */
        private set

    /** Рисует фото в своей форме вместо круга; null - круг. */
    var shapedDrawer: ShapedDrawer? = null
        set(value) {
            // If the view already has a size, the new drawer gets it at once, with old and new
            // sizes equal. Otherwise it gets the size from the next onSizeChanged.
            field = value
            if (width > 0) value?.onSizeChanged(width, height, width, height)
            invalidate()
        }

    /**
     * Null until setData is first called, and onDraw draws nothing while it is null.
     */
    private var content: Drawable? = null

    /**
     * A circle centred in the view with a radius of half the smaller side. It is used only when
     * there is no shaped drawer.
     */
    private val clip = Path()

    /**
     * Created on the first setActivityStatus call and reused afterwards.
     */
    private var statusDrawable: ActivityStatusDrawable? = null

    /** Показать фото по данным [data]; null - заглушка. */
    fun setData(data: PhotoData?) {
        this.data = data
        // Only PersonData carries initials, so other PhotoData types, or null, always get the
        // placeholder.
        val stub = (data as? PersonData)?.initialsStubData
        // Initials are used only when the URL is null. An empty-string URL still gets the
        // placeholder.
        content = if (stub != null && data.photoUrl == null) {
            UserInitialsDrawable(context, Color.WHITE, null, backgroundColor(stub), stub.initials)
        } else {
            ContextCompat.getDrawable(context, R.drawable.design_profile_person_placeholder)
        }
        invalidate()
    }

    /** Стандартный размер фото [size]: задаёт ширину и высоту вью; [PhotoSize.UNSPECIFIED] - размер не меняется. */
    fun setSize(size: PhotoSize) {
        // A photoSize of 0 marks an unspecified size, so the current measurement is kept.
        if (size.photoSize == 0) return
        fixedSize = resources.getDimensionPixelSize(size.photoSize)
        requestLayout()
    }

    private var fixedSize = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A fixed size overrides the parent's measure specs for both width and height.
        if (fixedSize > 0) setMeasuredDimension(fixedSize, fixedSize) else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /** Показать статус активности [status] значком в правом нижнем углу. */
    fun setActivityStatus(status: PersonActivityStatus) {
        (statusDrawable ?: ActivityStatusDrawable(context).also { statusDrawable = it })
            .setActivityStatus(status.toActivityStatus())
        invalidate()
    }

    /**
     * An explicit colour string is parsed first, and an unparseable one falls back to the palette.
     * The palette index comes from the initials' hash: a hash of 7 gives index 7 % 5 = 2, the
     * third colour. The same initials always get the same colour.
     */
    private fun backgroundColor(stub: InitialsStubData): Int =
        stub.initialsBackgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: ContextCompat.getColor(context, PALETTE[abs(stub.initials.hashCode()) % PALETTE.size])

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Reset first, so the path holds only the circle for the new size. For 100 x 60 the centre
        // is (50, 30) and the radius is 30.
        clip.reset()
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        shapedDrawer?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // Returning early here also skips the status badge, so nothing is drawn before setData.
        val drawable = content ?: return
        shapedDrawer?.let {
            // Bounds are set on every draw because the drawable may be new or the view resized.
            drawable.setBounds(0, 0, width, height)
            it.onDraw(drawable, canvas)
        } ?: run {
            // Saving before clipPath and restoring after keeps the circle clip from affecting the
            // badge drawn next.
            canvas.save()
            canvas.clipPath(clip)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            canvas.restore()
        }
        // Drawn last, so the badge sits over the picture as a square of the badge's size in the
        // bottom-right corner.
        statusDrawable?.let { status ->
            status.setBounds(width - status.size, height - status.size, width, height)
            status.draw(canvas)
        }
    }

    private companion object {
        /**
         * Five colour resources from the declaration module; backgroundColor indexes into them by
         * the initials' hash.
         */
        val PALETTE = intArrayOf(
            DeclR.color.design_profile_decl_person_view_initials_background_color_1,
            DeclR.color.design_profile_decl_person_view_initials_background_color_2,
            DeclR.color.design_profile_decl_person_view_initials_background_color_3,
            DeclR.color.design_profile_decl_person_view_initials_background_color_4,
            DeclR.color.design_profile_decl_person_view_initials_background_color_5
        )
    }
}
