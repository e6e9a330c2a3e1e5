/*
 * Takes the item-part click listeners from the screen arguments, falling back to an object with no
 * listeners. The icon listener is read from whichever set is chosen, so it is null when no
 * listeners were passed.
 */
package ru.gardetra.sbis.design.selection.ui.di.common

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectorItemListeners
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.selectorItemListeners

/**
 * Слушатели нажатий на части элементов из аргументов экрана выбора.
 */
@Module
internal class SelectorItemListenersModule {

    /** Слушатели из аргументов; без них нажатия на части элементов не обрабатываются. */
    @Provides
    fun provideSelectorItemListeners(args: Bundle): SelectorItemListeners<SelectorItemModel, FragmentActivity> =
        args.selectorItemListeners ?: NoItemListeners

    /**
     * Passes the icon listener through as is, null included.
     */
    @Provides
    fun provideIconClickListener(
        listeners: SelectorItemListeners<SelectorItemModel, FragmentActivity>
    ): ItemClickListener<SelectorItemModel, FragmentActivity>? = listeners.iconClickListener

    private object NoItemListeners : SelectorItemListeners<Any?, FragmentActivity> {
        /**
         * If the interface makes this object serialisable, deserialisation returns the single
         * NoItemListeners instance.
         */
        private fun readResolve(): Any = NoItemListeners
        /**
         * This null reaches provideIconClickListener as the icon listener whenever the arguments
         * carry no listeners.
         */
        override val iconClickListener: ItemClickListener<Any?, FragmentActivity>? = null
    }
}
