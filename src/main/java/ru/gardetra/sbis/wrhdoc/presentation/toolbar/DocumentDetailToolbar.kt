package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutToolbarDocumentDetailBinding

/**
 * Класс тулбара деталей документа.
 *
 * Отображает до 3-ех кнопок, заголовок и номер документа.
 *
 * Вся работа с составными частями тулбара делегируется в делегаты
 *
 * @property titleDelegate делегат для обработки логики заголовка тулбара.
 * @property documentNumberDelegate делегат для обработки логики номера документа
 * @property navigationIconDelegate делегат для обработки логики иконки навигации
 * @property firstIconDelegate делегат для обработки логики первой иконки тулбара
 * @property secondIconDelegate делегат для обработки логики второй иконки тулбара
 * @property thirdIconDelegate делегат для обработки логики третьей иконки тулбара
 *
 * @constructor
 *
 * @param context ссылка на контекст
 * @param set атрибуты тулбара
 * @param defStyleAttr дополнительный стиль
 * @param defStyleRes дополнительный стиль, переданный как ресурс
 *
 */
class DocumentDetailToolbar @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_Wrhdoc_Toolbar_DocumentDetail,
    private val titleDelegate: ToolbarTitle<TextView> = DefaultToolbarTitle(),
    private val documentNumberDelegate: ToolbarDocumentNumber<TextView> = DefaultToolbarDocumentNumber(),
    private val navigationIconDelegate: ToolbarNavigationIcon<TextView> = DefaultToolbarNavigationIcon(),
    private val firstIconDelegate: ToolbarFirstIcon<TextView> = DefaultToolbarFirstIcon(),
    private val secondIconDelegate: ToolbarSecondIcon<TextView> = DefaultToolbarSecondIcon(),
    private val thirdIconDelegate: ToolbarThirdIcon<TextView> = DefaultToolbarThirdIcon(),
) : ConstraintLayout(
    ThemeContextBuilder(
        context = context,
        attrs = set,
        defStyleAttr = defStyleAttr,
        defaultStyle = defStyleRes
    ).build(), set, defStyleAttr, defStyleRes
), ToolbarTitle<TextView> by titleDelegate,
    ToolbarNavigationIcon<TextView> by navigationIconDelegate,
    ToolbarFirstIcon<TextView> by firstIconDelegate,
    ToolbarSecondIcon<TextView> by secondIconDelegate,
    ToolbarThirdIcon<TextView> by thirdIconDelegate,
    ToolbarDocumentNumber<TextView> by documentNumberDelegate {

    /**
     * getContext() is the themed context from ThemeContextBuilder. Here the bare name context
     * means the raw constructor parameter, which would inflate the layout without the detail
     * style. The inflated views are added to this layout.
     */
    private val binding =
        WrhdocLayoutToolbarDocumentDetailBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        titleDelegate.init(binding.wrhdocToolbarTitle, set, defStyleAttr, defStyleRes)
        // Every delegate receives the same attrs, defStyleAttr and defStyleRes, so all parts
        // resolve their attributes against one style. That style defaults to
        // Widget_Wrhdoc_Toolbar_DocumentDetail, not the plain toolbar style.
        documentNumberDelegate.init(binding.wrhdocNumber, set, defStyleAttr, defStyleRes)
        navigationIconDelegate.init(binding.wrhdocToolbarNavigationIcon, set, defStyleAttr, defStyleRes)
        firstIconDelegate.init(binding.wrhdocFirstToolbarBtn, set, defStyleAttr, defStyleRes)
        secondIconDelegate.init(binding.wrhdocSecondToolbarBtn, set, defStyleAttr, defStyleRes)
        thirdIconDelegate.init(binding.wrhdocThirdToolbarBtn, set, defStyleAttr, defStyleRes)
    }
}
