/*
 * A compound input widget: it inflates a layout that holds an edit field and two text icons on its
 * right, and configures them in init from the XML attributes. The last attribute read,
 * catalogInputFieldType, picks a numeric mode, and that mode installs a digits key listener and a
 * DecimalTextWatcher on the field. Unless auto-hide is turned off, a text watcher shows the second
 * icon only while the text has a non-blank character. Losing focus, or any click that reaches a
 * cancelObservable subscriber, hides the keyboard and then clears focus by toggling focusability.
 * setError and resetError swap the background of the whole container.
 */
package ru.gardetra.sbis.catalog_screens.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_common.R as CommonR
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.commonstorekeeper.presentation.util.DecimalTextWatcher
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Поле ввода
 */
class CatalogInputField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
         /**
     * Поле ввода данных
     */
    val inputField: EditText

    /**
     * Первая иконка - кнопка справа от поля ввода
     */
    val rightIcon1: TextView

    /**
     * Иконка - кнопка, появляющаяся в тот момент, когда начинается ввод данных в поле
     */
    val rightIcon2: TextView

    /**
     * Возвращает строку текста поля ввода.
     */
    val text: CharSequence?
        get() = inputField.text

    /**
     * Тип ввода
     */
    private val fieldType: InputFieldType

    /**
     * Тип ввода в поле
     */
    enum class InputFieldType {
        /**
         * parseFieldType maps the attribute value 1 to QUANTITY, 2 to MONEY and 3 to NUMBER; any
         * other value gives UNDEFINED, which installs nothing.
         */
        UNDEFINED, QUANTITY, NUMBER, MONEY
    }

    /**
     * The child views must be looked up before any attribute is applied to them, and fieldType is
     * assigned only inside the try block.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.catalog_screens_input_field, this, true)
        inputField = view.findViewById(R.id.search_field)
        rightIcon1 = view.findViewById(R.id.right_icon_1)
        rightIcon2 = view.findViewById(R.id.right_icon_2)
        // Every focus change is observed, but only a loss of focus hides the keyboard.
        RxView.focusChanges(inputField).doOnNext { hideKeyboardOnFocusLoss(it) }.subscribe()

        // This is declared outside the try block so that it can still be read after the TypedArray
        // has been recycled.
        var autoHideRight2Icon = true

        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CatalogInputField, 0, 0
        )

        try {
            // Without android:background, the common search-panel drawable is used.
            setBackgroundResource(
                a.getResourceId(
                    R.styleable.CatalogInputField_android_background,
                    CommonR.drawable.catalog_nom_search_panel_background
                )
            )
            inputField.inputType = a.getInt(R.styleable.CatalogInputField_android_inputType, 0)
            inputField.hint = a.getString(R.styleable.CatalogInputField_android_hint)
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time; the fallback is the theme's text-size dimension.
            inputField.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, a.getDimension(
                    R.styleable.CatalogInputField_android_textSize,
                    inputField.resources.getDimension(
                        ThemeUtil.getThemeDimension(
                            context, CommonR.attr.catalogNomBtnActionTextSize
                        )
                    )
                )
            )
            inputField.gravity = a.getInt(
                R.styleable.CatalogInputField_android_gravity,
                Gravity.START or Gravity.CENTER_VERTICAL
            )
            inputField.isEnabled =
                a.getBoolean(R.styleable.CatalogInputField_android_enabled, true)
            inputField.setText(a.getString(R.styleable.CatalogInputField_android_text))
            // setMaxLines runs after this and calls setSingleLineEnabled(maxLines == 1), so that
            // comparison decides the final single-line state.
            setSingleLineEnabled(a.getBoolean(R.styleable.CatalogInputField_android_singleLine, false))
            setMaxLines(a.getInt(R.styleable.CatalogInputField_android_maxLines, Int.MAX_VALUE))
            // Int.MIN_VALUE means the attribute is absent; the length filter is put in front of
            // any filters the field already has.
            val maxLength = a.getInt(R.styleable.CatalogInputField_android_maxLength, Int.MIN_VALUE)
            if (maxLength != Int.MIN_VALUE) {
                inputField.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) + inputField.filters
            }

            autoHideRight2Icon = a.getBoolean(
                R.styleable.CatalogInputField_catalogInputFieldAutoHideRight2Icon,
                true
            )
            // Both icons' visibility flags default to false.
            visible(rightIcon1, a.getBoolean(R.styleable.CatalogInputField_catalogInputFieldRightIcon1Visible, false))
            rightIcon1.text = a.getString(R.styleable.CatalogInputField_catalogInputFieldRightIcon1Text)
            // When the colour attribute is missing, the colour comes from a theme attribute
            // resolved through ThemeUtil.
            rightIcon1.setTextColor(
                a.getColor(
                    R.styleable.CatalogInputField_catalogInputFieldRightIcon1Color,
                    ContextCompat.getColor(context, ThemeUtil.getThemeColor(context, CommonR.attr.catalogNomMainBackgroundIconColor))
                )
            )
            visible(rightIcon2, a.getBoolean(R.styleable.CatalogInputField_catalogInputFieldRightIcon2Visible, false))
            rightIcon2.text = a.getString(R.styleable.CatalogInputField_catalogInputFieldRightIcon2Text)
            rightIcon2.setTextColor(
                a.getColor(
                R.styleable.CatalogInputField_catalogInputFieldRightIcon2Color,
                ContextCompat.getColor(context, ThemeUtil.getThemeColor(context, CommonR.attr.catalogNomMainBackgroundSecondaryTextColor))
                )
            )
            // A missing attribute gives -1, which leads to UNDEFINED.
            fieldType = parseFieldType(a.getInt(R.styleable.CatalogInputField_catalogInputFieldType, -1))
            setupInputFieldType(fieldType)
        } finally {
            // The recycle sits in finally, so the TypedArray is released even if reading an
            // attribute throws.
            a.recycle()
        }
        // Иконка 2 видна только при непустом тексте в поле ввода
        if (autoHideRight2Icon) {
            // This watcher is added after the XML text was set above, so that initial text does
            // not change icon 2; it keeps the visibility from the attribute until the first edit.
            inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateRightIcon2Visibility()
                }
            })
        }
    }

    /**
     * Inside apply the innermost receiver is the EditText, so setMaxLines here calls
     * TextView.setMaxLines rather than recursing; setSingleLineEnabled exists only on this class.
     */
    private fun setMaxLines(maxLines: Int) {
        inputField.apply {
            setMaxLines(maxLines)
            setSingleLineEnabled(maxLines == 1)
        }
    }

    /**
     * A single-line field turns off nested and vertical scrolling; a multi-line field turns both
     * on.
     */
    private fun setSingleLineEnabled(value: Boolean) {
        inputField.apply {
            isSingleLine = value
            isNestedScrollingEnabled = value.not()
            isVerticalScrollBarEnabled = value.not()
        }
    }

    /**
     * Наблюдаемоя реакции на событие клика по кнопке "Отмена"
     */
    fun cancelObservable(): Observable<Any> =
        RxView.clicks(rightIcon2).doOnNext { hideKeyboardOnClick(it) }

    /**
     * Наблюдаемоя реакции на события редактора ввода введнных данных
     */
    fun fieldEditorActionsObservable(): Observable<Int> =
        RxTextView.editorActions(inputField)
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

    /**
     * Наблюдаемоя реакции на события изменения текста, с задержкой
     */
    fun textChangedObservable(): Observable<String> {
        // Rapid changes are merged by debounce: typing "a" and then "ab" within 500 ms emits only
        // "ab", 500 ms after the last keystroke, on the main thread.
        return RxTextView.textChangeEvents(inputField)
            .distinctUntilChanged()
            .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { it.text().toString() }
    }

    /**
     * Обнаружение изменения фокуса
     */
    private fun hideKeyboardOnFocusLoss(hasFocus: Boolean) {
        // Gaining focus does nothing here.
        if(!hasFocus) {
            hideKeyboard()
        }
    }

    /**
     * Обнаружение нажатия кнопки "Отмена"
     */
    private fun hideKeyboardOnClick(ignore: Any) {
        // The click value is ignored; every click hides the keyboard.
        hideKeyboard()
    }

    /**
     * Прячет клавитаруру
     */
    fun hideKeyboard() {
        // The keyboard is hidden first, and then focus is dropped.
        KeyboardUtils.hideKeyboard(inputField)
        resetFocus()
    }

    /**
     * Сброс фокуса
     */
    fun resetFocus() {
        // Сброс фокуса
        inputField.isFocusable = false
        // Setting isFocusable to false on the line above drops focus and also clears
        // focusable-in-touch-mode, so both flags are restored here to let a tap focus the field
        // again. The focus loss comes back through the focus subscription, but that pass finds no
        // focus.
        inputField.isFocusable = true
        inputField.isFocusableInTouchMode = true
    }

    /**
     * Параметры для ввода денежных сумм
     */
    fun setupMoneyInput() {
        // setKeyListener also replaces the inputType read from XML. Each call adds another
        // watcher, so calling this twice stacks two of them.
        inputField.keyListener = DigitsKeyListener.getInstance("0123456789.")
        inputField.addTextChangedListener(
            DecimalTextWatcher(
                inputField,
                TextFormatUtils.amountFormat,
                2
            )
        )
    }

    /**
     * This is the same setup as money input, with numberFormat and 0 as the last argument.
     */
    fun setupNumberInput() {
        inputField.keyListener = DigitsKeyListener.getInstance("0123456789.")
        inputField.addTextChangedListener(
            DecimalTextWatcher(
                inputField,
                TextFormatUtils.numberFormat,
                0
            )
        )
    }

    /**
     * This is the same setup as money input, with quantityFormat and 3 as the last argument.
     */
    fun setupQuantityInput() {
        inputField.keyListener = DigitsKeyListener.getInstance("0123456789.")
        inputField.addTextChangedListener(
            DecimalTextWatcher(
                inputField,
                TextFormatUtils.quantityFormat,
                3
            )
        )
    }


    /**
     * Снятие ошибки с EditText (красный цвет)
     */
    fun resetError() {
        // This applies the theme's edit-text drawable, which may differ from the background chosen
        // in init from XML or the default.
        val bgResId = ThemeUtil.getThemeDrawable(context, CommonR.attr.catalogNomEditTextBackground)
        this.setBackgroundResource(bgResId)
    }

    /**
     * Используется в макете
     */
    private fun parseFieldType(value: Int): InputFieldType = when(value) {
        1 -> InputFieldType.QUANTITY
        2 -> InputFieldType.MONEY
        3 -> InputFieldType.NUMBER
        else -> InputFieldType.UNDEFINED
    }

    /**
     * Установка ошибки на EditText (красный цвет)
     */
    fun setError() {
        // The error drawable replaces the background of the whole container, not only the edit
        // field.
        this.setBackgroundResource(CommonR.drawable.catalog_nom_bg_edit_error_background)
    }

    /**
     * UNDEFINED keeps the key handling that came from XML.
     */
    private fun setupInputFieldType(type: InputFieldType) = when(type) {
        InputFieldType.QUANTITY -> setupQuantityInput()
        InputFieldType.MONEY -> setupMoneyInput()
        InputFieldType.NUMBER -> setupNumberInput()
        else -> {}
    }

    /**
     * Задание обработчика нажатия по иконке 1
     */
    fun setRightIcon1ClickListener(listener: View.OnClickListener?) {
        // Passing null removes the click handler.
        rightIcon1.setOnClickListener(listener)
    }

    /**
     * Задание видимость иконки 1
     */
    fun setRightIcon1Visibility(visibility: Int) {
        rightIcon1.visibility = visibility
    }

    /**
     * Задание обработчика нажатия по иконке 2
     */
    fun setRightIcon2ClickListener(listener: View.OnClickListener?) {
        // RxView.clicks in cancelObservable sets the same single OnClickListener slot, so
        // whichever of the two is set last wins.
        rightIcon2.setOnClickListener(listener)
    }

    /**
     * Задание видимость иконки 2
     */
    fun setRightIcon2Visibility(visibility: Int) {
        // The auto-hide watcher can override this on the next text change.
        rightIcon2.visibility = visibility
    }

    /**
     * Установка текста поля ввода данных
     */
    fun setText(text: CharSequence?) = inputField.setText(text)

    /**
     * Установка текста с сохранением состояния поля ввода данных
     */
    fun setTextKeepState(text: CharSequence?) = inputField.setTextKeepState(text)

    /**
     * Baseline alignment in a parent ConstraintLayout follows the text baseline of the inner
     * field.
     */
    override fun getBaseline(): Int {
        return inputField.baseline
    }

    /**
     * Управления видимостью иконки 2
     */
    fun updateRightIcon2Visibility() {
        // Visibility is changed only when the state differs. Because the check uses isNotBlank,
        // text of "  " hides the icon and " 5" shows it.
        val wasRightIcon2Visible = rightIcon2.isVisible
        val isRightIcon2Visible = inputField.text?.isNotBlank() == true
        if (wasRightIcon2Visible != isRightIcon2Visible) {
            visible(rightIcon2, isRightIcon2Visible)
        }
    }
}
