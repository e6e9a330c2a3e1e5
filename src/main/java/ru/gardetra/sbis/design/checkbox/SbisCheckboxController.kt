/*
 * Keeps the checkbox's state (mode, content, position, size, value and preset value) and turns
 * each change into updates on the attached SbisCheckboxView. Each property setter ignores a value
 * equal to the current one; otherwise it rebuilds whatever depends on that property, such as the
 * button drawable, the text or icon drawer, the tint or the accessibility text, and then
 * invalidates or relayouts the view. attach must run first: it stores the view, reads the XML
 * attributes through the same setters, and then sets the button drawable and the content tint.
 */
package ru.gardetra.sbis.design.checkbox

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.checkbox.drawers.CheckboxContentDrawer
import ru.gardetra.sbis.design.checkbox.drawers.IconDrawableContentDrawer
import ru.gardetra.sbis.design.checkbox.drawers.IconTextContentDrawer
import ru.gardetra.sbis.design.checkbox.drawers.TextContentDrawer
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContent
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxContentPosition
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxMode
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.loadEnum

/**
 * Контроллер для логики [SbisCheckboxView].
 *
 * @suppress
 */
internal class SbisCheckboxController : SbisCheckboxAPI {

    /**
     * Lazy, so the context is read on first use, which must come after attach has set checkbox.
     */
    private val titleColors: ColorStateList by lazy {
        AppCompatResources.getColorStateList(
            checkbox.context,
            R.color.checkbox_selector_color_text
        )
    }
    private val iconColors: ColorStateList by lazy {
        AppCompatResources.getColorStateList(
            checkbox.context,
            R.color.checkbox_selector_color_icon
        )
    }

    /**
     * Set only by attach; any setter that gets past its equality check before attach fails on this
     * uninitialized property.
     */
    internal lateinit var checkbox: SbisCheckboxView
        private set

    //region API properties
    override var mode: SbisCheckboxMode = SbisCheckboxMode.STANDARD
        set(value) {
            if (field == value) return
            field = value
            // Chooses between the undefined-state picture and the mode drawable, so a mode change
            // while UNDEFINED still shows the right undefined image.
            updateDrawable()
            checkbox.invalidate()
        }

    override var content: SbisCheckboxContent = SbisCheckboxContent.NoContent
        set(value) {
            if (field == value) return
            field = value
            // Both drawers are cleared first so that switching, for example, from text to icon
            // leaves no stale title drawer behind.
            titleDrawer = null
            iconDrawer = null
            if (value != SbisCheckboxContent.NoContent) {
                when (value) {
                    is SbisCheckboxContent.TextContent -> {
                        updateTitleDrawer(checkbox, value.text)
                        // Tint has to follow drawer creation, because the tint is applied to the
                        // new drawer and a null drawer would skip it.
                        updateTextTint(value)
                    }
                    is SbisCheckboxContent.IconContent -> {
                        updateIconDrawer(checkbox, value)
                        updateIconTint(value)
                    }
                    else -> Unit
                }
            }
            updateAccessibilityText()
            // Content changes request a layout, while a position change below only redraws.
            checkbox.safeRequestLayout()
        }

    override var position: SbisCheckboxContentPosition = SbisCheckboxContentPosition.RIGHT
        set(value) {
            if (field == value) return
            field = value
            checkbox.invalidate()
        }

    override var size: SbisCheckboxSize = SbisCheckboxSize.SMALL
        set(value) {
            if (field == value) return
            field = value
            checkbox.safeRequestLayout()
        }

    override var value: SbisCheckboxValue = SbisCheckboxValue.UNCHECKED
        set(value) {
            if (field == value) return
            field = value
            when (value) {
                // UNDEFINED leaves the view's checked flag as it was, so going from CHECKED to
                // UNDEFINED keeps the view checked underneath.
                SbisCheckboxValue.CHECKED -> checkbox.setChecked(true)
                SbisCheckboxValue.UNCHECKED -> checkbox.setChecked(false)
                else -> {/* Состояние null не проставляем в checked */}
            }
            updateDrawable()
            updateAccessibilityText()
            checkbox.invalidate()
        }

    override var presetValue: SbisCheckboxValue? = null
        set(value) {
            if (field == value) return
            field = value
            // The view reloads its preset picture, which getPresetCheckboxImage derives from both
            // presetValue and value.
            checkbox.refreshPresetDrawable()
            checkbox.invalidate()
        }
    //endregion

    internal var checkboxImage: Drawable? = null
        private set

    /**
     * Tinted by updateTextTint; null when the content is not text.
     */
    internal var titleDrawer: TextContentDrawer? = null
    internal var iconDrawer: CheckboxContentDrawer? = null

    /**
     * Rebuilt by updateAccessibilityText whenever value or content changes.
     */
    internal var accessibilityText = ""

