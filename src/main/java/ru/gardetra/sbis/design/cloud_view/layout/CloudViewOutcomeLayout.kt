package ru.gardetra.sbis.design.cloud_view.layout

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudDateTimeView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudStatusView
import ru.gardetra.sbis.design.cloud_view.layout.children.CloudTitleView
import ru.gardetra.sbis.design.cloud_view.model.SendingState
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout

/**
 * Раскладка исходящих сообщений.
 *
 * @param parent            Контейнер, к которому будет прикреплен облачный вью.
 * @param style             Стиль исходящего облачного вью.
 */
internal class CloudViewOutcomeLayout constructor(
    parent: ViewGroup,
    @StyleRes style: Int = R.style.OutcomeCloudViewCellStyle
) : CloudViewLayout(parent, style) {

    private val bigHorizontalMargin = resources.getDimensionPixelSize(R.dimen.cloud_view_big_horizontal_margin)
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.cloud_view_horizontal_padding)

    override val dateView = CloudDateTimeView(context, R.style.OutcomeCloudViewDateStyle)
    override val statusView = CloudStatusView(context, R.style.OutcomeCloudViewStatusStyle)
    override val timeView = CloudDateTimeView(context, R.style.OutcomeCloudViewTimeStyle)
    override val titleView = CloudTitleView(context, R.style.OutcomeCloudViewTitleStyle)

    /** Показан ли фон ошибки. */
    private var isErrorBackgroundShown = false

    /** Горизонтальный отступ между статусом и текстом сообщения, если статус требует ручной отправки или статус-вью не показан. */
    private val statusGap
        get() = if (statusView.data.sendingState == SendingState.NEEDS_MANUAL_SEND || statusView.visibility != View.VISIBLE) horizontalPadding else 0

    init {
        // для каждого идентификатора устанавливаем уникальное значение
        dateView.id = R.id.cloud_view_date
        statusView.id = R.id.cloud_view_status
        timeView.id = R.id.cloud_view_time
        titleView.id = R.id.cloud_view_title
        contentView.id = R.id.cloud_view_content
        backgroundView.id = R.id.cloud_view_background_income

        addViews(backgroundView, titleView, statusView, timeView, dateView, contentView)

        // слушаем ошибку отправки для отображения разного бэкграунда
        statusView.setSendingErrorStateListener(
            object : (Boolean) -> Unit {
                override fun invoke(statusIsError: Boolean) {
                    showErrorBackground(statusIsError)
                }
            }
        )
    }

    /**
     * Устанавливает заливку фона.
     * @param isError - есть ли статус ошибка.
     */
    private fun showErrorBackground(isError: Boolean) {
        // The drawable is reloaded only when the error state flips. A call with false before any
        // error never sets a drawable here.
        if (isError != isErrorBackgroundShown) {
            backgroundView.background = ResourcesCompat.getDrawable(
                resources,
                if (isError) R.drawable.cloud_view_undelivered_bg else R.drawable.cloud_view_outcome_bg,
                context.theme
            )
        }

        isErrorBackgroundShown = isError
    }

    override fun layout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.layout(changed, left, top, right, bottom)
        // начальная точка отсчета по вертикали
        var currentY = topPos

        // располагаем дату справа сверху
        val dateViewRight = rightPos
        val dateViewLeft = dateViewRight - dateView.measuredWidth
        val dateViewBottom = currentY + dateView.measuredHeight
        dateView.layout(dateViewLeft, currentY, dateViewRight, dateViewBottom)
        // Лейаутим время
        // Используем baseline для того чтобы время и статус были ровно в базовой линии,
        // а не по центру относительно базовой линии основного текста
        var timeViewTop: Int

        // currentY ends up as the shared baseline for title, time and status. For example, with
        // date bottom 40, title baseline 30 and padding 8, the baseline sits at 78.
        currentY = dateView.bottom
        // базовая линия берется от темы, если она показана, иначе от времени
        currentY += if (titleView.visibility == View.VISIBLE) titleView.baseline else timeView.baseline
        // если в облачке нет темы, отступ до времени не нужен
        currentY += if (titleView.visibility == View.VISIBLE) cloudVerticalPadding else 0

        //время, статус и тема должны быть на одной базовой линии
        timeViewTop = currentY - timeView.baseline
        timeView.layout(rightPos - timeView.measuredWidth, timeViewTop)
        //Расположение статуса
        val statusLeft = timeView.left - statusView.measuredWidth
        statusView.layout(statusLeft, currentY - statusView.baseline)

        val extraRight = rightPos - cloudHorizontalPadding
        val extraLeft = extraRight - contentView.measuredWidth
        // чтобы не перекрывать статус, сравниваем левую границу по статусу и левую границу по контенту.
        // для контента учитываем, есть заголовок или нет, так как заголовок может повлиять на позицию,
        // если его ширина вылезает за границы сообщения.
        val contentLeft = Math.min(
            extraLeft,
            Math.min(
                statusLeft - statusGap - titleView.measuredWidth,
                extraRight - additionalContentMaxWidth
            )
        )
        titleView.layout(contentLeft, currentY - titleView.baseline)

        // расположение основного контента
        currentY = Math.max(titleView.bottom, timeView.bottom)
        currentY += if (hasFirstAttachment) firstAttachmentTopSpacing else 0
        contentView.layout(contentLeft, currentY, contentLeft + contentView.measuredWidth, currentY + contentView.measuredHeight)

        // расположение дополнительного контента друг под другом после основного контента
        var prevView : View = contentView
        // Hidden views are skipped, so visible ones stack with no gaps.
        for (view in additionalContentList) {
            if (view.visibility == View.VISIBLE) {
                view.layout(contentLeft, prevView.bottom, contentLeft + view.measuredWidth, prevView.bottom + view.measuredHeight)
                prevView = view
            }
        }

        // расположение фона
        backgroundView.layout(contentLeft - cloudHorizontalPadding, dateView.bottom, rightPos, bottomPos)
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // размеры всего вью
        val parentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecUnspecified = MeasureSpecUtils.makeUnspecifiedSpec()
        // For example, with a parent of 1080, a margin of 100 and padding 24, the width left for
        // content is 980 minus 48, which is 932.
        val widthWitIndent = parentWidth - bigHorizontalMargin
        val availableWidth = widthWitIndent - cloudHorizontalPadding * 2
        val contentWidthSpec = MeasureSpecUtils.makeAtMostSpec(availableWidth)

        contentView.measure(contentWidthSpec, heightSpecUnspecified)

        // Time, date and status are measured without a width limit.
        timeView.measure(heightSpecUnspecified, heightSpecUnspecified)
        dateView.measure(heightSpecUnspecified, heightSpecUnspecified)
        statusView.measure(heightSpecUnspecified, heightSpecUnspecified)

        // вычисление размерности темы
        val statusWidth = statusGap + statusView.measuredWidth

        // Если есть вложения, ширина вьюхи с темой не должна быть больше ширины вьюхи с контентом
        val titleWidth = if (hasAttachments) contentView.measuredWidth else widthWitIndent - cloudHorizontalPadding - statusWidth - timeView.measuredWidth
        titleView.measure(MeasureSpecUtils.makeAtMostSpec(titleWidth), heightSpecUnspecified)

        // Если заголовок с текстом темой скрыт, не добавляем к высоте время для позиционирования базовой линии
        // относительно заголовка с текстом.
        // Для центрирования по базовой линии используем сдвиг времени относительно заголовка
        // с текстом (baseline - baseline).
        val timeViewHeight = if (titleView.visibility == View.VISIBLE)
            // When the title is shown, the time is shifted down by the difference of the two
            // baselines. For example, with title baseline 30, time baseline 20 and time height 28,
            // this gives 38.
            titleView.baseline - timeView.baseline + timeView.measuredHeight
        else
            timeView.measuredHeight

        // measureAdditionalContent also measures the additional views, so it has to run here
        // before layout reads their measured sizes.
        val contentHeight = listOf(
                // если в облачке нет темы, нам не нужен отступ от даты
                if (titleView.visibility == View.VISIBLE) cloudVerticalPadding else 0,
                // высота даты
                dateView.measuredHeight,
                // тема и время
                timeViewHeight,
                // основной контент
                contentView.measuredHeight,
                // высота дополнительных вью
                measureAdditionalContent(contentWidthSpec, heightSpecUnspecified),
                // внутренний вертикальный отступ
                cloudVerticalPadding,
                if (hasFirstAttachment) firstAttachmentTopSpacing else 0
        ).sum()

        // The width always equals the parent's width. The bubble itself is right-aligned in
        // layout.
        setMeasuredDimension(parentWidth, contentHeight)
    }
}
