package ru.gardetra.sbis.design.container.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.databinding.TextHeaderViewBinding
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Простой хедер [SbisBottomSheet] по умолчанию.
 * Отображает текстовый заголовок, кнопку подтверждения диалога и кнопку закрытия.
 * Дает возвожность передать любой [View] для отображения в кастомном контенте.
 *
 * @property binding байндинг UI хедера.
 */
class TextHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.SbisContainerHeaderView_theme
) : FrameLayout(
    ThemeContextBuilder(context, defStyleAttr, R.style.ContainerHeader).build(), attrs, defStyleAttr
),
    BaseHeader {
    // Инфлейт выполняется с темизированным контекстом самого View, а не с исходным контекстом конструктора.
    private val binding: TextHeaderViewBinding = TextHeaderViewBinding.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Listeners are kept by lambda identity. Adding the same instance twice stores it once, and
     * removal needs that same instance.
     */
    private val acceptListeners = mutableSetOf<(() -> Unit)>()
    private val closeListeners = mutableSetOf<(() -> Unit)>()

    /**
     * The set is iterated directly, so a listener must not add or remove listeners while it is
     * being called.
     */
    private fun View.dispatchAccept() = acceptListeners.forEach { it() }

    private fun View.dispatchClose() = closeListeners.forEach { it() }

    override fun addAcceptListener(onAccept: (() -> Unit)) {
        acceptListeners.add(onAccept)
    }

    override fun addCloseListener(onClose: () -> Unit) {
        closeListeners.add(onClose)
    }

    override fun removeAcceptListener(onAccept: (() -> Unit)) {
        acceptListeners.remove(onAccept)
    }

    override fun removeCloseListener(onClose: () -> Unit) {
        closeListeners.remove(onClose)
    }

    /**
     * Установить содержимое хедера.
     * @param titleRes идентификатор текста заголовка.
     * @param confirmButtonTextRes идентификатор текста кнопки подтверждения диалога.
     * @param contentProvider функция создания кастомного контента.
     * @param isConfirmButtonVisible видимость кнопки подтверждения. По умолчанию установлена в false.
     * @param isCloseButtonVisible видимость кнопки закрытия диалога.
     */
    fun setHeaderContent(
        @StringRes titleRes: Int?,
        @StringRes confirmButtonTextRes: Int?,
        contentProvider: ((Context) -> View)?,
        isConfirmButtonVisible: Boolean = false,
        isCloseButtonVisible: Boolean,
    ) = setHeaderContent(
        titleRes?.let { context.getString(it) },
        confirmButtonTextRes,
        contentProvider,
        isConfirmButtonVisible,
        isCloseButtonVisible
    )


    /**
     * Установить содержимое хедера.
     * @param title текст заголовка.
     * @param confirmButtonTextRes идентификатор текста кнопки подтверждения диалога.
     * @param contentProvider функция создания кастомного контента.
     * @param isConfirmButtonVisible видимость кнопки подтверждения. По умолчанию установлена в false.
     * @param isCloseButtonVisible видимость кнопки закрытия диалога.
     */
    fun setHeaderContent(
        title: String?,
        @StringRes confirmButtonTextRes: Int?,
        contentProvider: ((Context) -> View)?,
        isConfirmButtonVisible: Boolean = false,
        isCloseButtonVisible: Boolean,
    ) {
        with(binding) {
            // A null title leaves the previous title and its visibility as they were. Likewise,
            // false flags below never hide views shown by an earlier call.
            title?.let {
                headerTitle.text = it
                headerTitle.isVisible = true
            }

            // The button is shown only when both the flag and a text resource are given. A click
            // listener set again replaces the old one, so repeated calls do not dispatch twice.
            if (isConfirmButtonVisible && confirmButtonTextRes != null) {
                confirmButton.setTitleRes(confirmButtonTextRes)
                confirmButton.isVisible = true
                confirmButton.setOnClickListener { dispatchAccept() }
            }

            // Each call appends another view from the provider, which is built with this header's
            // themed context, so earlier custom content stays in the container.
            contentProvider?.let {
                customContentContainer.addView(it.invoke(context))
                customContentContainer.isVisible = true
            }

            if (isCloseButtonVisible) {
                closeButton.isVisible = true
                closeButton.setOnClickListener { dispatchClose() }
            }
        }
        invalidate()
    }
}
