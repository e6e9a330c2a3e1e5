package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType

/**
 * Виджет списка тегов автозаполнения учетных записей.
 */
class AccountListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /** Список учетных записей. */
    private val accounts by lazy {
        // Parsed on first refresh with a non-null filter; an empty result hides the whole widget.
        AccountListParser(context)
            .parse().also { if (it.isEmpty()) visibility = GONE }
    }

    /** Список разрешенных групп учетных записей. */
    private val allowedGroups by lazy {
        // Groups are uppercased before lookup, and a null group never matches this list.
        listOf(HostType.TEST, HostType.PRETEST, HostType.DEV)
            .map { it.toString() }
    }

    /** Коллекция видиммых учетных записей. */
    private val accountsVisible = mutableListOf<Account>()

    /** Действие при нажатии на тег автозаполнения (логин, пароль). */
    var onClickAccountAction: ((login: String, password: String) -> Unit)? = null

    /** Фильтр учетных записей. */
    var filter: String? = null
        set(value) {
            // Setting the same value again skips rebuilding the chips.
            if (field != value) {
                field = value
                refreshChips()
            }
        }

    init {
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.FLEX_START
        alignContent = AlignContent.FLEX_START
    }

    /**
     * Событие нажатия на тег логина.
     *
     * @param position индекс тега.
     * @param view виджет тега.
     */
    private fun onChipClick(position: Int, view: View) {
        // Chips keep the index they were created with, so a click on an index past the current
        // list is ignored.
        if (position < accountsVisible.size) {
            with(accountsVisible[position]) {
                onClickAccountAction?.invoke(login, password)
            }
        }
    }

    /**
     * Создать тэг интерфейса для логина.
     *
     * @param position порядковый индекс тэга.
     * @return представление тэга.
     */
    private fun createChip(position: Int): View {
        val chip = LayoutInflater.from(context)
            .inflate(R.layout.auth_common_account_chip, this, false)
        // Chips are reused by index, so the captured position keeps pointing at the same slot in
        // accountsVisible.
        chip.findChipLabel().setOnClickListener { onChipClick(position, it) }
        // Positions are filled in ascending order, so a new chip is appended exactly at
        // childCount.
        addView(chip, position, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return chip
    }

    /**
     * Вернуть виджет текста тэга.
     *
     * @param position положение тэга.
     * @return виджет текста логина.
     */
    private fun getChipLabel(position: Int): TextView {
        // Existing children are relabeled; a view is inflated only when the list grows.
        return if (position < childCount) {
            getChildAt(position).findChipLabel()
        } else {
            createChip(position).findChipLabel()
        }
    }

    /** Вернуть виджет текста тэга. */
    private fun View.findChipLabel(): TextView {
        return findViewById(R.id.auth_common_chip_label)
    }

    /**
     * Отобразить пододьящие учетные записи.
     */
    private fun refreshChips() {
        accountsVisible.clear()
        filter?.run {
            val filterChips = accounts
                .filter { account -> allowedGroups.contains(account.group?.uppercase()) }
                .filter { equals(it.group, true) }
            accountsVisible.addAll(filterChips)
            // The alias is shown when present, otherwise the login.
            accountsVisible.forEachIndexed { index, account ->
                getChipLabel(index).text = account.alias ?: account.login
            }
            // Chips beyond the new count are removed; none are removed when counts match.
            removeExtraChips(accountsVisible.size)
        }
    }

    /** Удалить невостребованные теги. */
    private fun removeExtraChips(lastPosition: Int) {
        if (childCount > lastPosition) {
            removeViews(lastPosition, childCount - lastPosition)
        }
    }
}