    /**
     * Возвращает drawable для presetState
     */
    internal fun getPresetCheckboxImage(): Drawable? {
        // A drawable is returned only when the preset equals the current value; for example, value
        // CHECKED with preset UNCHECKED gives null, and so does a null preset.
        val state = presetValue ?: return null
        return when {
            value == SbisCheckboxValue.CHECKED && state == SbisCheckboxValue.CHECKED -> {
                AppCompatResources.getDrawable(
                    checkbox.context,
                    R.drawable.checkbox_preset_state_on_readonly_false
                )
            }
            value == SbisCheckboxValue.UNCHECKED && state == SbisCheckboxValue.UNCHECKED -> {
                AppCompatResources.getDrawable(
                    checkbox.context,
                    R.drawable.checkbox_preset_state_off_readonly_false
                )
            }
            value == SbisCheckboxValue.UNDEFINED && state == SbisCheckboxValue.UNDEFINED -> {
                AppCompatResources.getDrawable(
                    checkbox.context,
                    R.drawable.checkbox_preset_state_null_readonly_false
                )
            }
            else -> null
        }
    }

    /** @SelfDocumented */
    internal fun attach(
        checkbox: SbisCheckboxView,
        set: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        this.checkbox = checkbox
        // With force set to false, the defaults style only fills theme attributes that are not
        // already defined, so app themes keep their own values.
        checkbox.context.theme.applyStyle(R.style.SbisCheckboxDefaultsTheme, false)

        with(
            checkbox.context.obtainStyledAttributes(
                set,
                R.styleable.SbisCheckbox,
                defStyleAttr,
                defStyleRes
            )
        ) {
            // The current value is passed as the fallback, and the assignment goes through the
            // setter, so an unchanged value triggers no work.
            size = loadEnum(
                this,
                R.styleable.SbisCheckbox_SbisCheckbox_size,
                size,
                *SbisCheckboxSize.values()
            )
            mode = loadEnum(
                this,
                R.styleable.SbisCheckbox_SbisCheckbox_mode,
                mode,
                *SbisCheckboxMode.values()
            )

            // Загружаем текст чтобы проинициализировать draw(Text|Icon)Drawer
            getString(R.styleable.SbisCheckbox_SbisCheckbox_text)?.let {
                // Assigning through the setter builds the title drawer right away.
                content = SbisCheckboxContent.TextContent(it)
            }
            // Переопределяем цвет текста
            getColor(R.styleable.SbisCheckbox_SbisCheckbox_textColor, 0).let { color ->
                if (color != 0 && content is SbisCheckboxContent.TextContent) {
                    (content as SbisCheckboxContent.TextContent).apply {
                        // The copy differs from the current content, so the setter runs again,
                        // rebuilds the drawer and applies the new color.
                        content = copy(color = color)
                    }
                }
            }
            // Загружаем icon чтобы проинициализировать drawIconDrawer
            getString(R.styleable.SbisCheckbox_SbisCheckbox_icon)?.let {
                // Read after the text, so when both attributes are present the icon replaces the
                // text and the title drawer is cleared.
                content = SbisCheckboxContent.IconContent(it)
            }
            // Переопределяем цвет иконки
            getColor(R.styleable.SbisCheckbox_SbisCheckbox_iconColor, 0).let { color ->
                if (color != 0 && content is SbisCheckboxContent.IconContent) {
                    (content as SbisCheckboxContent.IconContent).apply {
                        content = copy(color = color)
                    }
                }
            }
            position = loadEnum(
                this,
                R.styleable.SbisCheckbox_SbisCheckbox_contentPosition,
                position,
                *SbisCheckboxContentPosition.values()
            )
            // The typed array is released only after every attribute has been read.
            recycle()
        }
        // Called unconditionally, because the mode setter returns early when the attribute matches
        // the default STANDARD and would otherwise never set a button drawable.
        updateCheckboxImage()
        setContentColor()
    }

    /**
     * Обновляет drawable чекбокса
     */
    fun updateDrawable() =
        if (value == SbisCheckboxValue.UNDEFINED) {
            updateUndefinedDrawable()
        } else {
            updateCheckboxImage()
        }

    /**
     * Обновляет drawable чекбокса, определяя его цвет по Mode
     */
    fun updateCheckboxImage() {
        // The when covers STANDARD and ACCENT and has no else branch.
        checkboxImage = when (mode) {
            SbisCheckboxMode.STANDARD -> {
                AppCompatResources.getDrawable(
                    checkbox.context,
                    R.drawable.checkbox_selector_default
                )
            }
            SbisCheckboxMode.ACCENT -> {
                AppCompatResources.getDrawable(
                    checkbox.context,
                    R.drawable.checkbox_selector_accent
                )
            }
        }
        checkbox.setButtonDrawable(checkboxImage)
        // The content tint is refreshed after the drawable changes, because the tint depends on
        // the view's enabled and checked state.
        setContentColor()
    }

