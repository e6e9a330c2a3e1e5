package ru.gardetra.sbis.my_profile.util

import android.view.View

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Объектный пул переиспользования [View], который создаёт / привязывает [ViewDataBinding] к [View].
 */
open class DataBindingItemViewPool<BINDING : ViewDataBinding>(
    val bindingFactory: DataBindingViewFactory<BINDING>
) : ViewFactoryConcurrentObjectPool<View>(bindingFactory) {

    /**
     * @return Экземпляр [BINDING].
     */
    fun takeBinding(): BINDING = bindingFactory.getBinding(take() ?: createInstance())
}
