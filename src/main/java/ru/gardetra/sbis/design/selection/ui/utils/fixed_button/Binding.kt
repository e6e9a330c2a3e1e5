/*
 * Data-binding adapter for the "choose all" layout: it finds the title and counter text views
 * inside the bound view and passes them to the model's bindChooseAllItem.
 */
package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.bindChooseAllItem
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Связывание данных "выбрать все".
 *
 * @param model модель "выбрать все".
 */
@BindingAdapter("bindChooseAllData")
internal fun View.bindChooseAllData(model: SelectorItemModel?) {
    // A null model skips binding entirely.
    model?.let {
        val title = findViewById<TextView>(R.id.title)
        val counter = findViewById<TextView>(R.id.counter)
        it.bindChooseAllItem(title, counter)
    }
}
