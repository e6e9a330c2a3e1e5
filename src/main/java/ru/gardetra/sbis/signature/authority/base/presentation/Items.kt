package ru.gardetra.sbis.signature.authority.base.presentation

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.signature.authority.R

/**
 * Создать оболочку для представления данных.
 * @param data данные.
 * @param layoutRes идентификатор макета представления.
 * @param onClick колбек нажатия на элемент.
 */
fun <T : ComparableItem<T>> createItem(
    data: T,
    @LayoutRes layoutRes: Int,
    onClick: ((T) -> Unit)?
): BindingItem<T> = createItem(
    data = data,
    layoutRes = layoutRes,
    options = onClick?.let { clickCallback -> Options(onClick = { clickCallback(data) }) } ?: Options()
)

/**
 * Создать заголовок.
 */
internal fun headerItem(
    id: Int,
    resourceProvider: ResourceProvider,
    @StringRes stringRes: Int
): BindingItem<HeaderData> = createItem(
    data = HeaderData(id = id, value = resourceProvider.getString(stringRes)),
    layoutRes = R.layout.signauth_header_item,
    options = Options(isSticky = true)
)

//<editor-fold desc="Implementation">
/**
 * Создать оболочку для представления данных.
 * @param data данные.
 * @param layoutRes идентификатор макета представления.
 * @param options настройки поведения.
 */
internal fun <T : ComparableItem<T>> createItem(
    data: T,
    @LayoutRes layoutRes: Int,
    options: Options = Options()
): BindingItem<T> = BindingItem(data, layoutRes, data, options)
//</editor-fold>
