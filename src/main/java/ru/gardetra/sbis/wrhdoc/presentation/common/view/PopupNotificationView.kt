package ru.gardetra.sbis.wrhdoc.presentation.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.extentions.setTopPadding
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocPopupNotificationBinding

/**
 * Контрол для отображения "всплывающего уведомления" поверх контента.
 * Будет отображен поверх контента во всю ширину набранного контента + статусбар. Высоту
 * определяет текст объем
 * предлагаемых действий и описания уведомления.
 */
internal class PopupNotificationView : ConstraintLayout {

    /**
     * Property initializers run before the constructor bodies, so binding already exists when
     * setUp is called. Passing this as parent attaches the inflated views here.
     */
    internal val binding = WrhdocPopupNotificationBinding.inflate(LayoutInflater.from(context), this)

    private var onCloseAction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp() {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        val padding = resources.getDimensionPixelOffset(R.dimen.default_content_padding)
        setPadding(padding, padding, padding, padding)
        // This overrides only the top of the uniform padding so content clears the status bar. It
        // must run after setPadding, which would otherwise reset it.
        setTopPadding(StatusBarHelper.getStatusBarHeight(context))
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorError))

        // Being clickable, the view consumes taps so they don't reach content underneath.
        isClickable = true

        // The close icon only calls the registered action; hiding or removing the view is up to
        // that action.
        binding.wrhdocPopupClose.setOnClickListener { onCloseClicked(it) }
    }

    /**
     * Установить заголовок.
     *
     * @param title заголовок
     */
    fun setTitle(title: String) {
        binding.wrhdocPopupTitle.text = title
    }

    /**
     * Установить подзаголовок.
     *
     * @param title подзаголовок
     */
    fun setSubTitle(title: String?) {
        binding.wrhdocPopupSubTitle.text = title
        // A null or blank subtitle hides the field instead of leaving an empty line.
        binding.wrhdocPopupSubTitle.visible(!title.isNullOrBlank())
    }

    /**
     * Добавить обработчик для отображения кнопки.
     *
     * В контроле может отображаться одновременно лишь 2 кнопки, так что при добавлении
     * выбирается первая слева свободная кнопка.
     *
     * @param title  текст на кнопке
     * @param close  закрывать ли контрол при нажатии на эту кнопку вручную
     * @param action действие на нажатие
     */
    fun addButton(title: String, close: Boolean = true, action: () -> Unit) {
        // A button counts as free only while it is invisible, and nothing here hides one again. A
        // third call returns silently and that button is never shown.
        val freeBtn = listOf(binding.wrhdocPopupButton1, binding.wrhdocPopupButton2)
            .firstOrNull { !it.isVisible }
            ?: return

        freeBtn.text = title
        freeBtn.visible(true)
        freeBtn.setOnClickListener { onButtonClicked(action, close, it) }
    }

    /**
     * Обработчик закрытия контрола [PopupNotificationView].
     *
     * @param action действие на закрытии
     */
    fun onClose(action: () -> Unit) {
        // Only one close action is kept, so a later call replaces the earlier one.
        onCloseAction = action
    }

    private fun onCloseClicked(view: View) {
        onCloseAction?.invoke()
    }

    private fun onButtonClicked(action: () -> Unit, close: Boolean, view: View) {
        // The button action runs before the close action.
        action()
        if (close) onCloseAction?.invoke()
    }
}
