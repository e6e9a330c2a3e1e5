/*
 * Assembles a ConstraintLayout toolbar that inflates one layout binding, hands each child view to
 * its delegate, and exposes every delegate's setters as its own through interface delegation.
 * Construction runs in a fixed order: the themed context is built first, the binding inflates
 * during property initialization, and only then does the init block pass each bound view, with the
 * same attrs and style values, to its delegate. A delegate that is not InitializableToolbarView
 * gets no view, so its setters would then depend on its own setup.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutToolbarDocNomenclatureBinding

/**
 * Реализация [DocNomenclatureToolbar] поддерживает [ToolbarTitle], [ToolbarSubtitle], [ToolbarNavigationIcon], [ToolbarFirstIcon], [ToolbarSecondIcon].
 */
class DocNomenclatureToolbar private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    title: ToolbarTitle<TextView>,
    subtitle: ToolbarSubtitle<TextView>,
    navigationIcon: ToolbarNavigationIcon<TextView>,
    firstIcon: ToolbarFirstIcon<TextView>,
    secondIcon: ToolbarSecondIcon<TextView>
) : ConstraintLayout(
    // Заменяем контекст на контекст с темой
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
),
    ToolbarTitle<TextView> by title,
    ToolbarSubtitle<TextView> by subtitle,
    ToolbarNavigationIcon<TextView> by navigationIcon,
    ToolbarFirstIcon<TextView> by firstIcon,
    ToolbarSecondIcon<TextView> by secondIcon
{
    // JvmOverloads emits the (Context) and (Context, AttributeSet) constructors that XML inflation
    // calls. Without a style attribute, defStyleRes falls back to Widget_Wrhdoc_Toolbar_DocNomenclature
    // (title and navigation icon shown).
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.Widget_Wrhdoc_Toolbar_DocNomenclature
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DefaultToolbarTitle(),
        DefaultToolbarSubtitle(),
        DefaultToolbarNavigationIcon(),
        DefaultToolbarFirstIcon(),
        DefaultToolbarSecondIcon()
    )

    // Declared before the init block so the child views exist when the delegates receive them;
    // getContext() here is the themed context, so the layout inflates with that theme, and the
    // two-argument inflate attaches the inflated views to this layout.
    private val binding: WrhdocLayoutToolbarDocNomenclatureBinding =
        WrhdocLayoutToolbarDocNomenclatureBinding.inflate(
            LayoutInflater.from(getContext()),
            this
        )

    // Each delegate reads its own styleable from the same attrs and style, so one XML tag
    // configures all five parts.
    init {
        title.init(binding.wrhdocToolbarTitle, attrs, defStyleAttr, defStyleRes)
        subtitle.init(binding.wrhdocToolbarSubtitle, attrs, defStyleAttr, defStyleRes)
        navigationIcon.init(binding.wrhdocToolbarNavigationIcon, attrs, defStyleAttr, defStyleRes)
        firstIcon.init(binding.wrhdocFirstToolbarBtn, attrs, defStyleAttr, defStyleRes)
        secondIcon.init(binding.wrhdocSecondToolbarBtn, attrs, defStyleAttr, defStyleRes)
    }
}
