/*
 * Binds the toolbar's document number to the TextView given to init, which must run before any
 * setter because the text, click and visibility setters all write to that lateinit field. init
 * takes the starting visibility and text from the Wrhdoc_Toolbar_Document_Number styleable, so the
 * number stays hidden until the layout attribute or a caller turns it on.
 */
package ru.gardetra.sbis.wrhdoc.presentation.toolbar

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.wrhdoc.R

/**
 * Класс, отображающий/скрывающий и устанавливающий текст элемента,
 * содержащего номер документа, внутри [DefaultToolbar].
 */
/**
 * Class which shows/hides and sets document number's text inside [DefaultToolbar].
 */
class DefaultToolbarDocumentNumber : ToolbarDocumentNumber<TextView>,
    InitializableToolbarView<TextView> {

    /**
     * Элемент [TextView], который инициализируется [init].
     */
    /**
     * [TextView] which initializes via [init].
     */
    private lateinit var documentNumber: TextView

    override fun setDocumentNumber(documentNumberText: CharSequence?) {
        documentNumber.text = documentNumberText
    }

    /**
     * A null listener removes any click handling, while a non-null one also makes the TextView
     * clickable.
     */
    override fun setDocumentNumberClickListener(listener: View.OnClickListener?) {
        documentNumber.setOnClickListener(listener)
    }

    override fun setDocumentNumberVisible(visible: Boolean) {
        documentNumber.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun init(view: TextView, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        documentNumber = view

        with(view.context) {
            val typedArray = obtainStyledAttributes(
                attrs,
                R.styleable.Wrhdoc_Toolbar_Document_Number,
                defStyleAttr,
                defStyleRes
            )
            // A missing toolbar_document_number_visible attribute reads as false, so the number
            // starts GONE.
            documentNumber.visibility = if (typedArray.getBoolean(
                    R.styleable.Wrhdoc_Toolbar_Document_Number_toolbar_document_number_visible,
                    false
                )
            ) View.VISIBLE else View.GONE
            documentNumber.text =
                typedArray.getString(R.styleable.Wrhdoc_Toolbar_Document_Number_toolbar_document_number_text)
            // Recycled only after both attributes are read; the TypedArray is not used again.
            typedArray.recycle()
        }
    }
}
