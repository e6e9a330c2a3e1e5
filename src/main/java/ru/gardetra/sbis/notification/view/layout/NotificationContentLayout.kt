/*
 * Lays out a notification: the title sits at the start edge, and an optional date and logo are
 * stacked at the end edge, date first and logo below it. One further child, usually declared in
 * XML, becomes the content and goes either under the title next to that column or below both. The
 * constructor reads the styled attributes and adds the date, logo and title before setting
 * initialized, so onViewAdded only treats later children as content. The logo setters go through
 * getLogoView, which checks or swaps the logo's view class, and the image setters share one lazily
 * created Fresco controller builder. onMeasure sets contentBesideTitle from the title's line
 * count, and onLayout reads it, so measuring must come before layout.
 */
package ru.gardetra.sbis.notification.view.layout

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.max
import kotlin.reflect.KClass
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView
import ru.gardetra.sbis.notification.R

/**
 * Layout для отображения контента уведомления.
 */
@Suppress("MemberVisibilityCanBePrivate")
class NotificationContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Вью заголовка уведомления. */
    private val titleView: TextView
    /** Logo-вью. Для [LOGO_TYPE_FRAME] является [FrameLayout] с одним элементом внутри. */
    private var logoView: View? = null
    /** Вью даты уведомления. */
    val dateView: NotificationDateView?
    /** Дочерняя вью с контентом. */
    private var contentView: View? = null

    /** Не выставлять ли контенту параметры разметки по умолчанию. */
    private var ignoreDefaultContentLayoutParams = false

    /** Тип Logo-вью. Выставляется в конструкторе. */
    private var logoType = LOGO_TYPE_NONE

    /** Builder контроллера Fresco, создаётся при первом обращении. */
    private var controllerBuilder: PipelineDraweeControllerBuilder? = null
    /** Урл ссылка на Logo-вью. Используется для проверки изменения изображения. */
    private var logoUrl: String? = null
    /** Подстраивать ли размеры Logo-вью под пропорции загруженного изображения. */
    private var logoDynamicAspectRatio = false

    /** Форма изображения в Logo-вью. */
    private var logoContentShape = LOGO_CONTENT_SHAPE_SQUARE

    /** Располагается ли контент сбоку от колонки даты и Logo-вью, либо под ней. */
    private var contentBesideTitle: Boolean = true

    /** Устанавливает текст для Logo типа [LOGO_TYPE_TEXT]. */
    fun setNotificationLogo(text: String?) {
        // getLogoView throws if the logo is not a TextView, unless the logo type is the frame
        // type, where a text child is swapped in. A null text hides the logo, but an empty string
        // still shows it.
        val view = getLogoView<TextView>()
        view.text = text
        view.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    /** Устанавливает цвет текста для Logo типа [LOGO_TYPE_TEXT]. */
    fun setNotificationLogoColor(color: Int) {
        // With the frame type, a frame that holds another kind of view loses that view and gets a
        // fresh text logo.
        val view = getLogoView<TextView>()
        view.setTextColor(color)
    }

    /** Устанавливает текст заголовка уведомления. */
    fun setNotificationTitle(title: CharSequence?) {
        // The title's line count after measuring decides where onMeasure places the content.
        titleView.text = title
    }

    /**
     * Устанавливает URL-ресурс изображения из сети в иконку-превью.
     */
    fun setNotificationLogoUrl(url: String?) {
        // If this swaps a new child into a frame, logoUrl is reset to null, so the comparison
        // below rebuilds the controller for the fresh child.
        val finishView = getLogoView<SimpleDraweeView>()
        // The controller is rebuilt only when the URL differs from the last one, so binding the
        // same URL again keeps the image already shown.
        if (logoUrl != url) {
            val provider = requireControllerBuilder()
                    .setUri(url)
                    .setAutoPlayAnimations(true)
                    .setOldController(finishView.controller)
            // setOldController lets Fresco reuse the view's current controller, and a resize
            // listener is attached only when logoDynamicAspectRatio is set.
            finishView.controller = attachControllerListener(provider, finishView, logoDynamicAspectRatio).build()
        }
        // Visibility follows the URL even when it is unchanged, so a null URL hides the logo.
        finishView.visibility = if (url != null) View.VISIBLE else View.GONE
        // Stored after building so the next call can compare against it.
        logoUrl = url
    }

    /**
     * Устанавливает изображение для предпросмотра из локального ресурса
     */
    fun setNotificationLogoImage(@DrawableRes drawableRes: Int) {
        // The request comes from a drawable resource id, and it is built even for id 0, which only
        // hides the view.
        val view = getLogoView<SimpleDraweeView>()
        val request = ImageRequestBuilder.newBuilderWithResourceId(drawableRes).build()
        view.controller = requireControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.controller)
                .setAutoPlayAnimations(true)
                .build()
        view.visibility = if (drawableRes != 0) View.VISIBLE else View.GONE
        // Cleared so that a later setNotificationLogoUrl with the previous URL is not skipped and
        // replaces this resource image.
        logoUrl = null
    }

    /**
     * Устанавливает параметры иконки файла
     */
    fun setNotificationLogoDocumentParams(iconParams: DocumentIconParams?) {
        // Only the parameters are passed on, and visibility is not changed here.
        val view = getLogoView<DocumentIconView>()
        view.setDocumentIconParams(iconParams)
    }

    /** Установить видимость даты */
    fun setDateVisibility(visibility: Int) {
        // Does nothing when the layout was built without a date; otherwise the logo's top margin
        // is recomputed to match the new date visibility.
        dateView?.apply {
            this.visibility = visibility
            updateLogoTopMargin()
        }
    }

    /**
     * Every child gets MarginLayoutParams because onMeasure and onLayout cast children's params to
     * that type and measure with margins.
     */
    override fun generateDefaultLayoutParams(): MarginLayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: LayoutParams?): MarginLayoutParams {
        return MarginLayoutParams(lp)
    }

    /**
     * The width is always the spec size whatever the mode, and the height is computed from the
     * children plus vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val paddingVertical = paddingTop + paddingBottom

        var dateHeight = 0
        if (dateView != null && dateView.visibility != GONE) {
            // The date is measured first with only the padding counted as used height, and it may
            // use the full width.
            measureChildWithMargins(dateView, widthMeasureSpec, 0, heightMeasureSpec, paddingVertical)
            dateHeight = dateView.getFullMeasuredHeight()
        }

        var logoViewHeight = 0
        logoView?.takeIf { it.visibility != GONE }?.let {
            // The logo is measured with the date's height also counted as used, so it only gets
            // the space below the date.
            measureChildWithMargins(it, widthMeasureSpec, 0, heightMeasureSpec, paddingVertical + dateHeight)
            logoViewHeight = it.getFullMeasuredHeight()
        }
        // Суммарная высота колонки с датой и Logo-вью
        val iconsHeight = dateHeight + logoViewHeight

        val dateWidth = dateView?.takeIf { it.visibility != GONE }?.getFullMeasuredWidth() ?: 0
        val logoViewWidth = logoView?.takeIf { it.visibility != GONE }?.getFullMeasuredWidth() ?: 0
        // The end column is as wide as its wider member, margins included; a date 80 px wide and a
        // logo 48 px wide give 80.
        val iconWidth = max(dateWidth, logoViewWidth)

        // Заголовок измеряется до контента, так как от числа его строк зависит расположение контента
        measureChildWithMargins(titleView, widthMeasureSpec, iconWidth, heightMeasureSpec, 0)
        // The full height includes the title's margins.
        val titleViewHeight = titleView.getFullMeasuredHeight()
        var contentHeight = 0

        contentView?.takeIf { it.visibility != GONE }?.let {
            // A title with no text layout yet counts as zero lines, so the content goes beside the
            // column.
            val lineCount = titleView.layout?.lineCount ?: 0
            var usedWidth = 0
            var usedHeight = titleViewHeight
            // A title longer than two lines pushes the content below both the title and the
            // column, at full width; a 60 px title with a 90 px column leaves 90 px used.
            if (lineCount > 2) {
                contentBesideTitle = false
                usedWidth = 0
                usedHeight = max(titleViewHeight, iconsHeight)
            } else {
                contentBesideTitle = true
                // The width of the logo is subtracted here, not the width of the date.
                if (logoView != null) {
                    usedWidth = logoViewWidth
                }
            }

            measureChildWithMargins(it, widthMeasureSpec, usedWidth, heightMeasureSpec, usedHeight)
            contentHeight = it.getFullMeasuredHeight()
        }

        val height: Int
        // contentBesideTitle changes only while content is visible; otherwise it keeps its last
        // value, which starts as true.
        height = if (contentBesideTitle) {
            val minHeightForTitleAndContent = titleViewHeight + contentHeight
            // Example: title 40, content 30, column 90 and padding 16 give max(70, 90) + 16 = 106.
            max(minHeightForTitleAndContent, iconsHeight) + paddingVertical
        } else {
            // Example: title 40, column 90 and content 30 give max(40, 90) + 30 = 120, and with
            // padding 16 the height is 136.
            val rightColumnHeight = max(titleViewHeight, iconsHeight) + contentHeight
            rightColumnHeight + paddingVertical
        }

        setMeasuredDimension(
            width,
            height
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Coordinates are relative to this view, so the end edge is the view's own width minus the
        // right padding.
        var viewTopHeight = paddingTop
        val startX = paddingLeft
        val endX = r - l - paddingRight

        var topHeight = viewTopHeight
        // topHeight tracks the bottom of the end column, starting from the top padding and moving
        // past each member's bottom margin.
        dateView?.takeIf { it.visibility != GONE }?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            layoutEndAligned(it, layoutParams, topHeight, endX)
            topHeight = it.bottom + layoutParams.bottomMargin
        }

        // The logo is placed under the date, or at the top padding when the date is absent or
        // gone.
        logoView?.takeIf { it.visibility != GONE }?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            layoutEndAligned(it, layoutParams, topHeight, endX)
            topHeight = it.bottom + layoutParams.bottomMargin
        }

        // The title starts at the top padding, independent of the end column.
        titleView.takeIf { it.visibility != GONE }?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            layoutStartAligned(it, layoutParams, viewTopHeight, startX)
            viewTopHeight = it.bottom + layoutParams.bottomMargin
        }

        contentView?.takeIf { it.visibility != GONE }?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            // Content below the title starts under whichever is lower, the title or the end
            // column; content beside the title starts right under the title.
            val topMargin = if (!contentBesideTitle) {
                max(viewTopHeight, topHeight)
            } else {
                viewTopHeight
            }
            layoutStartAligned(it, layoutParams, topMargin, startX)
        }
    }

    private fun layoutStartAligned(view: View, layoutParams: MarginLayoutParams, topHeight: Int, startX: Int) {
        // The child keeps its measured size, offset by its top and start margins.
        val viewTopHeight = topHeight + layoutParams.topMargin
        val viewStartWidth = startX + layoutParams.marginStart
        view.layout(viewStartWidth, viewTopHeight, viewStartWidth + view.measuredWidth, viewTopHeight + view.measuredHeight)
    }

    private fun layoutEndAligned(view: View, layoutParams: MarginLayoutParams, topHeight: Int, endX: Int) {
        val viewTopHeight = topHeight + layoutParams.topMargin
        // The right edge sits at endX minus the end margin, and the left edge is derived from the
        // measured width.
        val viewEndWidth = endX - layoutParams.marginEnd
        view.layout(viewEndWidth - view.measuredWidth, viewTopHeight, viewEndWidth, viewTopHeight + view.measuredHeight)
    }

    /**
     * Возвращает Logo-вью типа ViewType, для [LOGO_TYPE_FRAME] создавая её внутри контейнера при необходимости
     */
    private inline fun <reified ViewType : View> getLogoView(): ViewType {
        // Being reified, this can read ViewType::class. With a frame logo it maps the class to a
        // logo type and finds or makes the child; otherwise logoView must already be a ViewType.
        val view: View

        if (logoType == LOGO_TYPE_FRAME) {
            val logoTypeFor = getLogoTypeFor(ViewType::class)
            view = getOrCreateLogoFrameView<ViewType>(logoTypeFor)
        } else {
            // A missing logo (type none) or a mismatch, such as setting a URL on a text logo,
            // throws here.
            view = logoView as? ViewType ?: throw IllegalStateException("Attempt to set logo in ${ViewType::class.simpleName} while logo type is $logoType")
        }

        return view as ViewType
    }

    /** Получает тип лого для заданного класса */
    private fun <ViewType : View> getLogoTypeFor(viewClass: KClass<ViewType>) = when (viewClass) {
        // Matching uses exact class equality, so subclasses of the listed classes fall to the else
        // branch and throw. For drawee views, logoContentShape picks the plain or super-ellipse
        // image layout.
        SimpleDraweeView::class -> {
            when (logoContentShape) {
                LOGO_CONTENT_SHAPE_SQUARE -> {
                    LOGO_TYPE_IMAGE
                }
                LOGO_CONTENT_SHAPE_SUPER_ELLIPSE -> {
                    LOGO_TYPE_SUPERELLIPSE_IMAGE
                }
                else -> {
                    throw IllegalStateException("Not supported logo content shape $logoContentShape")
                }
            }
        }
        TextView::class -> {
            LOGO_TYPE_TEXT
        }
        DocumentIconView::class -> {
            LOGO_TYPE_FILE
        }
        else -> {
            throw IllegalStateException("Not supported logo view ${viewClass.simpleName}")
        }
    }

    /**
     * Возвращает вложенную вью контейнера [LOGO_TYPE_FRAME], пересоздавая её, если она не соответствует типу logoType
     */
    private fun <ViewType : View> getOrCreateLogoFrameView(logoType: Int): ViewType {
        // Only reached with the frame type, so logoView is the frame, and only its first child is
        // considered.
        val frame = logoView as FrameLayout
        if (frame.childCount > 0) {
            val childAt = frame.getChildAt(0)
            // A matching child is reused as it is. Otherwise it is removed so the inflated view
            // becomes child 0.
            if (childAt.isLogoViewOfType(logoType)) {
                return childAt as ViewType
            } else {
                frame.removeView(childAt)
            }
        }

        val layout = getLogoLayoutRes(logoType)
        // attachToRoot adds the new view straight into the frame.
        LayoutInflater.from(context).inflate(layout, frame, true)
        // The new drawee shows no image yet, so the stored URL must not make
        // setNotificationLogoUrl skip loading.
        logoUrl = null
        val childAt = frame.getChildAt(0) as ViewType
        val layoutParams = childAt.layoutParams as MarginLayoutParams
        // The inner view's own margins are zeroed, leaving spacing to the frame's params, which
        // this layout measures and which updateLogoTopMargin edits.
        layoutParams.setMargins(0, 0, 0, 0)
        childAt.layoutParams = layoutParams

        return childAt
    }

    /**
     * Проверяет type переданной view на соответствие типу logoType
     */
    private fun View.isLogoViewOfType(logoType: Int): Boolean {
        return when (logoType) {
            LOGO_TYPE_TEXT -> this is TextView
            // LOGO_TYPE_IMAGE is checked against ShapedDraweeView and the super-ellipse type
            // against SuperEllipseDraweeView.
            LOGO_TYPE_IMAGE -> this is ShapedDraweeView
            LOGO_TYPE_FILE -> this is DocumentIconView
            LOGO_TYPE_SUPERELLIPSE_IMAGE -> this is SuperEllipseDraweeView
            LOGO_TYPE_FRAME -> this is FrameLayout
            else -> throw IllegalStateException("Not supported logo type $logoType")
        }
    }

    /**
     * Возвращает ресурс разметки для заданного типа logoType
     */
    private fun getLogoLayoutRes(logoType: Int): Int {
        // Each logo type has its own layout; LOGO_TYPE_NONE and unknown values throw.
        return when (logoType) {
            LOGO_TYPE_TEXT -> R.layout.notification_layout_notification_content_icon_text
            LOGO_TYPE_IMAGE -> R.layout.notification_layout_notification_content_icon_image
            LOGO_TYPE_FILE -> R.layout.notification_layout_notification_content_icon_file
            LOGO_TYPE_SUPERELLIPSE_IMAGE -> R.layout.notification_layout_notification_content_icon_superellipse_image
            LOGO_TYPE_FRAME -> R.layout.notification_layout_notification_content_icon_frame
            else -> throw IllegalStateException("Not supported logo type $logoType")
        }
    }

    /**
     * Возвращает builder контроллера Fresco, создавая его при необходимости
     */
    private fun requireControllerBuilder(): PipelineDraweeControllerBuilder {
        // One builder is kept for the life of the view and reused by both image setters, so values
        // set on it earlier stay until a later call overwrites them. Fresco must already be
        // initialized.
        var controllerBuilder = controllerBuilder
        if (controllerBuilder == null) {
            controllerBuilder = Fresco.newDraweeControllerBuilder()
            this.controllerBuilder = controllerBuilder
        }
        return controllerBuilder
    }

    /**
     * При dynamicAspectRatio подписывает provider на загрузку изображения, чтобы подстроить размеры view под его пропорции
     */
    private fun attachControllerListener(provider: PipelineDraweeControllerBuilder, view: SimpleDraweeView, dynamicAspectRatio: Boolean): PipelineDraweeControllerBuilder {
        // The constructor allows dynamic aspect ratio only for LOGO_TYPE_IMAGE.
        if(dynamicAspectRatio) {
            provider.setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    if (imageInfo != null) {
                        // Ratio is width over height; a 200×100 image gives 2.0.
                        val aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                        view.setAspectRatio(aspectRatio)
                        // Square images leave the layout params untouched.
                        if (view.aspectRatio != 1.0f) {
                            val layoutParams = view.layoutParams
                            when {
                                // Portrait images get a fixed height of logoHeight and a wrapped
                                // width; 100×200 with logoHeight 48 gives ratio 0.5 and a width of
                                // 24.
                                imageInfo.width.toFloat() < imageInfo.height -> {
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layoutParams.height = logoHeight
                                }
                                // Reached only when width exceeds height: the width is fixed to
                                // logoWidth and the height wraps, so 200×100 with logoWidth 48
                                // gives a height of 24.
                                imageInfo.width.toFloat() != imageInfo.height.toFloat() -> {
                                    layoutParams.width = logoWidth
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                }
                            }
                            // Setting the params again makes the view request a new layout.
                            view.layoutParams = layoutParams
                        }
                    }
                }
            })
        }
        return provider
    }

    /**
     * Обновляет верхний отступ Logo-вью в зависимости от видимости даты
     */
    private fun updateLogoTopMargin() {
        logoView?.let {
            val layoutParams = it.layoutParams as MarginLayoutParams
            // The logo sits one vertical margin below a visible date, or flush at the top when the
            // date is absent or gone. This is called both before the logo is added and on date
            // visibility changes.
            layoutParams.topMargin = if (dateView != null && dateView.visibility != View.GONE) it.context.resources.getDimensionPixelSize(R.dimen.notification_layout_vertical_margin) else 0
        }
    }

    /**
     * Запоминает единственную дочернюю вью с контентом, добавленную после инициализации
     */
    override fun onViewAdded(child: View?) {
        // A second content child throws, whatever the initialized state.
        if (contentView != null) {
            throw IllegalArgumentException("Layout must contains only one content child")
        }

        // The date, logo and title are added while initialized is still false, so only children
        // added after construction become content.
        if(initialized) {
            contentView = child
            if (!ignoreDefaultContentLayoutParams) {
                // Unless the XML opts out, the content gets the standard top margin and copies the
                // title's start and end margins, so its edges line up with the title.
                with((child?.layoutParams as MarginLayoutParams)) {
                    topMargin = context.resources.getDimensionPixelSize(R.dimen.notification_layout_vertical_margin)
                    val layoutParams = (titleView.layoutParams as MarginLayoutParams)
                    marginStart = layoutParams.marginStart
                    this.marginEnd = layoutParams.marginEnd
                }
            }
        }
    }

    /**
     * ta.getInt reads logoType and logoContentShape as plain ints, so the XML attribute values
     * must equal these numbers.
     */
    companion object {
        /** Без Logo-вью. */
        private const val LOGO_TYPE_NONE = 0

        /** [TextView] с текстом. */
        private const val LOGO_TYPE_TEXT = 1

        /** [com.facebook.drawee.view.SimpleDraweeView] у которго передаётся изображение. */
        private const val LOGO_TYPE_IMAGE = 2

        /** [DocumentIconView] с иконкой документа. */
        private const val LOGO_TYPE_FILE = 3

        /** [ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView] у которго передаётся изображение. */
        private const val LOGO_TYPE_SUPERELLIPSE_IMAGE = 4

        /** [android.widget.FrameLayout] который содержит в себе Logo-вью. Поддерживает динамическую вставку Logo-вью. */
        private const val LOGO_TYPE_FRAME = 5

        /** Плоская форма Logo-вью. */
        private const val LOGO_CONTENT_SHAPE_SQUARE = 0

        /** Суперэллипс форма Logo-вью. */
        private const val LOGO_CONTENT_SHAPE_SUPER_ELLIPSE = 1
    }

    /**
     * These are declared before the init block, so their initializers run first; init then
     * overwrites them with the logo's inflated size.
     */
    private var logoWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var logoHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private var initialized = false

    init {
        // Without attributes there is no date, no logo and no title text.
        var needDate = false
        var titleText: String? = null
        var logoText: String? = null
        var logoTextColor = ContextCompat.getColor(context, R.color.notification_icon_in_super_ellipse_text_color)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.NotificationContentLayout)
            needDate = ta.getBoolean(R.styleable.NotificationContentLayout_displayDate, false)
            logoType = ta.getInt(R.styleable.NotificationContentLayout_logoType, logoType)
            logoContentShape = ta.getInt(R.styleable.NotificationContentLayout_logoContentShape, logoContentShape)
            logoDynamicAspectRatio = ta.getBoolean(R.styleable.NotificationContentLayout_logoDynamicAspectRatio, logoDynamicAspectRatio)
            // Any other logo type, the frame type included, throws at construction when dynamic
            // aspect ratio is set.
            if (logoDynamicAspectRatio) {
                if (logoType != LOGO_TYPE_IMAGE) {
                    throw IllegalStateException("Logo dynamic aspect ratio work only with logoType: $LOGO_TYPE_IMAGE")
                }
            }
            titleText = ta.getString(R.styleable.NotificationContentLayout_notificationTitle)
            logoText = ta.getString(R.styleable.NotificationContentLayout_notificationLogo)
            logoTextColor = ta.getColor(R.styleable.NotificationContentLayout_notificationLogoColor, logoTextColor)
            ignoreDefaultContentLayoutParams = ta.getBoolean(R.styleable.NotificationContentLayout_ignoreDefaultContentLayoutParams, ignoreDefaultContentLayoutParams)
            ta.recycle()
        }

        // dateView is a val, so whether a date exists is fixed here, and setDateVisibility can
        // only toggle it.
        dateView = if (needDate) {
            NotificationDateView(context).apply {
                layoutParams = generateDefaultLayoutParams().apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.notification_item_padding)
                }
                addView(this)
            }
        } else null

        if (logoType != LOGO_TYPE_NONE) {
            // The logo is inflated against this layout without attaching, so its XML params become
            // MarginLayoutParams, and its top margin is set before it is added.
            logoView = LayoutInflater.from(context).inflate(getLogoLayoutRes(logoType), this, false)
            updateLogoTopMargin()
            addView(logoView)
            // XML logo text and color are applied only for a plain text logo, not for a frame.
            if(logoType == LOGO_TYPE_TEXT) {
                setNotificationLogo(logoText)
                setNotificationLogoColor(logoTextColor)
            }
        }

        // The title leaves a gap before the end column only when a logo exists.
        titleView = LayoutInflater.from(context).inflate(R.layout.notification_layout_notification_content_title, this, false) as TextView
        if (logoView != null) {
            (titleView.layoutParams as MarginLayoutParams).marginEnd = resources.getDimensionPixelSize(R.dimen.notification_layout_icon_left_margin)
        }
        addView(titleView)

        setNotificationTitle(titleText)
        // From here on, onViewAdded treats any added child as the content.
        initialized = true

        // Captures the logo's XML width and height for the aspect-ratio listener; with the frame
        // type these are the frame's values.
        logoView?.let {
            logoWidth = it.layoutParams.width
            logoHeight = it.layoutParams.height
        }
    }
}
