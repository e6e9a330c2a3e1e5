package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Содержимое заглушки с картинкой из ресурсов.
 *
 *
 * **Так же поддерживает offline-ссылки.**
 *
 *
 * @param icon      идентификатор ресурсного изображения
 * @param message   текстовое сообщение заглушки
 * @param details   дополнительное текстовое сообщение заглушки
 * @param actions   набор действий
 * @param messageRes идентификатор публикуемого в сообшении ресурса с контектсом offline-ссылок.
 * @param detailsRes идентификатор публикуемого в дополнительном сообшении ресурса с контектсом offline-ссылок.
 */
data class ResourceImageStubContent(
    @DrawableRes internal val icon: Int = 0,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * String-keyed actions come through these factories rather than secondary constructors. On the
     * JVM a Map<String, ...> parameter and a Map<Int, ...> parameter erase to the same Map type,
     * so constructors differing only in key type would clash. The String keys are turned into
     * ranges by buildRangesByStringKey, and the Int keys by buildRangesByIntKey.
     */
    companion object {
        /**
         * Инициализация контента заглушки.
         *
         * @param icon          идентификатор ресурсного изображения
         * @param message       текстовое сообщение заглушки
         * @param details       дополнительное текстовое сообщение заглушки
         * @param actions       набор действий в виде ассоциативного массива ключ значение
         * где ключ- надпись ссылки, значение - событие при клике по ссылке
         *
         * @return контент заглушки с картинкой из ресурсов и ссылками.
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            message: String? = null,
            details: String,
            actions: Map<String, () -> Unit>
        ) = ResourceImageStubContent(icon, message, details, actions = buildRangesByStringKey(actions))

        /**
         * Инициализация контента заглушки.
         *
         * @param icon          идентификатор ресурсного изображения
         * @param messageRes    идентификатор публикуемого в сообшении ресурса с контектсом offline-ссылок.
         * @param details       дополнительное текстовое сообщение заглушки
         * @param actions       набор действий в виде ассоциативного массива ключ значение
         * где ключ- надпись ссылки, значение - событие при клике по ссылке
         *
         * @return контент заглушки с картинкой из ресурсов и ссылками.
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: String,
            actions: Map<String, () -> Unit>
        ) = ResourceImageStubContent(icon, null, details, messageRes, actions = buildRangesByStringKey(actions))
    }

    /**
     * Конструктор контента заглушки.
     *
     * @param icon          идентификатор ресурсного изображения
     * @param message       текстовое сообщение заглушки
     * @param details       дополнительное текстовое сообщение заглушки
     * @param actions       набор действий в виде ассоциативного массива ключ значение
     * где ключ- надпись ссылки, значение - событие при клике по ссылке
     */
    constructor(
        @DrawableRes icon: Int = 0,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, details, actions = buildRangesByIntKey(actions))

    /**
     * Конструктор контента заглушки.
     *
     * @param icon          идентификатор ресурсного изображения
     * @param messageRes    идентификатор публикуемого в сообшении ресурса с контектсом offline-ссылок.
     * @param details       дополнительное текстовое сообщение заглушки
     * @param actions       набор действий в виде ассоциативного массива ключ значение
     * где ключ- надпись ссылки, значение - событие при клике по ссылке
     */
    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, details, messageRes, actions = buildRangesByIntKey(actions))

    /**
     * Конструктор контента заглушки.
     *
     * @param icon          идентификатор ресурсного изображения
     * @param message       текстовое сообщение заглушки
     * @param detailsRes    идентификатор публикуемого в дополнительном сообшении ресурса с контектсом offline-ссылок.
     * @param actions       набор действий в виде ассоциативного массива ключ значение
     * где ключ- надпись ссылки, значение - событие при клике по ссылке
     */
    constructor(
        @DrawableRes icon: Int = 0,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, message, null, detailsRes = detailsRes, actions = buildRangesByIntKey(actions))

    /**
     * Конструктор контента заглушки.
     *
     * @param icon          идентификатор ресурсного изображения
     * @param messageRes    идентификатор публикуемого в сообшении ресурса с контектсом offline-ссылок.
     * @param detailsRes    идентификатор публикуемого в дополнительном сообшении ресурса с контектсом offline-ссылок.
     * @param actions       набор действий в виде ассоциативного массива ключ значение
     * где ключ- надпись ссылки, значение - событие при клике по ссылке
     */
    constructor(
        @DrawableRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(icon, null, null, messageRes, detailsRes, buildRangesByIntKey(actions))
}
