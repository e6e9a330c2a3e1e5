/*
 * A custom ViewGroup that owns a message TextView, a details TextView and an optional icon view,
 * fills them from a StubViewContent, and hands measuring and layout to a composer chosen by mode
 * and screen orientation. Setting content rebuilds the icon, resolves texts from strings or
 * resource ids, turns action ranges in the details into clickable spans, drops the cached composer
 * and requests layout. The composer is created lazily on the next measure or layout and cleared
 * whenever content or mode changes, because it receives the child views when it is built.
 */
package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.stubview.layout_strategies.BaseStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.LandScapeDensStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.LandscapeBlockStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.LandscapeStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.PortraitBlockStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.PortraitDensStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.PortraitStubViewComposer
import ru.gardetra.sbis.design.stubview.layout_strategies.icon_measuring_strategies.MaxSizeIconMeasuringStrategy
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Заглушка пустого или ошибочного состояния экрана: иконка, сообщение и детали, в деталях - ссылки-действия.
 *
 * Содержимое задаётся [content] (или [setCase] для типовых случаев), расположение - [setMode] и ориентацией экрана.
 */
class StubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.stubViewTheme,
    @StyleRes defStyleRes: Int = R.style.StubViewDefaultTheme
) : ViewGroup(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * Sizes are set in COMPLEX_UNIT_PX because getDimension already returns pixels.
     */
    private val messageView = TextView(this.context).apply {
        id = R.id.design_stubview_message
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.stub_view_message_text_size))
    }
    private val detailsView = TextView(this.context).apply {
        id = R.id.design_stubview_details
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.stub_view_details_text_size))
    }
    /**
     * Null when the content has no icon; replaced with a new view, not reused, on each content
     * change.
     */
    private var iconView: View? = null
    private var detailsLinkColor = 0
    private var mode = StubViewMode.BASE
    private var composer: BaseStubViewComposer? = null

    /** Содержимое заглушки; null - пустая заглушка. */
    var content: StubViewContent? = null
        /**
         * JvmName keeps the generated JVM setter from clashing with the explicit
         * setContent(StubViewContent?) below, which has the same signature.
         */
        @JvmName("setContentValue")
        set(value) {
            field = value
            applyContent(value)
        }

    init {
        addView(messageView)
        addView(detailsView)
        // Reads attributes through the themed this.context; each color falls back to the view's
        // current text color.
        val array = this.context.obtainStyledAttributes(attrs, R.styleable.StubView, defStyleAttr, defStyleRes)
        messageView.setTextColor(array.getColor(R.styleable.StubView_StubView_messageColor, messageView.currentTextColor))
        detailsView.setTextColor(array.getColor(R.styleable.StubView_StubView_detailsColor, detailsView.currentTextColor))
        detailsLinkColor = array.getColor(R.styleable.StubView_StubView_detailsLinkColor, detailsView.currentTextColor)
        // The background is set only when the attribute is present, so a background set elsewhere
        // is otherwise kept.
        if (array.hasValue(R.styleable.StubView_StubView_backgroundColor)) {
            setBackgroundColor(array.getColor(R.styleable.StubView_StubView_backgroundColor, 0))
        }
        // The stored int is used as an index into StubViewMode.values(); the default is the
        // current mode's ordinal, BASE.
        mode = StubViewMode.values()[array.getInt(R.styleable.StubView_StubView_mode, mode.ordinal)]
        val icon = array.getResourceId(R.styleable.StubView_android_icon, 0)
        val message = array.getString(R.styleable.StubView_android_title)
        val details = array.getString(R.styleable.StubView_android_description)
        // Recycled before content is built, so the values needed later are first copied into
        // locals.
        array.recycle()
        // Content from XML is created only when an icon, title or description is given, so a
        // StubView without any of them stays empty.
        if (icon != 0 || message != null || details != null) {
            content = ResourceImageStubContent(icon, message, details)
        }
    }

    /** Задаёт содержимое заглушки. */
    fun setContent(content: StubViewContent?) {
        this.content = content
    }

    /** Задаёт содержимое заглушки из фабрики [factory] (её вызывают с контекстом заглушки). */
    fun setContentFactory(factory: Context.() -> StubViewContent) {
        // The factory runs as an extension on the themed context, so any resources it resolves
        // follow the stub theme.
        content = context.factory()
    }

    /** Показывает типовой случай [case]. */
    fun setCase(case: StubViewCase) {
        content = case.content
    }

    /**
     * Задаёт режим заглушки.
     *
     * @param relayout перестроить ли заглушку сразу
     */
    @JvmOverloads
    fun setMode(mode: StubViewMode, relayout: Boolean = true) {
        // Setting the same mode does nothing and keeps the cached composer; with relayout false
        // the new composer waits for the next layout pass that something else requests.
        if (this.mode == mode) return
        this.mode = mode
        composer = null
        if (relayout) requestLayout()
    }

    private fun applyContent(content: StubViewContent?) {
        // Detaches the old icon before adding the new one, so no more than one icon view is in the
        // group at a time.
        iconView?.let { removeView(it) }
        iconView = content?.let { createIcon(it) }?.also { addView(it) }
        // Text takes priority over a resource id, and an id of 0 counts as absent, so content with
        // neither leaves the message null.
        messageView.text = content?.let { it.message ?: it.messageRes.takeIf { res -> res != 0 }?.let(context::getString) }
        val details = content?.let { it.details ?: it.detailsRes.takeIf { res -> res != 0 }?.let(context::getString) }
        // Actions are applied only when the details resolve to text.
        detailsView.text = details?.let { text -> withActions(text, content?.actions.orEmpty()) }
        // LinkMovementMethod makes taps reach ClickableSpan.onClick; it is removed when there are
        // no actions.
        detailsView.movementMethod = if (content?.actions.isNullOrEmpty()) null else LinkMovementMethod.getInstance()
        // The cached composer holds the previous iconView, so it is dropped and rebuilt with the
        // current children.
        composer = null
        requestLayout()
        invalidate()
    }

    /**
     * A resource id of 0 gives no icon; drawable and glyph contents get a new view; a supplied
     * view is reused after being removed from its old parent, since a view can have only one
     * parent; any other content type gives null.
     */
    private fun createIcon(content: StubViewContent): View? = when (content) {
        is ResourceImageStubContent -> content.icon.takeIf { it != 0 }?.let { res ->
            ImageView(context).apply {
                id = R.id.design_stubview_image_icon
                setImageDrawable(ContextCompat.getDrawable(context, res))
            }
        }
        is DrawableImageStubContent -> ImageView(context).apply {
            id = R.id.design_stubview_image_icon
            setImageDrawable(content.icon)
        }
        is IconStubContent -> TextView(context).apply {
            id = R.id.design_stubview_view_icon
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = content.stubIcon.character.toString()
            setTextColor(ContextCompat.getColor(context, content.iconColorRes))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(content.iconSizeRes))
        }
        is ViewStubContent -> content.icon.also { (it.parent as? ViewGroup)?.removeView(it) }
        else -> null
    }

    /**
     * Each provider finds a range within the details text; empty ranges are skipped, and each span
     * calls its action on tap and paints in detailsLinkColor.
     */
    private fun withActions(details: String, actions: Map<ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider, () -> Unit>): CharSequence {
        if (actions.isEmpty()) return details
        val text = SpannableString(details)
        actions.forEach { (provider, action) ->
            val range = provider.getRange(context, details)
            if (!range.isEmpty()) {
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = action()
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = detailsLinkColor
                    }
                }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /**
     * Builds a composer only when none is cached, reading the orientation at that moment.
     */
    private fun obtainComposer(): BaseStubViewComposer = composer ?: run {
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Every composer gets an icon measuring strategy capped at stub_view_icon_size_max.
        val strategy = MaxSizeIconMeasuringStrategy(resources.getDimensionPixelSize(R.dimen.stub_view_icon_size_max))
        when (mode) {
            StubViewMode.BASE -> if (landscape) {
                LandscapeStubViewComposer(iconView, messageView, detailsView, strategy, context)
            } else {
                PortraitStubViewComposer(iconView, messageView, detailsView, strategy, context)
            }
            StubViewMode.BLOCK -> if (landscape) {
                LandscapeBlockStubViewComposer(iconView, messageView, detailsView, strategy, context)
            } else {
                PortraitBlockStubViewComposer(iconView, messageView, detailsView, strategy, context)
            }
            StubViewMode.DENS -> if (landscape) {
                LandScapeDensStubViewComposer(iconView, messageView, detailsView, strategy, context)
            } else {
                PortraitDensStubViewComposer(iconView, messageView, detailsView, strategy, context)
            }
        }
    }.also { composer = it }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val composer = obtainComposer()
        // An UNSPECIFIED height is replaced by the large finite bound Int.MAX_VALUE / 2 for the
        // first pass.
        val available = if (heightMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE / 2 else heightSize
        composer.measure(width, available)
        // EXACTLY uses the given size; otherwise a positive composer maxHeight is used, capped by
        // heightSize under AT_MOST; a maxHeight of 0 or less gives heightSize under AT_MOST or
        // stub_view_min_height_landscape under UNSPECIFIED; for example AT_MOST 800 with maxHeight
        // 500 gives 500.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            else -> composer.maxHeight().takeIf { it > 0 }?.let {
                if (heightMode == MeasureSpec.AT_MOST) minOf(it, heightSize) else it
            } ?: if (heightMode == MeasureSpec.AT_MOST) heightSize else resources.getDimensionPixelSize(R.dimen.stub_view_min_height_landscape)
        }
        // Measures a second time only when the final height differs from the first bound, as with
        // 500 after 800, so the children are measured at the final size.
        if (height != available) composer.measure(width, height)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The composer works in this view's own coordinates, so it gets 0,0 and a size of r-l by
        // b-t.
        obtainComposer().layout(0, 0, r - l, b - t)
    }

    /** Крупный комментарий: детали заглушки пишутся размером сообщения. */
    fun isLargeCommentTextSize(isLarge: Boolean) {
        // true gives the details the message text size and false restores the usual details size;
        // only detailsView changes.
        val size = if (isLarge) R.dimen.stub_view_message_text_size else R.dimen.stub_view_details_text_size
        detailsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
    }
}
