/*
 * A ConstraintLayout toolbar that offers title, navigation icon and counter operations by handing
 * each interface to its own delegate object. The public constructor supplies the default
 * delegates. The private primary constructor runs the given context through ThemeContextBuilder,
 * built from the same attrs and styles, before passing it to the super constructor. Property
 * initializers and init blocks run in the order they are written, so the binding is inflated
 * first. The init block then gives each inflated child view to its delegate, along with the
 * attributes and style values.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocLayoutToolbarDocumentRegistryBinding

class DocumentRegistryToolbar private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    private val titleDelegate: ToolbarTitle<TextView>,
    private val navigationIconDelegate: ToolbarNavigationIcon<TextView>,
    private val counterDelegate: ToolbarCounter<TextView>
) : ConstraintLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
),
    ToolbarTitle<TextView> by titleDelegate,
    ToolbarNavigationIcon<TextView> by navigationIconDelegate,
    ToolbarCounter<TextView> by counterDelegate {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.Widget_Wrhdoc_Toolbar_Registry
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DefaultToolbarTitle(),
        DefaultToolbarNavigationIcon(),
        DefaultToolbarCounter()
    )

    // Inflated with the themed context of the view, not the one passed in.
    private val binding = WrhdocLayoutToolbarDocumentRegistryBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * This block must stay below the binding property: if it came first, binding would still be
     * null when it is read here.
     */
    init {
        titleDelegate.init(binding.wrhdocTitle, attrs, defStyleAttr, defStyleRes)
        navigationIconDelegate.init(binding.wrhdocToolbarNavigationIcon, attrs, defStyleAttr, defStyleRes)
        counterDelegate.init(binding.wrhdocCounter, attrs, defStyleAttr, defStyleRes)
    }
}
