package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.view.View
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.webviewer.DocumentWebView

/**
 * Набор изменений экрана карточки контрагента: разметка, её web view и оформление.
 *
 * @see ContractorInfoViewDelegateFactory
 */
interface ContractorInfoViewDelegate {

    /** Разметка экрана. */
    @get:LayoutRes
    val layoutRes: Int

    /** Web view страницы в разметке [root]. */
    fun inflateWebView(root: View): ContractorInfoWebView

    /** Оформить виды разметки [root]. */
    fun initViews(root: View)

    /** Новый web view на месте [oldWebView], чей процесс отрисовки убит. */
    fun recreateWebView(oldWebView: DocumentWebView): ContractorInfoWebView

    /** Отпустить виды, взятые [inflateWebView]. */
    fun destroyViews()
}
