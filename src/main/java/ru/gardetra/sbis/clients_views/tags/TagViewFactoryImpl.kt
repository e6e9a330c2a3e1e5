/*
 * Builds single-line TextView chips for tags and an "…" overflow chip, all styled from one
 * attribute set read once in the constructor. The init block resolves the TagViewGroup_Tag
 * styleable from the layout attrs, falling back to the style named by the tag_style theme
 * attribute. It stores paddings, minimum height, gravity, corner radius, ellipsize mode and two
 * text appearances, then recycles the array. Each created view gets its own GradientDrawable in
 * its style's colour with the stored radius. Tag chips pick their text appearance from the view
 * model's isDarkText flag, while the overflow chip is fixed to LIGHT_GREY with dark text.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.clients_views.R

/**
 * Фабрика для создания view тэгов.
 *
 * @constructor Создание фабрики в теме приложения
 *
 * @param context Контекст, в котором создаются view
 * @param attrs Аттрибуты из разметки для извлечения стилей из темы приложения
 */
internal class TagViewFactoryImpl(
    context: Context,
    attrs: AttributeSet?
) : TagViewFactory {

    @StyleRes
    private val lightTextAppearance: Int
    @StyleRes
    private val darkTextAppearance: Int
    @Dimension
    private val cornerRadius: Float
    @Px
    private val minHeight: Int
    private val gravity: Int
    @Px
    private val paddingStart: Int
    @Px
    private val paddingEnd: Int
    @Px
    private val paddingTop: Int
    @Px
    private val paddingBottom: Int
    private val ellipsize: TextUtils.TruncateAt?

    init {
        // Values come first from the layout attrs, then from the style referenced by
        // R.attr.tag_style in the theme; any value found in neither falls back to 0, or to null
        // for ellipsize.
        val style = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TagViewGroup_Tag, R.attr.tag_style, 0
        )
        // A resource id of 0 means no appearance was found, and getTextAppearance then hands that
        // 0 on unchanged.
        lightTextAppearance = style.getResourceId(
            R.styleable.TagViewGroup_Tag_light_text_appearance, 0
        )
        darkTextAppearance = style.getResourceId(
            R.styleable.TagViewGroup_Tag_dark_text_appearance, 0
        )
        // getDimension keeps the fractional pixel value for the float radius, whereas the
        // getDimensionPixelSize reads below round to whole pixels.
        cornerRadius = style.getDimension(R.styleable.TagViewGroup_Tag_corner_radius, 0f)
        minHeight = style.getDimensionPixelSize(
            R.styleable.TagViewGroup_Tag_android_minHeight, 0
        )
        gravity = style.getInt(R.styleable.TagViewGroup_Tag_android_gravity, 0)
        paddingStart = style.getDimensionPixelSize(
            R.styleable.TagViewGroup_Tag_android_paddingStart, 0
        )
        paddingEnd = style.getDimensionPixelSize(
            R.styleable.TagViewGroup_Tag_android_paddingEnd, 0
        )
        paddingTop = style.getDimensionPixelSize(
            R.styleable.TagViewGroup_Tag_android_paddingTop, 0
        )
        paddingBottom = style.getDimensionPixelSize(
            R.styleable.TagViewGroup_Tag_android_paddingBottom, 0
        )
        // The raw enum int of android:ellipsize is read; the default 0 maps to null, so long text
        // is cut without an ellipsis.
        ellipsize = style.getInt(R.styleable.TagViewGroup_Tag_android_ellipsize, 0).toTruncateAt()
        // Recycling must come after the last read, since the TypedArray can't be used afterwards.
        style.recycle()
    }

    /**
     * Преобразует значение атрибута android:ellipsize в [TextUtils.TruncateAt].
     */
    private fun Int.toTruncateAt() = when (this) {
        // These follow the android:ellipsize enum (start=1, middle=2, end=3, marquee=4); any other
        // value, including none=0, yields null.
        1 -> TextUtils.TruncateAt.START
        2 -> TextUtils.TruncateAt.MIDDLE
        3 -> TextUtils.TruncateAt.END
        4 -> TextUtils.TruncateAt.MARQUEE
        else -> null
    }

    /**
     * A separate drawable is created per view, so views never share one mutable background.
     */
    private fun createBackground(context: Context, style: TagStyle): Drawable =
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, style.getTagColor()))
            cornerRadius = this@TagViewFactoryImpl.cornerRadius
        }

    /**
     * No ellipsize mode is set here because the text is a single character.
     */
    override fun createEllipsisView(context: Context): View = TextView(context).apply {
        text = "…"
        includeFontPadding = false
        maxLines = 1
        background = createBackground(context, TagStyle.LIGHT_GREY)
        minHeight = this@TagViewFactoryImpl.minHeight
        gravity = this@TagViewFactoryImpl.gravity
        setPadding(
            this@TagViewFactoryImpl.paddingStart,
            this@TagViewFactoryImpl.paddingTop,
            this@TagViewFactoryImpl.paddingEnd,
            this@TagViewFactoryImpl.paddingBottom
        )
        // Dark text is passed explicitly, matching LIGHT_GREY, for which darkTextOfStyle returns
        // true.
        TextViewCompat.setTextAppearance(this, getTextAppearance(true))
    }

    override fun createTagView(context: Context, viewModel: TagViewModel): View = TextView(context).apply {
        text = viewModel.name
        includeFontPadding = false
        maxLines = 1
        ellipsize = this@TagViewFactoryImpl.ellipsize
        background = createBackground(context, viewModel.style)
        minHeight = this@TagViewFactoryImpl.minHeight
        gravity = this@TagViewFactoryImpl.gravity
        setPadding(
            this@TagViewFactoryImpl.paddingStart,
            this@TagViewFactoryImpl.paddingTop,
            this@TagViewFactoryImpl.paddingEnd,
            this@TagViewFactoryImpl.paddingBottom
        )
        // The flag is taken from the view model instead of being recomputed from the style, so a
        // forceDarkText given to tagViewModelOf takes effect.
        TextViewCompat.setTextAppearance(this, getTextAppearance(viewModel.isDarkText))
    }

    @StyleRes
    internal fun getTextAppearance(isDarkText: Boolean): Int = if (isDarkText) darkTextAppearance else lightTextAppearance
}
