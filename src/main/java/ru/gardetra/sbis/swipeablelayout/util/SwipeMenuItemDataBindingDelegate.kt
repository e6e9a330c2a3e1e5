package ru.gardetra.sbis.swipeablelayout.util

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.swipeablelayout.MenuItem

/**
 * Делегат для связывания свайпового элемента меню через DataBinding.
 * Передаёт элемент меню в переменную [variableId] и выполняет отложенные привязки.
 *
 * @param variableId Идентификатор переменной DataBinding
 *
 * @see SwipeMenuItemBindingDelegate
 */
class SwipeMenuItemDataBindingDelegate<ITEM : MenuItem>(private val variableId: Int) :
    SwipeMenuItemBindingDelegate<ITEM> {

    override fun bind(itemView: View, item: ITEM) {
        // An existing binding is reused; a new one is created only if the view has none.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)
            ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
        binding?.setVariable(variableId, item)
        // Applies the variable now rather than on the next frame, so the view already shows this
        // item.
        binding?.executePendingBindings()
    }
}
