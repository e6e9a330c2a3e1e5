package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutToolbarDocumentDefaultBinding

/**
 * Дефолтная версия тулбара документа.
 *
 * Отображает до 2-ух кнопок действий и заголовок.
 *
 * Вся работа с составными частями тулбара делегируется в делегаты
 *
 * @property titleDelegate делегат для обработки логики заголовка тулбара.
 * @property navigationIconDelegate делегат для обработки логики иконки навигации
 * @property firstIconDelegate делегат для обработки логики первой иконки тулбара
 *
 * @constructor
 *
 * @param context ссылка на контекст
 * @param set атрибуты тулбара
 * @param defStyleAttr дополнительный стиль
 * @param defStyleRes дополнительный стиль, переданный как ресурс
 *
 */
internal class DocumentDefaultToolbar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_Wrhdoc_Toolbar,
    private val titleDelegate: ToolbarTitle<TextView> = DefaultToolbarTitle(),
    private val navigationIconDelegate: ToolbarNavigationIcon<TextView> = DefaultToolbarNavigationIcon(),
    private val firstIconDelegate: ToolbarFirstIcon<TextView> = DefaultToolbarFirstIcon()
) : ConstraintLayout(
    ThemeContextBuilder(
        context = context,
        attrs = set,
        defStyleAttr = defStyleAttr,
        defaultStyle = defStyleRes
    ).build(), set, defStyleAttr, defStyleRes
), ToolbarTitle<TextView> by titleDelegate,
    ToolbarNavigationIcon<TextView> by navigationIconDelegate,
    ToolbarFirstIcon<TextView> by firstIconDelegate {

    /**
     * getContext() is the themed context that ThemeContextBuilder built and passed to the
     * superclass. Inside the class body, the bare name context refers to the raw constructor
     * parameter, so inflating with it would drop the toolbar style. The inflated views are added
     * to this layout.
     */
    private val binding =
        WrhdocLayoutToolbarDocumentDefaultBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block sees
     * an initialized binding. Moving it above binding would hand the delegates views that do not
     * exist yet.
     */
    init {
        titleDelegate.init(binding.wrhdocToolbarTitle, set, defStyleAttr, defStyleRes)
        navigationIconDelegate.init(binding.wrhdocToolbarNavigationIcon, set, defStyleAttr, defStyleRes)
        firstIconDelegate.init(binding.wrhdocFirstToolbarBtn, set, defStyleAttr, defStyleRes)
    }
}
