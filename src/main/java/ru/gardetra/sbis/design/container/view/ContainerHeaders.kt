package ru.gardetra.sbis.design.container.view

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.container.R

/**
 * Хедер контейнера с заголовком [titleRes] и кнопкой закрытия; с [onAccept] в нём есть и кнопка
 * подтверждения, нажатие на которую вызывает [onAccept].
 */
fun Context.createContainerHeaderTitled(@StringRes titleRes: Int, onAccept: (() -> Unit)? = null): View =
    TextHeaderView(this).apply {
        setHeaderContent(
            titleRes,
            R.string.container_header_accept,
            null,
            isConfirmButtonVisible = onAccept != null,
            isCloseButtonVisible = true
        )
        onAccept?.let(::addAcceptListener)
    }
