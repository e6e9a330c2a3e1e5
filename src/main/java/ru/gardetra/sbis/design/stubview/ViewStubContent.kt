package ru.gardetra.sbis.design.stubview

import android.view.View
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Данные, представляющие собой контентное наполнение заглушки на кастомной view в качестве иконки.
 *
 * @param icon иконка
 * @param message основное сообщение
 * @param details дополнительное пояснение
 * @param messageRes ресурс основного сообщения.
 * @param detailsRes ресурс с дополнительным пояснением.
 * @property actions действия, выполнимые на поверхности заглушки на данный момент.
 */
data class ViewStubContent(
    internal val icon: View,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * @param icon иконка
     * @param message текст заглушки
     * @param details дополнительное сообщение
     * @param actions действия, выполнимые на поверхности заглушки на данный момент.
     */
    constructor(
        icon: View,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, details, 0, 0, toActionRangeMap(actions))

    /** @param messageRes ресурс основного сообщения.*/
    constructor(
        icon: View,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, null, messageRes, detailsRes, toActionRangeMap(actions))

    /** @param detailsRes ресурс с дополнительным пояснением.*/
    constructor(
        icon: View,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, null, 0, detailsRes, toActionRangeMap(actions))

    /** @param messageRes ресурс основного сообщения.*/
    constructor(
        icon: View,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, details, messageRes, 0, toActionRangeMap(actions))
}
