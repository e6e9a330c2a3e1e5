package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import android.content.Context
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.regulation.generated.ArrowType
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Маппер списка [PassageItemVm].
 *
 * @constructor Создание мапера.
 *
 * @param context окружение для получения размеров и цветов стрелок
 */
internal class PassageItemVmMapper @Inject constructor(private val context: Context) {

    /**
     * Размер стрелки, указывающей на следующий шаг.
     */
    @Px
    private var nextArrowSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.size_body2_scaleOn)

    /**
     * Размер стрелки, означающей тупик.
     */
    @Px
    private var deadEndArrowSize: Int =
        context.resources.getDimensionPixelSize(R.dimen.size_title2_scaleOff)

    /**
     * Цвет стрелки, указывающей на следующий шаг.
     */
    @ColorInt
    private var nextArrowColor: Int =
        ContextCompat.getColor(context, R.color.text_color_accent_1)

    /**
     * Цвет стрелки, означающей тупик.
     */
    @ColorInt
    private var deadEndArrowColor: Int =
        ContextCompat.getColor(context, R.color.text_color_error)

    /**
     * Размер аватара исполнителей.
     */
    @Px
    private var avatarSize = context.resources
        .getDimensionPixelSize(ru.gardetra.sbis.edo.passage.R.dimen.edopas_passage_item_executors_avatar_size)

    /**
     * Добавить иконку [icon] в [builder] с [size] и [color].
     */
    private fun appendIcon(
        builder: SbisSpannableStringBuilder,
        icon: SbisMobileIcon.Icon,
        @Px size: Int,
        @ColorInt color: Int
    ): CharSequence {
        builder.append(icon.character.toString())
        // Both spans start at 0 and cover the whole builder, so any text already in it would take
        // the icon's size and colour. The arrow getters therefore build a fresh builder on every
        // access.
        builder.setSpan(AbsoluteSizeSpan(size), 0, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Получить иконку стрелки, указывающей на следующий шаг.
     */
    @Suppress("PrivatePropertyName")
    private val nextArrow: CharSequence
        get() = appendIcon(
            SbisSpannableStringBuilder(),
            SbisMobileIcon.Icon.smi_arrow,
            nextArrowSize,
            nextArrowColor
        )

    /**
     * Получить иконку стрелки, означающей тупик.
     */
    @Suppress("PrivatePropertyName")
    private val deadEndArrow: CharSequence
        get() = appendIcon(
            SbisSpannableStringBuilder(),
            SbisMobileIcon.Icon.smi_arrowStop,
            deadEndArrowSize,
            deadEndArrowColor
        )

    /**
     * Получить название следующих фаз передаваемой цепочки [this].
     */
    @Suppress("PrivatePropertyName")
    private val Passage.toPhasesTitle: CharSequence
        get() = toPhases.firstOrNull()?.let { execution ->
            val title = if (toPhases.size > 1) "${execution.title} (+${toPhases.size - 1})"
            else execution.title
            // Three next phases with the first titled "A" give "A (+2)". No next phases give "".
            return@let title
        } ?: ""

    /**
     * Проверить, есть ли хотя бы у одной следующей фазы цепочки исполнитель-контрагент.
     *
     * @return есть ли у следующих фаз исполнитель-контрагент
     */
    @Suppress("PrivatePropertyName")
    private fun Passage.hasContractorPhase(): Boolean {
        return toPhases.any { phase ->
            val executorsList = phase.getUniqueExecutors()
            // One contractor executor in any next phase switches the whole passage to the short
            // item form.
            executorsList.any { it.type == FaceType.CONTRACTOR }
        }
    }

    /**
     * Получить [List] [PassageItemVm] по [Passage].
     *
     * @param passages         цепочки прохождения
     * @param isAttachedToCard флаг признака вложения документа
     *
     * @return [List] VM элементов цепочки прохождения с типом [PassageItemVm]
     */
    fun map(passages: List<Passage>, isAttachedToCard: Boolean): List<PassageItemVm> {
        return passages.map { passage ->
            if (passage.hasContractorPhase()) {
                // A passage leading to a contractor gets only its title and sign flag. uuid must
                // be non-null here, or the !! throws.
                PassageItemVm(
                    uuid = passage.uuid!!,
                    title = passage.title,
                    isSigningRequired = passage.needSign,
                    isLargeMargin = isAttachedToCard,
                )
            } else {
                // NOT_PASSAGE shows neither arrow nor phases title. DEAD_END shows the stop arrow
                // with an empty phases title.
                val (arrow, toPhasesTitle) = when (passage.arrow) {
                    ArrowType.NOT_PASSAGE -> emptyPair
                    ArrowType.NEXT_PHASE -> nextArrow to passage.toPhasesTitle
                    ArrowType.DEAD_END -> deadEndArrow to ""
                    else -> illegalState("Unexpected arrow type ${passage.arrow}", emptyPair)
                }

                // Executors are deduplicated only within each phase. A face present in two phases
                // is listed twice and counted twice in "(+N)".
                val executorsList = mutableListOf<DocFace>()
                passage.toPhases.forEach { phase -> executorsList.addAll(phase.getUniqueExecutors()) }

                // Contractors cannot reach this branch, so every executor yields one avatar entry,
                // in the same order as the title list.
                PassageItemVm(
                    uuid = passage.uuid!!,
                    title = passage.title,
                    isSigningRequired = passage.needSign,
                    isLargeMargin = isAttachedToCard,
                    icon = arrow,
                    nextPhases = toPhasesTitle,
                    executorsDesc = executorsList.desc(),
                    executorsAvatarData = executorsList.avatarData(avatarSize)
                )
            }
        }
    }
}

/**
 * Пустой результат заголовков и стрелок.
 */
private val emptyPair: Pair<String, String> = "" to ""
