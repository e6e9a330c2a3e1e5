/*
 * Provides a labelled text-entry field on a vertical LinearLayout, with a title, a hint, a
 * progress indicator, a clear button and a validation message. The constructor themes the context,
 * has the binding wrapper inflate the child views, reads styled attributes and pushes them into
 * the children through the public properties. Setters re-derive dependent views through
 * updateTitleAndHint, updateValidationMessage with applyValidationSelector, or updateKeyListener.
 * Focus changes flow from InputViewFocusChangedListener into updateViewsOnFocusChanged, and text
 * changes flow through BaseInputViewTextWatcher. Subclasses implement
 * updateViewsOnPropertiesChanged and updateInputViewEllipsis, and instance state is saved as one
 * Bundle under this view's id.
 */
package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import kotlin.math.roundToInt

import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.R as RDesign

/**
 * Компонент ввода значений для полей заполнения или ввода.
 *
 * Базовая версия кастомного компонента для ввода значений.
 * Также содержит поле для отображения ошибок (см. [ValidationStatus]).
 *
 * @property validationStatus состояние валидации поля ввода. При установке значения [validationStatus] автоматически обновляется сообщение об ошибке.
 * @property value значение поля ввода.
 * @property inputType тип ввода поля.
 * @property title текст заголовка поля ввода.
 * @property isRequiredField флаг того, что поле обязательное для заполнения.
 * Добавляет * к тексту заголовка. При изменении автоматически вызывает [updateTitleAndHint].
 * @property maxLength максимально допустимое количество символов в поле.
 * @property onValueChanged колбэк, вызываемый при изменении текста.
 * @property placeholder текст, который отображается в пустом поле.
 * @property isClearVisible видимость крестика очистки поля ввода.
 * @property isProgressVisible отображение индикатора загрузки поля ввода.
 * @property onEditorActionListener слушатель действий из меню ввода: чтобы в нем отображалась кнопка,
 * необходимо задать параметр [imeOptions].
 * @property imeOptions опции действий для соответствующей кнопки в меню ввода.
 * @property isAccent флаг акцентного оформления заголовка [title] и иконки, по умолчанию true.
 * @property readOnly флаг, отвечающий за режим блокировки возможности редактировать значение поля.
 * При readOnly == true устанавливается [View.isEnabled] = false.
 * @property clearFocusOnBackPressed определяет, что при нажатии на аппаратную кнопку "Назад" фокус будет сброшен.
 * @property showPlaceholderAsTitle при [showPlaceholderAsTitle] == true пустое поле без фокуса
 * показывает текст только в подсказке.
 * @property isSelectAllOnBeginEditing выделение текста при получении фокуса
 * @property onHideKeyboard Режим скрытого ключборда с запретом на вызов системного ключборда при клике.
 * При [onHideKeyboard] == true системный ключборд при клике не появляется.
 */
