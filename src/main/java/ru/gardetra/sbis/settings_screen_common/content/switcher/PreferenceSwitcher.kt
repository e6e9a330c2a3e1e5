package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Свитчер, настройка которого хранится в [SharedPreferences].
 * @param switcher основной [Switcher].
 */
class PreferenceSwitcher
/**
 * All Item behaviour is delegated to the wrapped Switcher; this class adds no state of its own.
 */
constructor(
    private val switcher: Switcher
): Item by switcher {

    /**
     * @param key ключ записи значения включения/выключения свитчера в `SharedPreferences`.
     * @param title отображаемый заголовок настройки.
     * @param summary отображаемое краткое пояснение.
     * @param extra отображаемое дополнительное пояснение.
     * @param iconRes ресурс отображаемой иконки.
     * @param iconColorRes ресурс цвета отображаемой иконки.
     * @param iconSize размер отображаемой иконки.
     * @param dependedItems список связанных настроек (пустой, если таковых нет).
     * @param defaultValue значения вкл/выкл при отсутствии записи в `SharedPreferences`.
     * @param onChanged дополнительное действие при изменении состояния
     * (если необходимо дополнительно что-то сделать при изменении состояния свитчера).
     */
    constructor(
        key: String,
        title: String = "",
        summary: String = "",
        extra: String = "",
        @DrawableRes
        iconRes: Int = 0,
        @ColorRes
        iconColorRes: Int = 0,
        @Px
        iconSize: Int = 0,
        dependedItems: List<Item> = emptyList(),
        onChanged: ((Boolean) -> Unit)? = null,
        defaultValue: Boolean = false
    ) : this(
        // Switcher показывает иконку шрифта, а не картинку: iconRes и iconSize ему не передать.
        Switcher(title, summary, extra, leftIconColorRes = iconColorRes,
            onClick = PreferenceClickCommand(key, onChanged),
            initializer = InitializePreference(key, defaultValue),
            dependedItems = dependedItems))
}
