/*
 * Builds a single-line input on top of BaseInputView by adding a text link beside the input box.
 * Changing the link text or its visibility flag calls updateViewsOnPropertiesChanged. That method
 * first decides whether the clear cross and the link are shown, then reads the actual visibility
 * of the trailing views to set the input box's right margin. The init block connects link clicks
 * to onLinkClickListener and reads the XML attributes. It then reassigns the key listener so
 * ellipsis handling starts from the current value.
 */
package ru.gardetra.sbis.design.view.input.text

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.utils.extentions.ellipsizeOnFocusChange
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.NullKeyListener

/**
 * Абстрактный класс для однострочных полей ввода.
 *
 * @param context Контекст приложения
 * @param attrs Набор атрибутов переданных из xml/java
 * @param defStyleAttr Атрибут стиля по умолчанию
 * @param defStyleRes Ресурс стиля по умолчанию
 * @param binding Binding-объект, содержащий API для работы с view
 */
abstract class SingleLineInputView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    binding: SingleLineBindingWrapper
) : BaseInputView(context, attrs, defStyleAttr, defStyleRes, binding) {

    /**
     * Builds the default binding wrapper, so callers only pass the usual view constructor
     * arguments.
     */
    internal constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : this(context, attrs, defStyleAttr, defStyleRes, SingleLineBindingWrapperImpl())

    /**
     * Casts the base binding to reach linkView; this throws ClassCastException if the binding is
     * of another type.
     */
    private val bindingWrapper: SingleLineBindingWrapper
        get() = binding as SingleLineBindingWrapper

    /**
     * Флаг видимости текстовой ссылки.
     */
    var isLinkVisible: Boolean = true
        set(value) {
            // Skips the layout pass when the flag is unchanged. The linkText setter has no such
            // guard and recomputes on every assignment.
            if (field == value) return
            field = value
            updateViewsOnPropertiesChanged()
        }

    /**
     * Текст текстовой ссылки.
     */
    var linkText: String
        get() = bindingWrapper.linkView.text?.toString().orEmpty()
        set(text) {
            bindingWrapper.linkView.text = text
            updateViewsOnPropertiesChanged()
        }

    /**
     * Клик-лисенер текстовой ссылки.
     */
    var onLinkClickListener: ((View) -> Unit)? = null

    /**
     * Обновляет видимость дополнительных View (крестик очистки и текстовая ссылка).
     *
     * @param isProgressVisible Будет ли отображаться прогресс
     * @param isClearVisible Будет ли отображаться крестик очистки
     * @param isReadOnly Флаг, указывающий, что view доступна только на чтение.
     */
    @CallSuper
    open fun updateAdditionalViewsVisibility(
        isProgressVisible: Boolean,
        isClearVisible: Boolean,
        isReadOnly: Boolean
    ) {
        // A visible progress indicator hides both the cross and the link. For example, with
        // progress on, the cross stays hidden even when the value is non-empty and clearing is
        // enabled.
        binding.clearView.isVisible = !isProgressVisible &&
                !isReadOnly && isClearVisible && value.isNotEmpty()
        bindingWrapper.linkView.isVisible = !isProgressVisible &&
                isLinkVisible && linkText != ""
    }

    final override fun updateInputViewEllipsis(hasEllipsis: Boolean) {
        // While onHideKeyboard is set, NullKeyListener replaces the real listener, and the last
        // argument is passed as false.
        val listener = if (onHideKeyboard) NullKeyListener else actualKeyListener
        binding.inputView.ellipsizeOnFocusChange(hasEllipsis, listener, !onHideKeyboard)
    }

    override fun updateViewsOnPropertiesChanged() {
        updateAdditionalViewsVisibility(isProgressVisible, isClearVisible, readOnly)
        // These locals shadow the properties on purpose: the margin must follow what is actually
        // visible after the update, not the requested flags.
        val isProgressVisible = binding.progressView.isVisible
        val isClearVisible = binding.clearView.isVisible
        val isIconVisible = binding.iconView.isVisible
        val isLinkVisible = bindingWrapper.linkView.isVisible
        binding.inputViewBox.let { view ->
            with(view.layoutParams as ViewGroup.MarginLayoutParams) {
                // Any visible trailing view reserves horizontalMargin. For example, if only the
                // icon is visible, the margin is horizontalMargin; if none is visible, it is 0.
                rightMargin = if (isProgressVisible ||
                    isClearVisible ||
                    isIconVisible ||
                    isLinkVisible
                ) {
                    horizontalMargin
                } else {
                    0
                }
                // Reassigning the same params object applies the new margin through
                // setLayoutParams, which requests a new layout.
                view.layoutParams = this
            }
        }
    }

    init {
        // Inside the lambda, this refers to the input view, so the callback receives it rather
        // than the clicked link.
        binding.linkView.setOnClickListener { onLinkClickListener?.invoke(this) }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BaseInputView,
            defStyleAttr,
            defStyleRes
        ).apply {

            // If the attribute is absent, both flags default to false.
            isClearVisible =
                getBoolean(R.styleable.BaseInputView_inputView_isClearVisible, false)
            isProgressVisible =
                getBoolean(R.styleable.BaseInputView_inputView_isProgressVisible, false)

            recycle()
        }

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextInputView,
            defStyleAttr,
            defStyleRes
        ).apply {
            // If the attribute is missing, the link uses the design library's default link color.
            binding.linkView.setTextColor(getColor(R.styleable.TextInputView_inputView_linkTextColor,
                ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_color_link_1)
            ))
            // Going through the property setter triggers the visibility and margin update. A
            // missing attribute gives empty text, which keeps the link hidden.
            linkText = getString(R.styleable.TextInputView_inputView_linkText).orEmpty()
            // With fontIcon set, the link shows glyphs from the icon font.
            if (getBoolean(R.styleable.TextInputView_inputView_fontIcon, false)) {
                binding.linkView.apply {
                    typeface = ResourcesCompat.getFont(context, ru.gardetra.sbis.design.R.font.sbis_mobile_icons)
                    includeFontPadding = true
                }
            }

            ViewCompat.setImportantForAutofill(binding.inputView, getInt(
                R.styleable.TextInputView_android_importantForAutofill, View.IMPORTANT_FOR_AUTOFILL_AUTO))
            ViewCompat.setAutofillHints(binding.inputView, getString(R.styleable.TextInputView_android_autofillHints))
            recycle()
        }
        // Повторно применяем текущий слушатель клавиатуры после инициализации
        actualKeyListener = actualKeyListener
    }
}
