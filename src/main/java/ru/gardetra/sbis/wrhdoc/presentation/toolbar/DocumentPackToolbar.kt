package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutToolbarPackBinding

/**
 * Класс тулбара пачки.
 *
 * Отображает заголовок с возможностью редактирования, одну кнопку действий и кнопку навигации.
 *
 * @property titleDelegate Делегат для обработки логики заголовка тулбара.
 * @property navigationIconDelegate Делегат для обработки логики отображения кнопки навигации.
 * @property firstIconDelegate Делегат для обработки логики отображения кнопки действия.
 */
internal class DocumentPackToolbar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_Wrhdoc_Toolbar,
    private val titleDelegate: ToolbarPackTitle = DefaultToolbarPackTitle(),
    private val navigationIconDelegate: ToolbarNavigationIcon<TextView> = DefaultToolbarNavigationIcon(),
    private val firstIconDelegate: ToolbarFirstIcon<TextView> = DefaultToolbarFirstIcon(),
) : ConstraintLayout(
    ThemeContextBuilder(
        context = context,
        attrs = set,
        defStyleAttr = defStyleAttr,
        defaultStyle = defStyleRes
    ).build(), set, defStyleAttr, defStyleRes
), ToolbarPackTitle by titleDelegate,
    ToolbarNavigationIcon<TextView> by navigationIconDelegate,
    ToolbarFirstIcon<TextView> by firstIconDelegate {

    /**
     * getContext() is the themed context built for the superclass. The bare context here would be
     * the raw constructor parameter and would inflate without the toolbar style.
     */
    private val binding = WrhdocLayoutToolbarPackBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        // Only the title view reaches this delegate. Unlike the icon delegates, it gets no attrs
        // or style values here, so XML attributes reach it only through the themed context of the
        // inflated view.
        titleDelegate.init(binding.wrhdocToolbarTitle)
        navigationIconDelegate.init(binding.wrhdocToolbarNavigationIcon, set, defStyleAttr, defStyleRes)
        firstIconDelegate.init(binding.wrhdocFirstToolbarBtn, set, defStyleAttr, defStyleRes)
    }
}
