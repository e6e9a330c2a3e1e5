/*
 * A compound view that wraps an EditText with OK and cancel buttons inflated from a layout. An
 * InputFieldType value switches it between a read-only look and an editable one with visible
 * buttons, and it starts read-only. The host sets click listeners, error styling and text through
 * small forwarding methods, and it reads user edits from a debounced Rx stream of the field's
 * text.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewBeforeTextChangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.commonstorekeeper.setBackgroundColorTheme

/**
 * EditText with OK and cancel buttons
 *
 */
internal class CodeInputField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * These three views are assigned once in init from the inflated layout, so they are non-null
     * after construction.
     */
    private val inputField: EditText
    private val okButton: View
    private val cancelButton: View

    /**
     * The view starts as Read: the field cannot take focus and both buttons are GONE until
     * setInputFieldType is called.
     */
    private var inputFieldType: InputFieldType = InputFieldType.Read

    init {
        // Because attachToRoot is true, inflate returns this layout itself, and the children are
        // then looked up inside it.
        val view: View = LayoutInflater.from(context).inflate(
            ru.gardetra.sbis.catalog_screens.R.layout.catalog_screens_input_field_code, this, true
        )
        inputField = view.findViewById(ru.gardetra.sbis.catalog_screens.R.id.edit_item_input_field_view)
        okButton = view.findViewById(ru.gardetra.sbis.catalog_screens.R.id.edit_item_ok_button)
        cancelButton = view.findViewById(ru.gardetra.sbis.catalog_screens.R.id.edit_item_cancel_button)
        applyInputFieldType(inputFieldType)
    }

    /**
     * Sets focusable and focusableInTouchMode together. In Read mode with TYPE_NULL, the field
     * cannot get focus or a keyboard, but clicks still reach the listener set by
     * setInputFieldClickListener.
     */
    private fun applyInputFieldType(inputFieldType: InputFieldType) {
        okButton.visibility = inputFieldType.okButtonVisible
        cancelButton.visibility = inputFieldType.cancelButtonVisible
        inputField.inputType = inputFieldType.inputType
        inputField.isFocusable = inputFieldType.focusable
        inputField.isFocusableInTouchMode = inputFieldType.focusable
    }




    /**
     * Undoes setError by putting the themed background colour back in place of the error drawable.
     */
    fun resetError() {
        inputField.setBackgroundColorTheme(R.attr.catalogNomBackgroundColor)
    }

    fun setCancelClickListener(listener: OnClickListener?) {
        cancelButton.setOnClickListener(listener)
    }

    fun setOkClickListener(listener: OnClickListener?) {
        okButton.setOnClickListener(listener)
    }

    fun setError() {
        inputField.setBackgroundResource(R.drawable.catalog_nom_bg_edit_error_background)
    }

    fun setInputFieldClickListener(listener: OnClickListener?) {
        inputField.setOnClickListener(listener)
    }

    fun setInputFieldType(inputFieldType: InputFieldType) {
        // Stores the type and applies it at once; the view and the buttons update immediately.
        this.inputFieldType = inputFieldType
        applyInputFieldType(inputFieldType)
    }

    fun setText(text: String?) {
        inputField.setText(text)
    }

    /**
     * Unlike setText, this keeps the current cursor and selection, so the host can refresh the
     * value while the user is typing.
     */
    fun setTextKeepState(text: String?) {
        inputField.setTextKeepState(text)
    }

    /**
     * Emits at most once per 100 ms pause in typing, on the main thread. The text is read from
     * the view when the debounced event is emitted.
     */
    fun textChangesObservable(): Observable<String> {
        // The before-change events only act as a trigger. debounce on the main thread drops events
        // until 100 ms pass with no new one. For example, typing "a", "b" and "c" 50 ms apart
        // gives a single emission of "abc" 100 ms after the "c".
        return RxTextView.beforeTextChangeEvents(inputField)
            .debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { event: TextViewBeforeTextChangeEvent -> textOfEvent(event) }
    }

    companion object {
        /**
         * Reads the live text of the event's view rather than the text snapshot taken before the
         * change, so the emitted value includes the edit.
         */
        private fun textOfEvent(event: TextViewBeforeTextChangeEvent): String {
            return event.view().text.toString()
        }
    }

    /**
     * The visibility values are View constants (GONE or VISIBLE) passed straight to setVisibility,
     * and inputType goes straight to EditText.inputType.
     */
    internal interface InputFieldType {
        val inputType: Int
        val focusable: Boolean
        val okButtonVisible: Int
        val cancelButtonVisible: Int

        /** Readonly state */
        object Read : InputFieldType {
            override val inputType: Int = InputType.TYPE_NULL
            override val focusable: Boolean = false
            override val okButtonVisible: Int = GONE
            override val cancelButtonVisible: Int = GONE
        }

        /** Edit state */
        class Edit @JvmOverloads constructor(override val inputType: Int = InputType.TYPE_CLASS_TEXT) :
            InputFieldType {
            override val focusable: Boolean = true
            override val okButtonVisible: Int = VISIBLE
            override val cancelButtonVisible: Int = VISIBLE
        }
    }
}
