package ru.gardetra.sbis.attachments.ui.view.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.IntRange
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsViewBinding
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentListScrollerOnInsertion
import ru.gardetra.sbis.attachments.ui.view.register.adapter.AttachmentsAdapter
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract
import ru.gardetra.sbis.common_attachments.R

/**
 * Представление списка вложений, отображаемый в варианте для регистра либо для сообщения чата.
 *
 * @property adapter Адаптер для отображения вложений
 *
 * @see ConstraintLayout
 */
class AttachmentsView private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    mode: AttachmentsViewMode,
    private val adapter: AttachmentsAdapter
) : ConstraintLayout(context, attrs, defStyleAttr), AttachmentsViewContract {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        viewMode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT
    ) : this(context, attrs, defStyleAttr, viewMode, AttachmentsAdapter())

    /** Биндинг разметки вью.  */
    private val binding: AttachmentsViewBinding = AttachmentsViewBinding.inflate(LayoutInflater.from(context), this)

    /** Размер при частичной видимости.  */
    @Px
    val partialHeight = resources.getDimensionPixelSize(R.dimen.attachments_item_height_partial)

    init {
        // Исходное состояние
        binding.attachmentsUiAttachmentsList.itemAnimator = null
        context.theme.obtainStyledAttributes(attrs, ru.gardetra.sbis.attachments.ui.R.styleable.AttachmentsView, 0, 0).run {
            try {
                val attrMode = getInteger(
                    ru.gardetra.sbis.attachments.ui.R.styleable.AttachmentsView_AttachmentsView_mode,
                    mode.attrCode
                )
                // The XML attribute, when present, overrides the mode passed to the constructor.
                // An attribute value that matches no attrCode throws.
                adapter.mode = AttachmentsViewMode.values().find { it.attrCode == attrMode }
                    ?: throw IllegalArgumentException("Unexpected mode $attrMode")
            } finally {
                // Runs in finally so the typed array is released even when an unknown mode throws.
                recycle()
            }
        }

        if (adapter.mode == AttachmentsViewMode.MESSAGE) {
            binding.attachmentsUiAttachmentsList.clipToPadding = false
            // Re-applies the current padding through the override below, so in MESSAGE mode the
            // horizontal padding moves onto the list. With clipToPadding off, items scroll through
            // that padded area.
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }

        binding.attachmentsUiAttachmentsList.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            // Only MESSAGE lists scroll. In REGISTRY mode the row stays fixed.
            override fun canScrollHorizontally(): Boolean = adapter.mode == AttachmentsViewMode.MESSAGE
            // Kept off, matching the null itemAnimator set above.
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }

        adapter.registerAdapterDataObserver(AttachmentListScrollerOnInsertion(binding.attachmentsUiAttachmentsList))

        binding.attachmentsUiAttachmentsList.adapter = adapter
    }

    /**
     * Получить пул view holder'ов.
     *
     * @see setViewPool
     */
    val viewPool: RecyclerView.RecycledViewPool
        get() = binding.attachmentsUiAttachmentsList.recycledViewPool

    /**@SelfDocumented */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Called after super so the adapter sees the new size of this view.
        adapter.onContainerSizeChanged()
    }

    /** Создать view holder заданного типа и положить его в пул.  */
    private fun putNewViewHolderInPool(viewType: Int) {
        // This view, not the inner list, is passed as the parent of the new holder.
        viewPool.putRecycledView(adapter.createViewHolder(this, viewType))
    }

    /**
     * Предварительно создать view holder'ы для использования в переиспользуемом пуле.
     *
     * @param countSmall  Количество маленьких элементов. Если больше 0, то holder будет создан и помещен в пул
     * @param countMedium Количество средних элементов. Если больше 0, то holder будет создан и помещен в пул
     * @param countLarge  Количество больших элементов. Если больше 0, то holder будет создан и помещен в пул
     * @see viewPool
     *
     * @see setViewPool
     */
    fun prefetchViewHolders(
        @IntRange(from = 1) countSmall: Int = 1,
        @IntRange(from = 1) countMedium: Int = 1,
        @IntRange(from = 1) countLarge: Int = 1
    ) {
        // 256, 512 и 1024 - типы view holder'ов адаптера
        repeat(countSmall) { putNewViewHolderInPool(256) }
        // 256, 512 and 1024 are the small, medium and large view types. A count of zero or less
        // adds nothing.
        repeat(countMedium) { putNewViewHolderInPool(512) }
        repeat(countLarge) { putNewViewHolderInPool(1024) }
    }

    /** Повторно использовать текущий список вью элементов под новые данные.  */
    fun recycle() = submitList(emptyList())

    /** @SelfDocumented  */
    public override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // In REGISTRY mode all padding stays on this view. Otherwise left and right padding go to
        // the list and this view keeps none.
        val (calculatedLeft, calculatedRight) = if (adapter.mode == AttachmentsViewMode.REGISTRY) {
            left to right
        } else {
            with (binding.attachmentsUiAttachmentsList) {
                setPadding(
                    left,
                    paddingTop,
                    right,
                    paddingBottom
                )
            }
            0 to 0
        }
        // Vertical padding always stays on this view.
        super.setPadding(calculatedLeft, top, calculatedRight, bottom)
    }

    /**
     * Установить пул view holder'ов, переиспользуемый другими экземплярами [AttachmentsView].
     *
     * @param pool Пул для переиспользования
     *
     * @see viewPool
     * @see prefetchViewHolders
     */
    fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        // Only REGISTRY raises each type's limit to 100. The limit applies to every view sharing
        // this pool.
        if (adapter.mode == AttachmentsViewMode.REGISTRY) {
            // Типы view holder'ов адаптера
            val supportedViewTypes = intArrayOf(
                256,
                1024,
                512
            )
            supportedViewTypes.forEach { viewType ->
                pool.setMaxRecycledViews(viewType, 100)
            }
        }
        binding.attachmentsUiAttachmentsList.setRecycledViewPool(pool)
    }

    /**
     * Установить положение в родительском контейнере.

     * @param visibility Видимость компонента
     */
    fun setVisibility(visibility: AttachmentsViewVisibility) {
        // layoutParams must already be set, because its height is changed in place.
        val defaultHeight = resources.getDimensionPixelSize(adapter.mode.size)
        when (visibility) {
            AttachmentsViewVisibility.VISIBLE -> {
                // Writes only when the height differs, so an unchanged height is left alone.
                if (layoutParams.height != defaultHeight) layoutParams.height = defaultHeight
                setVisibility(VISIBLE)
            }
            AttachmentsViewVisibility.PARTIALLY -> {
                if (layoutParams.height != partialHeight) layoutParams.height = partialHeight
                setVisibility(VISIBLE)
            }
            AttachmentsViewVisibility.GONE -> {
                // Hidden first, then reset to the full height so the next VISIBLE starts from it.
                setVisibility(GONE)
                if (layoutParams.height != defaultHeight) layoutParams.height = defaultHeight
            }
        }
    }

    /** Отключить анимацию появления появляющихся первый раз вложений.  */
    override fun disableFadeAnimation() = adapter.disableFadeAnimation()

    /** Слушатель для обработки действий во вьюшке (выбор, клик и тд).  */
    override var actionListener: AttachmentsActionListener?
        get() = adapter.actionListener
        set(value) {
            // The listener lives only in the adapter, and this view holds no copy.
            adapter.actionListener = value
        }

    /** Отправить список вложений.  */
    @MainThread
    override fun submitList(list: List<AttachmentRegisterModel>?) = adapter.submitList(list)

    /**
     * Обновить прогресс загрузки файла
     *
     * @param id       Идентификатор файла
     * @param progress Новое значение прогресса
     */
    override fun updateProgress(id: UUID, @IntRange(from = 0, to = 100) progress: Int) {
        // progress is expected in 0..100.
        adapter.updateProgress(id, progress)
    }
}
