package ru.gardetra.sbis.design.folders.data.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

/**
 * Элемент ленты или списка папок: папка, кнопка всех папок, кнопка «Ещё» или дополнительная команда.
 */
sealed interface FolderItem

/**
 * Папка.
 *
 * @property id идентификатор папки.
 * @property title название.
 * @property type тип папки, определяет иконку.
 * @property depthLevel уровень вложенности (0 - корень).
 * @property totalContentCount число записей в папке.
 * @property unreadContentCount число непрочитанных записей в папке.
 */
data class Folder(
    val id: String,
    val title: String,
    val type: FolderType = FolderType.DEFAULT,
    val depthLevel: Int = 0,
    val totalContentCount: Int = 0,
    val unreadContentCount: Int = 0
) : FolderItem

/** Кнопка «Все папки» в начале ленты: раскрывает полный список. */
object FolderButton : FolderItem

/** Кнопка «Ещё». */
object MoreButton : FolderItem

/**
 * Дополнительная команда управления списком папок (например, передача папок другому сотруднику).
 */
data class AdditionalCommand(
    val title: String,
    val type: AdditionalCommandType
) : FolderItem {

    companion object {
        /** Команды нет. */
        @JvmField
        val EMPTY = AdditionalCommand("", AdditionalCommandType.EMPTY)
    }
}

/** Тип дополнительной команды. */
enum class AdditionalCommandType {
    /** Команды нет, ничего не показывается. */
    EMPTY,
    /** Передать папки. */
    SHARE,
    /** Отменить передачу папок. */
    CANCEL_SHARING
}

/**
 * Тип папки.
 *
 * @property iconRes символ иконочного шрифта для папки; 0 - без иконки.
 */
enum class FolderType(@StringRes val iconRes: Int = 0) {
    DEFAULT,
    EDITABLE,
    SHARED(R.string.design_mobile_icon_arrow_black),
    WITH_SETTINGS(R.string.design_mobile_icon_enter),
    ON_ACCEPTANCE(R.string.design_mobile_icon_partially_ready);

    /** Есть ли у папки иконка. */
    val hasIcon: Boolean get() = iconRes != 0
}