    /**
     * Обновляет Drawable иконки. Нет иконки - обнуляем
     */
    private fun updateIconDrawer(android: View, iconContent: SbisCheckboxContent.IconContent) {
        // With neither a drawable nor icon text there is nothing to draw, so the icon drawer is
        // removed.
        if ((iconContent.drawable ?: iconContent.iconText) == null) {
            iconDrawer = null
            return
        }

        val iconSize = android.context.getDimenPx(RDesign.attr.iconSize_l)

        // A drawable takes precedence over the icon text when both are set.
        val contentDrawer = if (iconContent.drawable == null) {
            iconContent.iconText?.let {
                IconTextContentDrawer(it, iconSize, checkbox.context)
            }
        } else {
            IconDrawableContentDrawer(iconContent.drawable, iconSize)
        }

        // The drawer is replaced only when the new one is not equal to the current one.
        if (contentDrawer != iconDrawer) {
            iconDrawer = contentDrawer
        }
    }

    /**
     * Обновляет Drawable текста. Нет текста - обнуляем
     */
    private fun updateTitleDrawer(android: View, text: String?) {
        if (text == null) {
            titleDrawer = null
            return
        }

        // The font size comes from a theme attribute, so it depends on the checkbox's themed
        // context.
        val fontSize = android.context.getDimenPx(RDesign.attr.fontSize_xl_scaleOff)
        val contentDrawer = TextContentDrawer(text, fontSize)
        if (contentDrawer != titleDrawer) {
            titleDrawer = contentDrawer
        }
    }

    /**
     * Обновит undefined drawables
     */
    private fun updateUndefinedDrawable() {
        // A disabled checkbox gets the read-only picture whatever the mode is; only an enabled one
        // is split into accent and default.
        val res = when {

            // если чекбокс заблокирован
            !checkbox.isEnabled -> {
                R.drawable.checkbox_default_state_null_readonly_true
            }

            // Обновляем undefined картинку чекбокса accent
            (mode == SbisCheckboxMode.ACCENT) -> {
                R.drawable.checkbox_accent_state_null_readonly_false
            }
            // Обновляем undefined картинку чекбокса default
            else -> {
                R.drawable.checkbox_default_state_null_readonly_false
            }
        }

        checkboxImage = AppCompatResources.getDrawable(checkbox.context, res)
        // The button drawable is replaced here without a call to setContentColor, unlike
        // updateCheckboxImage.
        checkbox.setButtonDrawable(checkboxImage)
    }

    /**
     * Обновляет текст поддержки спец. возможностей
     */
    fun updateAccessibilityText() {
        // The result is the lower-case value name plus "|" and the text when there is any; for
        // example, CHECKED with text "Agree" gives "checked|Agree", and UNDEFINED with no content
        // gives "undefined".
        accessibilityText = buildString {
            append(value.name.lowercase())
            append(when (val checkboxContent = content) {
                is SbisCheckboxContent.TextContent -> "|${checkboxContent.text}"
                is SbisCheckboxContent.IconContent -> checkboxContent.iconText?.let { "|$it" } ?: ""
                SbisCheckboxContent.NoContent -> ""
            })
        }
    }

    /**
     * Обновляет цвет текста: для заблокированного неотмеченного чекбокса берётся цвет по состоянию,
     * иначе цвет из контента или цвет по умолчанию
     *
     * @param content текстовый контент, для которого устанавливается цвет
     */
    private fun updateTextTint(content: SbisCheckboxContent.TextContent) {
        // Only a disabled, unchecked checkbox takes its color from the view's drawable state; in
        // every other case the content's own color wins, falling back to the default color.
        val color = if (checkbox.disabledAndUnchecked()) {
            titleColors.getColorForState(checkbox.drawableState, titleColors.defaultColor)
        } else {
            content.color ?: titleColors.defaultColor
        }
        titleDrawer?.setTint(color)
    }

    /**
     * Обновляет цвет иконки: для заблокированного неотмеченного чекбокса берётся цвет по состоянию,
     * иначе цвет из контента или цвет по умолчанию
     *
     * @param content контент с иконкой, для которого устанавливается цвет
     */
    private fun updateIconTint(content: SbisCheckboxContent.IconContent) {
        // Same rule as updateTextTint, applied with the icon color list.
        val color = if (checkbox.disabledAndUnchecked())
            iconColors.getColorForState(checkbox.drawableState, iconColors.defaultColor)
        else
            content.color ?: iconColors.defaultColor
        iconDrawer?.setTint(color)
    }

    /**
     * Устанавливает цвет drawer'ам
     */
    internal fun setContentColor() {
        // Sends the current content to the matching tint method; NoContent has no drawer to tint.
        when (val checkboxContent = content) {
            is SbisCheckboxContent.TextContent -> updateTextTint(checkboxContent)
            is SbisCheckboxContent.IconContent -> updateIconTint(checkboxContent)
            SbisCheckboxContent.NoContent -> Unit
        }
    }

    /** @SelfDocumented */
    internal fun refreshUndefinedDrawable() {
        // For CHECKED and UNCHECKED the drawable comes from updateCheckboxImage instead, so this
        // call does nothing for them.
        if (value == SbisCheckboxValue.UNDEFINED) {
            updateUndefinedDrawable()
        }
    }
}
