package ru.gardetra.sbis.my_profile.util

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.design.view_factory.XmlViewFactory

/**
 * Фабрика для создания [ViewDataBinding].
 */
abstract class DataBindingViewFactory<BINDING : ViewDataBinding>(context: Context) : XmlViewFactory<View>(context) {

    /**
     * Возвращает привязанный к [View] [ViewDataBinding], при его отсутствии привязывает новый.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getBinding(view: View): BINDING {
        // The binding already attached to a pooled view is reused, and a new one is bound only the
        // first time. The unchecked cast assumes the view's layout matches BINDING.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view) ?: DataBindingUtil.bind<ViewDataBinding>(view)!!
        return binding as BINDING
    }
}
