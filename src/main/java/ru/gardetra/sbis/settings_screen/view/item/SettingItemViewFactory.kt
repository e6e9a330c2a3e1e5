package ru.gardetra.sbis.settings_screen.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

class SettingItemViewFactory(
        val item: Item,
        val delegate: Delegate
): ViewFactory {
    /**
     * The view type is the item's runtime class, so each concrete Item subclass gets its own view
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getType(): Class<Item> = item.javaClass as Class<Item>

    override fun createView(parentView: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parentView.context)
        with(parentView.context.resources) {
            val view = item.getView(layoutInflater, this, delegate)
            // getView receives no parent, so the row is set here to fill the list width and wrap
            // its content height.
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            // The row's binding follows its view model's LiveData (an extra text that arrives later,
            // a chosen warehouse) for as long as the screen holding the list lives.
            DataBindingUtil.getBinding<ViewDataBinding>(view)?.lifecycleOwner = parentView.findViewTreeLifecycleOwner()
            return view
        }
    }
}
