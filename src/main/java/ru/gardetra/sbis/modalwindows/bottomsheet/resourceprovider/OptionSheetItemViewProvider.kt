/*
 * Tells option rows which layout to inflate and where the title and icon TextViews sit in it. The
 * default provider uses modalwindows_bottom_sheet_option_item with the ids
 * modalwindows_menu_item_text and modalwindows_menu_icon.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.modalwindows.R

/**
 * Разметка пункта шторки опций и её вью текста и иконки.
 */
interface OptionSheetItemViewProvider {
    @LayoutRes
    fun provideOptionLayoutRes(): Int
    fun provideTitleView(optionLayout: View): TextView
    fun provideIconView(optionLayout: View): TextView
}

/** Разметка пункта по умолчанию. */
class ModalWindowsOptionSheetItemViewProvider : OptionSheetItemViewProvider {
    override fun provideOptionLayoutRes(): Int = R.layout.modalwindows_bottom_sheet_option_item
    /**
     * optionLayout has to be a view inflated from provideOptionLayoutRes, or the id lookups find
     * nothing.
     */
    override fun provideTitleView(optionLayout: View): TextView = optionLayout.findViewById(R.id.modalwindows_menu_item_text)
    override fun provideIconView(optionLayout: View): TextView = optionLayout.findViewById(R.id.modalwindows_menu_icon)
}
