package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.util.AttributeSet
import android.view.View

/**
 * Компонент тулбара, который может быть инициализирован аттрибутами из xml-разметки экрана.
 *
 */
interface InitializableToolbarView<@Suppress("UNUSED") T : View> {

    /**
     * Инициализирует компонент аттрибутами из xml-разметки экрана, переданными в [InOutDocumentToolbar].
     *
     * @see AwareInitializableToolbarView.init
     */
    fun T.init(attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)

}
