package ru.gardetra.sbis.common.files_selection_pane.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuAttachmentsItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuTextItemViewHolder
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import kotlin.math.roundToInt

/**
 * Аниматор для анимированния раскрытия/скрытия предпросмотров.
 */
internal class PreviewExpansionAnimator {

    /**
     * Текущий активный источник.
     */
    private var activeSource: FilesSelectionSource? = null

    /**
     * Расширенный элемент списка, содержащий предпросмотры.
     */
    private var expandedAttachmentsHolder: MenuAttachmentsItemViewHolder? = null

    /**
     * Элементы списка, сворачиваемые при раскрытии предпросмотров активного источника.
     */
    private val itemHolders: MutableList<MenuItemViewHolder> = mutableListOf()

    /**
     * Анимировать раскрытие или сворачивание предпросмотров [previousSource] или [source],
     * между которыми идёт переход.
     */
    fun animate(
        previousSource: FilesSelectionSource?,
        source: FilesSelectionSource?,
        viewHolders: List<MenuItemViewHolder>
    ) {
        // Переиспользуем предыдущий источник, если текущий источник не указан.
        activeSource = source ?: previousSource
        // This must run after activeSource is set, because the filtering below compares holders
        // against it.
        updateViewHolders(viewHolders)

        // Если передан новый активный источник, то сейчас будет раскрытие.
        val isForward = source != null

        // Expanding runs from 0 to 1 and collapsing runs from 1 to 0, so one fraction handler
        // serves both directions.
        val (fromValue, toValue) = if (isForward) 0F to 1F else 1F to 0F

        ValueAnimator.ofFloat(fromValue, toValue).apply {
            // Every frame reapplies the fraction to the expanded previews holder and to all
            // collapsing items.
            addUpdateListener { applyExpansionFraction(it) }
        }.start()
    }

    /**
     * Применить текущую долю анимированного изменения состояния.
     */
    private fun applyExpansionFraction(animator: ValueAnimator) {
        // 0 - свёрнут, 1 - расширен.
        val value = animator.animatedValue as Float

        expandedAttachmentsHolder?.setExpansionFraction(value)
        // Делаем вложения выделяемыми только, когда они полностью свёрнуты или развёрнуты.
        expandedAttachmentsHolder?.areAttachmentsCheckable = value == 0F || value == 1F

        itemHolders.forEachIndexed { index, holder ->
            val itemExpansion = getItemExpansion(index, value)
            applyHolderExpansion(holder, itemExpansion)
        }
    }

    /**
     * Полученная доля расширения для элемента списка [index] на базе её доли раскрытия относительно
     * раскрытия всех [itemHolders].
     */
    private fun getItemExpansion(index: Int, expansion: Float): Float {
        // Staggers items: item i goes from 0 to 1 while expansion goes from 1 - (i+1)/n to 1 -
        // i/n. For example, with n = 4 and expansion 0.5, items 0 and 1 get 0 and items 2 and 3
        // get 1, so higher indices reach 1 first. This is only called from the loop over
        // itemHolders, so n is never zero here.
        return ((expansion - 1) / (1F / itemHolders.size) + index + 1).coerceIn(0F, 1F)
    }

    /**
     * Применить [itemExpansion] к [holder].
     */
    private fun applyHolderExpansion(holder: MenuItemViewHolder, itemExpansion: Float) {
        when (holder) {
            is MenuAttachmentsItemViewHolder -> expandAttachmentsHolder(holder, itemExpansion)
            is MenuTextItemViewHolder -> expandTextHolder(holder, itemExpansion)
        }
    }

    /**
     * Изменить высоту [holder] относительно его исходной высоты в соответствии с [expansion].
     */
    private fun expandAttachmentsHolder(
        holder: MenuAttachmentsItemViewHolder,
        expansion: Float
    ): View {
        val view = holder.view
        val height = holder.defaultHeight

        view.layoutParams.let {
            // The height shrinks as expansion grows. At exactly 0 the view goes back to
            // WRAP_CONTENT, so it regains its natural size instead of a fixed number of pixels.
            it.height = if (expansion > 0F) {
                computeExpandedHeight(height, expansion).roundToInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning layoutParams again requests a new layout, which makes the changed height
            // take effect.
            view.layoutParams = it
        }

        return view
    }

    /**
     * Изменить высоту [holder] относительно его исходной высоты в соответствии с [expansion].
     *
     * Дочерние view смещаются по вертикали, чтобы оставаться по центру сжимаемого view.
     */
    private fun expandTextHolder(
        holder: MenuTextItemViewHolder,
        expansion: Float
    ): View {
        val view = holder.view
        val height = holder.defaultHeight

        val expandedHeight = computeExpandedHeight(height, expansion)

        view.layoutParams.let {
            it.height = expandedHeight.roundToInt()
            view.layoutParams = it
        }

        (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).forEach {
                // Shifts each child by half of the lost height. For example, a default height of
                // 100 at expansion 0.4 gives 60, and the children move down by 20.
                group.getChildAt(it).translationY = (height - expandedHeight) / 2
            }
        }

        return view
    }

    /**
     * Обновить холдеры, участвующие в анимации: холдер предпросмотров активного источника
     * и остальные элементы списка, кроме текстового элемента активного источника.
     *
     * @param viewHolders окончательный список холдеров.
     */
    fun updateViewHolders(
        viewHolders: List<MenuItemViewHolder>,
    ) {
        val attachmentsHolders = viewHolders.filterIsInstance<MenuAttachmentsItemViewHolder>()
        // This is null when no attachments holder belongs to the active source. In that case only
        // the other items animate.
        expandedAttachmentsHolder = attachmentsHolders.firstOrNull { it.item?.id == activeSource }

        // The list is rebuilt on every call, so holders from a previous layout do not receive
        // further updates.
        itemHolders.clear()
        itemHolders.addAll(
            viewHolders.filter { holder ->
                when {
                    holder == expandedAttachmentsHolder -> false
                    // Текстовый элемент активного источника не сворачивается.
                    holder is MenuTextItemViewHolder -> holder.item?.id != activeSource
                    else -> true
                }
            }
        )
    }

    /**
     * Получить высоту элемента с исходной высотой [height] при доле сворачивания [expansion].
     *
     * @param expansion [0; 1]
     * @param height [0; inf]
     *
     * @return [0; inf]
     */
    @Px
    private fun computeExpandedHeight(height: Int, expansion: Float): Float =
        height * (1 - expansion)
}