abstract class BaseInputView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int = R.style.BaseInputViewTheme,
    internal val binding: InputViewBindingWrapper
) : LinearLayout(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr, defStyleRes) {

    /**
     * Defaults shared by property initializers and attribute reads in init; NO_TEXT is also what
     * value returns when the inner field holds no text.
     */
    companion object {
        const val NO_TEXT = ""
        const val DEFAULT_SHOW_PLACEHOLDER_AS_TITLE = true
        const val DEFAULT_IS_PROGRESS_VISIBLE = false
        const val DEFAULT_IS_CLEAR_VISIBLE = false
        const val DEFAULT_READ_ONLY = false
    }

    /**
     * Pixel size read once in init from R.dimen.input_view_margin_horizontal.
     */
    @Px
    val horizontalMargin: Int

    /**
     * Keyed by a status tag, built once in init by ValidationStatusSelectorFactory; lookups use
     * !!, so every tag a ValidationStatus can carry must have an entry here.
     */
    private val validationStatusSelectors: Map<Int, ValidationStatusSelector>
    /**
     * Wraps an outer listener (onFieldClickListener) and is installed on the inner field, so
     * clicks on the field reach callers of setOnClickListener.
     */
    private val inputViewClickListener: InputViewClickListener
    private val focusChangedListener: InputViewFocusChangedListener
    private val textWatcher: BaseInputViewTextWatcher

    /**
     * Setter also refreshes title and hint, because whether the field is empty decides which text
     * goes where in updateTitleAndHint.
     */
    var value: String
        get() = binding.inputView.text?.toString() ?: NO_TEXT
        set(initialValue) {
            binding.inputView.setText(initialValue)
            updateTitleAndHint(binding.inputView.isFocused)
        }

    /**
     * Stored in maxLengthFilter rather than in the filters array, and the filters setter always
     * re-appends that filter, so the limit survives replacing filters.
     */
    open var maxLength: Int
        @IntRange(from = 0)
        get() = maxLengthFilter.maxLength
        set(@IntRange(from = 0) newValue) {
            maxLengthFilter.maxLength = newValue
        }

    /**
     * The equality check keeps a repeated assignment from hiding the keyboard again and
     * reinstalling the key listener.
     */
    var onHideKeyboard: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            updateKeyListener(value)
        }

    /**
     * When true, updateTitleAndHint appends "*" to whichever text ends up in the title.
     */
    var isRequiredField: Boolean = false
        set(value) {
            field = value
            updateTitleAndHint(binding.inputView.isFocused)
        }

    /**
     * Derived from the progress view's visibility; hiding uses GONE so the indicator frees its
     * space, then subclasses re-lay out their views.
     */
    var isProgressVisible: Boolean
        get() = binding.progressView.visibility == View.VISIBLE
        set(value) {
            binding.progressView.visibility = if (value) View.VISIBLE else View.GONE
            updateViewsOnPropertiesChanged()
        }

    /**
     * Only stored here; showing or hiding the clear button is left to the subclass's
     * updateViewsOnPropertiesChanged.
     */
    var isClearVisible: Boolean = false
        set(value) {
            field = value
            updateViewsOnPropertiesChanged()
        }

    /**
     * Only the inner field is disabled, not this layout. Comparing with the current value skips
     * the subclass update when nothing changes.
     */
    open var readOnly: Boolean
        get() = !binding.inputView.isEnabled
        set(value) {
            if (readOnly != value) {
                binding.inputView.isEnabled = !value
                updateViewsOnPropertiesChanged()
            }
        }

    var clearFocusOnBackPressed: Boolean
        get() = binding.inputView.clearFocusOnBackPressed
        set(value) { binding.inputView.clearFocusOnBackPressed = value }

    var isSelectAllOnBeginEditing: Boolean
        get() = binding.inputView.isSelectAllOnBeginEditing
        set(value) { binding.inputView.isSelectAllOnBeginEditing = value }

    /**
     * If the XML gives no android:imeOptions, init sets EditorInfo.IME_FLAG_NO_FULLSCREEN.
     */
    var imeOptions: Int
        get() = binding.inputView.imeOptions
        set(value) { binding.inputView.imeOptions = value }

    /**
     * Adapts the lambda to TextView.OnEditorActionListener and passes this BaseInputView instead
     * of the inner TextView; assigning null removes the listener from the field.
     */
    var onEditorActionListener: ((BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)? = null
        set(value) {
            field = value
            binding.inputView.setOnEditorActionListener(value?.let { l ->
                TextView.OnEditorActionListener { _, actionId, event ->
                    l(this, actionId, event)
                }
            })
        }

    /**
     * The setter appends maxLengthFilter, so setting arrayOf(a) leaves the field with [a,
     * maxLengthFilter]; the getter returns the field's array including that filter.
     */
    var filters: Array<InputFilter>
        get() = binding.inputView.filters
        set(value) { binding.inputView.filters = value + maxLengthFilter }

    /**
     * Stored on the text watcher, which invokes it on text changes; it is registered at the end of
     * init, so the initial value from XML does not trigger it.
     */
    var onValueChanged: ((BaseInputView, String) -> Unit)?
        get() = textWatcher.onValueChanged
        set(value) { textWatcher.onValueChanged = value }

    /**
     * Compares old and new by runtime class and message. A new message of the same class updates
     * only the text; a new class with the same message swaps only the colours and background; if
     * both differ, both are updated. The same class with the same message does nothing.
     */
    var validationStatus: ValidationStatus = ValidationStatus.Default(NO_TEXT)
        set(new) {
            val old = field
            field = new
            when {
                old::class == new::class && old.message != new.message -> {
                    updateValidationMessage(new.message)
                }
                old::class != new::class && old.message == new.message -> {
                    validationStatusSelectors[new.tag]!!.apply(::applyValidationSelector)
                }
                old::class != new::class && old.message != new.message -> {
                    updateValidationMessage(new.message)
                    validationStatusSelectors[new.tag]!!.apply(::applyValidationSelector)
                }
            }
        }

    /**
     * Re-styles the title, icon and validation text without an AttributeSet, so values come from
     * the BaseInputViewTheme style and theme rather than from the XML tag.
     */
    var isAccent: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            applyStyleAttributes()
        }

    /**
     * Declared before the init block, so Kotlin initializes it before init assigns maxLength and
     * appends it to the field's filters.
     */
    private val maxLengthFilter = BaseInputViewMaxLengthFilter()

    /**
     * The real key listener, kept while hidden-keyboard mode installs NullKeyListener. The setter
     * re-runs updateKeyListener, so a new listener is applied only when onHideKeyboard is false.
     */
    internal var actualKeyListener: KeyListener = TextKeyListener.getInstance()
        set(value) {
            field = value
            updateKeyListener(onHideKeyboard)
        }

    /**
     * Like title and showPlaceholderAsTitle below, any change re-derives the title and hint for
     * the current focus state.
     */
    var placeholder: String = NO_TEXT
        set(value) {
            field = value
            updateTitleAndHint(binding.inputView.isFocused)
        }

    var title: String = NO_TEXT
        set(value) {
            field = value
            updateTitleAndHint(binding.inputView.isFocused)
        }

    var showPlaceholderAsTitle: Boolean = DEFAULT_SHOW_PLACEHOLDER_AS_TITLE
        set(value) {
            if(field != value) {
                field = value
                updateTitleAndHint(binding.inputView.isFocused)
            }
        }

    init {
        // Calls super because this class overrides setOrientation as a no-op, which keeps the
        // vertical orientation fixed.
        super.setOrientation(VERTICAL)
        horizontalMargin = resources.getDimensionPixelSize(R.dimen.input_view_margin_horizontal)
        // The child views must exist before any binding field is touched in the rest of init.
        binding.createBinding(this.context, this)
        // force = false adds default values only for attributes the theme does not already define.
        this.context.theme.applyStyle(R.style.BaseInputViewDefaultTheme, false)
        val typedArray: TypedArray =
            this.context.theme.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes)
        try {
            binding.inputViewHint.setTextColor(
                typedArray.getColor(
                    R.styleable.BaseInputView_inputView_placeholderTextColor,
                    ThemeUtil.getThemeColorInt(this.context, R.attr.placeholderColorInputText)
                )
            )
            binding.inputView.setTextColor(
                typedArray.getColor(
                    R.styleable.BaseInputView_inputView_valueColor,
                    ContextCompat.getColor(this.context, RDesign.color.text_color_black_1)
                )
            )
            // The highlight keeps the colour's RGB with alpha (255 * 0.3f).roundToInt() = 77,
            // about 30% opacity.
            binding.inputView.setHighlightColor(
                ColorUtils.setAlphaComponent(
                    typedArray.getColor(
                        R.styleable.BaseInputView_inputView_valueColorHighlight,
                        ThemeUtil.getThemeColorInt(this.context, RDesign.attr.secondaryBorderColor)
                    ), (255 * 0.3f).roundToInt()
                )
            )

            val valueSize = typedArray.getDimension(
                R.styleable.BaseInputView_inputView_valueSize,
                ThemeUtil.getDimen(this.context, RDesign.attr.fontSize_l_scaleOn)
            )
            // Value and hint share one pixel size, so the hint lines up with typed text.
            binding.inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            binding.inputViewHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)

            // Starts in the default look with no message; the selector is applied directly because
            // the validationStatus setter would do nothing for an unchanged default status.
            validationStatusSelectors = ValidationStatusSelectorFactory()(this.context, typedArray)
            updateValidationMessage(NO_TEXT)
            validationStatusSelectors[R.attr.inputView_validationDefaultColor]!!.apply(::applyValidationSelector)

            // If the attribute is true, the setter returns early because the field already holds
            // true; the applyStyleAttributes(attrs) call below always applies the style, including
            // attributes from the XML tag.
            isAccent = typedArray.getBoolean(R.styleable.BaseInputView_inputView_isAccent, true)

            applyStyleAttributes(attrs)

            // Assigned before the text watcher is added at the end of init, so onValueChanged is
            // not fired for the XML value.
            value = typedArray.getString(R.styleable.BaseInputView_inputView_value) ?: NO_TEXT
            maxLengthFilter.maxLength = typedArray.getInt(R.styleable.BaseInputView_inputView_maxLength, 0)
            // -1 means the attribute is absent, leaving the field's own minimum width.
            val minEms = typedArray.getInt(R.styleable.BaseInputView_inputView_minEms, -1)
            if (minEms >= 0) {
                binding.inputView.setMinEms(minEms)
            }
            readOnly = typedArray.getBoolean(R.styleable.BaseInputView_inputView_readOnly, DEFAULT_READ_ONLY)
            placeholder = typedArray.getString(R.styleable.BaseInputView_inputView_placeholder) ?: NO_TEXT
            title = typedArray.getString(R.styleable.BaseInputView_inputView_title) ?: NO_TEXT
            isRequiredField = typedArray.getBoolean(R.styleable.BaseInputView_inputView_isRequiredField, false)
            showPlaceholderAsTitle =
                typedArray.getBoolean(R.styleable.BaseInputView_inputView_showPlaceholderAsTitle, DEFAULT_SHOW_PLACEHOLDER_AS_TITLE)
            onHideKeyboard = typedArray.getBoolean(R.styleable.BaseInputView_inputView_onHideKeyboard, false)
            clearFocusOnBackPressed =
                typedArray.getBoolean(R.styleable.BaseInputView_inputView_clearFocusOnBackPressed, false)

            // -1 marks an absent attribute; only then is the field's default gravity kept.
            val gravity = typedArray.getInt(R.styleable.BaseInputView_android_gravity, -1)
            if (gravity >= 0) {
                binding.inputView.gravity = gravity
            }
            imeOptions = typedArray.getInt(R.styleable.BaseInputView_android_imeOptions, EditorInfo.IME_FLAG_NO_FULLSCREEN)
            // Only "number" maps to an input type; any other string leaves the type unchanged. The
            // inputType setter also captures the field's new key listener.
            typedArray.getString(R.styleable.BaseInputView_inputView_type)
                ?.let(::resolveInputType)
                ?.let { inputType = it }

            // Runs after the input type, so android:digits replaces the key listener captured
            // there; null digits change nothing.
            setDigits(typedArray.getString(R.styleable.BaseInputView_android_digits))
            // The validation message wraps to at most 2 lines unless the attribute says otherwise.
            binding.validationStatusView.maxLines =
                typedArray.getInt(R.styleable.BaseInputView_inputView_validation_maxLines, 2)
        } finally {
            typedArray.recycle()
        }
        // Appended to whatever filters the field already has, after all attribute processing.
        binding.inputView.filters += maxLengthFilter
        // Clearing goes through onClearClick, which ignores the click in readOnly mode.
        binding.clearView.setOnClickListener { onClearClick(this, it) }
        inputViewClickListener = InputViewClickListener(this)
        binding.inputView.setOnClickListener(inputViewClickListener)
        // The container's activated state mirrors focus, and it is seeded here because no focus
        // event has fired yet.
        focusChangedListener = InputViewFocusChangedListener(binding.inputViewContainer, ::updateViewsOnFocusChanged)
        binding.inputViewContainer.isActivated = binding.inputView.isFocused
        binding.inputView.onFocusChangeListener = focusChangedListener
        // The watcher updates the hint and calls updateInputViewEllipsis with its default focus
        // argument on each text change.
        textWatcher = BaseInputViewTextWatcher(this, binding.inputViewHint) { updateInputViewEllipsis() }
        binding.inputView.addTextChangedListener(textWatcher)
    }

    @CallSuper
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any non-Bundle state is ignored entirely, including the superclass part.
        val bundle = state as? Bundle ?: return
        super.onRestoreInstanceState(bundle.getParcelable(STATE_SUPER))
        binding.inputView.onRestoreInstanceState(bundle.getParcelable(STATE_INPUT_VIEW))
        bundle.getParcelable<BaseInputViewState>(STATE_THIS)?.also {
            if (it.isFocused) {
                // Focus is requested in a posted runnable, so it runs after the current restore
                // call returns rather than during it.
                binding.inputView.post { focusInputView(this) }
            }
        }
    }

    @CallSuper
    override fun onSaveInstanceState(): Parcelable? {
        // One Bundle holds the layout's own state, the inner field's state and the focus flag
        // under the keys declared at the end of the file.
        return Bundle().apply {
            putParcelable(STATE_SUPER, super.onSaveInstanceState())
            putParcelable(STATE_INPUT_VIEW, binding.inputView.onSaveInstanceState())
            putParcelable(STATE_THIS, BaseInputViewState(binding.inputView.isFocused))
        }
    }

    /**
     * Replaces the default ViewGroup dispatch, so children never save or restore by their own ids.
     * All state goes through this view's Bundle, and only when it has an id and saving is enabled.
     */
    final override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        if (id != -1 && isSaveEnabled) {
            onRestoreInstanceState(container?.get(id))
        }
    }

    final override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        if (id != -1 && isSaveEnabled) {
            onSaveInstanceState()?.also { container?.put(id, it) }
        }
    }

    /**
     * Reports only the inner field's focus, and only while this view is VISIBLE; INVISIBLE or GONE
     * gives false.
     */
    final override fun hasFocus(): Boolean {
        return if (visibility == View.VISIBLE) {
            binding.inputView.hasFocus()
        } else {
            false
        }
    }

    /**
     * These setters are no-ops, so orientation, minimum height, padding and focusability of the
     * container cannot be changed from outside.
     */
    final override fun setOrientation(orientation: Int) {}
    final override fun setMinimumHeight(minHeight: Int) {}
    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}
    final override fun setFocusable(focusable: Int) {}
    final override fun setFocusable(focusable: Boolean) {}
    final override fun setFocusableInTouchMode(focusableInTouchMode: Boolean) {}
    final override fun setFocusedByDefault(focusedByDefault: Boolean) {}

    /**
     * Height is forced to WRAP_CONTENT before the params are applied; null params pass through
     * unchanged.
     */
    final override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        super.setLayoutParams(params)
    }

    /**
     * Returns the inner field's own baseline value.
     */
    override fun getBaseline(): Int = binding.inputView.baseline

    /**
     * Redirected to onFieldClickListener, so the listener reacts to clicks on the inner field, not
     * on this layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onFieldClickListener = l
    }

    /**
     * Слушатель клика по полю ввода значений.
     */
    var onFieldClickListener: OnClickListener?
        get() = inputViewClickListener.outer
        set(l) {
            inputViewClickListener.outer = l
        }

    /**
     * Focus listeners are held by the wrapper installed on the inner field, which reports that
     * field's focus changes.
     */
    final override fun getOnFocusChangeListener(): OnFocusChangeListener? = focusChangedListener.outer

    final override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        focusChangedListener.outer = l
    }

    fun setSelection(selection: Int) = binding.inputView.setSelection(selection)

    /**
     * Setting an input type installs a new key listener on the field. Copying it into
     * actualKeyListener keeps it for later and lets hidden-keyboard mode replace it again.
     */
    var inputType: Int
        get() = binding.inputView.inputType
        set(value) {
            binding.inputView.inputType = value
            binding.inputView.keyListener?.also { actualKeyListener = it }
        }

    /**
     * Maps the inputView_type attribute string; returns null for any value other than "number".
     */
    private fun resolveInputType(type: String): Int? {
        return when(type) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            else -> null
        }
    }

    /**
     * Hook called last on each focus change, after the ellipsis and the title and hint are
     * updated.
     */
    open fun onUpdateViewsOnFocusChanged(hasFocus: Boolean) {}
    internal abstract fun updateViewsOnPropertiesChanged()
    abstract fun updateInputViewEllipsis(hasFocus: Boolean = binding.inputView.isFocused)

    /**
     * The click view argument is not used; only readOnly decides whether the value is cleared.
     */
    private fun onClearClick(view: BaseInputView, v: View?) {
        if (!view.readOnly) {
            view.value = NO_TEXT
        }
    }

    /**
     * Called from the posted runnable in onRestoreInstanceState.
     */
    private fun focusInputView(view: BaseInputView) {
        view.binding.inputView.requestFocus()
    }

    /**
     * Задать цифровой диапазон, в котором будет осуществляться ввод значений
     * @param digitDiapason цифровой диапазон, задаваемый в следующем формате "1234567890"
     */
    open fun setDigits(digitDiapason: String?): Unit? =
        digitDiapason?.let { actualKeyListener = DigitsKeyListener.getInstance(it) }

    /**
     * Reads either the accent or the plain set of attributes depending on isAccent, falling back
     * to palette colours and theme font sizes. The validation text uses the same size as the
     * title.
     */
    fun applyStyleAttributes(attrs: AttributeSet? = null) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BaseInputView, 0, R.style.BaseInputViewTheme)
        val titleColor: Int
        val iconColor: Int
        val fontSize: Float
        if (isAccent) {
            titleColor = array.getColor(
                R.styleable.BaseInputView_inputView_titleTextColorAccent,
                ContextCompat.getColor(context, RDesign.color.palette_color_gray4)
            )
            iconColor = array.getColor(
                R.styleable.BaseInputView_inputView_iconColorAccent,
                ContextCompat.getColor(context, RDesign.color.text_color_blue_icon)
            )
            fontSize = array.getDimension(
                R.styleable.BaseInputView_inputView_titleTextSizeAccent,
                ThemeUtil.getDimen(context, RDesign.attr.fontSize_m_scaleOn)
            )
        } else {
            titleColor = array.getColor(
                R.styleable.BaseInputView_inputView_titleTextColor,
                ContextCompat.getColor(context, RDesign.color.text_color_black_4)
            )
            iconColor = array.getColor(
                R.styleable.BaseInputView_inputView_iconColor,
                ContextCompat.getColor(context, RDesign.color.palette_color_gray4)
            )
            fontSize = array.getDimension(
                R.styleable.BaseInputView_inputView_titleTextSize,
                ThemeUtil.getDimen(context, RDesign.attr.fontSize_s_scaleOn)
            )
        }
        binding.titleView.setTextColor(titleColor)
        binding.iconView.setTextColor(iconColor)
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        binding.validationStatusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        array.recycle()
    }

    /**
     * Обновляет тексты заголовка и подсказки в зависимости от фокуса, значения поля
     * и режима [showPlaceholderAsTitle].
     */
    internal fun updateTitleAndHint(hasFocus: Boolean) {
        val titleOrPlaceholder: String
        val hintText: String

        if (hasFocus || value.isNotEmpty()) {
            // в заголовке title, а если он пуст - placeholder
            titleOrPlaceholder = if (!title.isBlank()) title else placeholder
            // The placeholder stays as a hint only when the title is blank and
            // showPlaceholderAsTitle is off; otherwise the title row already carries the text.
            hintText = if (!showPlaceholderAsTitle && title.isBlank()) placeholder else NO_TEXT
        } else {
            val showPlaceholder = showPlaceholderAsTitle
            if (showPlaceholder) {
                // пустое поле без фокуса - текст показывается только в подсказке
                titleOrPlaceholder = NO_TEXT
                // If only a title is given, it falls back into the hint, so the empty field still
                // shows some text.
                hintText = if (!title.isBlank() && placeholder.isBlank()) title else placeholder
            } else {
                // пустое поле без фокуса - заголовок виден только при заданном placeholder
                titleOrPlaceholder = if (!placeholder.isBlank()) title else NO_TEXT
                // Example with showPlaceholderAsTitle false, blank title and placeholder "Enter":
                // the title text is empty and the hint is "Enter".
                hintText = if (placeholder.isBlank()) title else placeholder
            }
        }
        // The asterisk is added even when the chosen text is empty, so a required empty title
        // shows just "*".
        val titleOrPlaceholderText = if (isRequiredField) {
            StringBuilder().apply {
                append(titleOrPlaceholder)
                append("*")
            }
        } else {
            titleOrPlaceholder
        }
        binding.inputViewHint.text = hintText
        binding.titleView.text = titleOrPlaceholderText
        // The title row is removed only when showPlaceholderAsTitle is off and the title is blank,
        // whatever text was computed above.
        binding.titleView.visibility = if (!showPlaceholderAsTitle && title.isBlank()) View.GONE else View.VISIBLE
    }

    private fun updateKeyListener(onHideKeyboard: Boolean) {
        // Turning the mode on also hides the soft keyboard. actualKeyListener stays untouched, so
        // turning it off restores the previous listener.
        binding.inputView.keyListener = if (onHideKeyboard) {
            KeyboardUtils.hideKeyboard(this)
            NullKeyListener
        } else {
            actualKeyListener
        }
    }

    /**
     * The selector supplies the container background and the colour of the validation message.
     */
    private fun applyValidationSelector(validationStatusSelector: ValidationStatusSelector) {
        binding.inputViewContainer.background = validationStatusSelector.selector
        binding.validationStatusView.setTextColor(validationStatusSelector.color)
    }

    private fun updateValidationMessage(message: String) {
        binding.validationStatusView.text = message
        // An empty message removes the validation line with GONE, so it takes no space.
        binding.validationStatusView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateViewsOnFocusChanged(hasFocus: Boolean) {
        // The ellipsis update uses the field's current isFocused through its default argument,
        // while the title and hint use the focus value passed in.
        updateInputViewEllipsis()
        updateTitleAndHint(hasFocus)
        onUpdateViewsOnFocusChanged(hasFocus)
    }
}

/**
 * Bundle keys used by onSaveInstanceState and onRestoreInstanceState; both must use the same names
 * to find each part.
 */
private const val STATE_SUPER = "STATE_SUPER"
private const val STATE_INPUT_VIEW = "STATE_INPUT_VIEW"
private const val STATE_THIS = "STATE_THIS"
