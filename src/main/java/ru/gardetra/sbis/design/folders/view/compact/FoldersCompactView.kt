/*
 * Compact folder strip: a FrameLayout that builds a themed context, inflates a layout holding a
 * RecyclerView, and forwards every FolderCompactViewController call to the injected controller by
 * delegation. During init its own FoldersCompactAdapter is handed to the controller and attached
 * to the list, so both use one adapter instance. Scroll position can be read as the first visible
 * item and set again later.
 */
package ru.gardetra.sbis.design.folders.view.compact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.databinding.DesignFoldersViewCompactBinding
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Компонент компактного отображения папок с лентой и возможностью раскрытия дополнительных пунктов
 * При инициализации можно принудительно указать нужный стиль [defStyle] или его атрибуты в атрибуте [foldersViewTheme]
 * По умолчанию используется [R.style.FoldersDefaultTheme]
 */
class FoldersCompactView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.foldersViewTheme,
    @StyleRes defStyle: Int = R.style.FoldersDefaultTheme,
    private val viewController: FolderCompactViewController = FolderCompactViewControllerImpl()
) : FrameLayout(
    ThemeContextBuilder(
        context,
        attributeSet,
        defStyleAttr,
        defStyle
    ).build(), attributeSet, defStyleAttr, defStyle
), FolderCompactViewController by viewController {

    // ViewBinding
    private val binding =
        DesignFoldersViewCompactBinding.inflate(LayoutInflater.from(getContext()), this, true)

    // Адаптер
    private val adapter = FoldersCompactAdapter()

    /**
     * Initializers and init blocks run in textual order, so this block must stay below binding and
     * adapter or it would read them before they are assigned.
     */
    init {
        viewController.setAdapter(adapter)
        binding.designFoldersList.apply {
            // With no item animator, list updates appear without add, remove or change animations.
            itemAnimator = null
            // The qualified name is needed because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@FoldersCompactView.adapter
        }
    }

    /**
     * Gives 0 when the layout manager is not a LinearLayoutManager, and -1 from
     * findFirstVisibleItemPosition when no item is visible.
     */
    fun getCurrentPosition(): Int =
        (binding.designFoldersList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    /**
     * Подскроллить ленту к определенной позиции
     */
    fun setCurrentPosition(position: Int) {
        // Posting delays the scroll until queued layout work has run, so the position applies
        // after items just handed to the adapter are laid out.
        binding.designFoldersList.post { binding.designFoldersList.scrollToPosition(position) }
    }
}
