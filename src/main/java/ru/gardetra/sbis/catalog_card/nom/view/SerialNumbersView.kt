package ru.gardetra.sbis.catalog_card.nom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardItemSerialNumberBinding

/**
 * Cписок с серийными номерами
 */
class SerialNumbersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    private var removeListener: OnClickRemoveListener? = null

    init {
        // Wrapping moves items that don't fit onto the next line instead of squeezing them.
        flexWrap = FlexWrap.WRAP
    }

    /** Задать данные. */
    fun setData(serialNumbers: List<String>) {
        // Every call rebuilds all items. Old ones are removed without their own layout request;
        // adding the new items requests layout.
        removeAllViewsInLayout()
        val inflater = LayoutInflater.from(context)
        serialNumbers.forEachIndexed { position, value ->
            val binding = CatalogCardItemSerialNumberBinding.inflate(inflater, this, true)
            binding.run {
                catalogCardSerialNumber.text = value
                // The position is the index in the last list passed to setData. The listener is
                // read at click time, so it may be set after setData.
                catalogCardIconRemove.setOnClickListener { removeListener?.onClick(position) }
            }
        }
    }

    /** Задать слушатель нажатий на иконку удаления. */
    fun setOnClickRemoveListener(clickRemoveListener: OnClickRemoveListener?) {
        // Null disables remove callbacks.
        removeListener = clickRemoveListener
    }

    /**
     * Интерфейс обратного вызова для получения нажатий на иконку удаления.
     */
    interface OnClickRemoveListener {

        /**
         * Вызывается при нажатии на иконку удаления.
         * @param position номер удаляемого элемента
         */
        fun onClick(position: Int)
    }
}
