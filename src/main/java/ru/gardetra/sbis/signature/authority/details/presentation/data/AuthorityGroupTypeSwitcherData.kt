package ru.gardetra.sbis.signature.authority.details.presentation.data

import androidx.lifecycle.Observer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.signature.authority.R

/**
 * Модель данных для полей с переключателями, которые сами зависят от зависимых переключателей.
 *
 * @param id идентификатор группы
 * @param title Название группы
 * @param enabled Нужно ли сделать [isEnabled]
 * @param depended Список переключателей, от которых зависит текущий
 * @param resourceProvider Для получения локализованных строк
 */
internal class AuthorityGroupTypeSwitcherData(
    val id: Int,
    title: String,
    enabled: Boolean,
    val depended: List<AuthorityTypeSwitcherData>,
    private val resourceProvider: ResourceProvider
) : BaseSwitcherData(title, enabled, false), ComparableItem<AuthorityGroupTypeSwitcherData> {

    /**
     * Количество зависимых типов полномочий, которые включены.
     */
    private var checkedCount: Int = depended.count { it.isCheckedLD.value == true }
    /**
     * Pushes the group toggle to all depended switchers; ignored during init and while a depended
     * change is applied.
     */
    private val selfCheckedObserver = Observer<Boolean> { applyCheckedToDepended(it) }
    private var syncEnabled: Boolean = false
    /**
     * True only when all depended switchers are on, while isCheckedLD is true when any is. An
     * empty list gives true here.
     */
    override val isChecked: Boolean
        get() = checkedCount == depended.size
    private val dependedCheckedObserver = Observer<Boolean> { onDependedCheckedChanged(it) }
    private var dependedSyncEnabled: Boolean = false

    /**
     * observeForever delivers the current value at once, so the sync flags turn true only after
     * both observers are attached.
     */
    init {
        updateState()
        isCheckedLD.observeForever(selfCheckedObserver)
        depended.forEach { switcher -> switcher.isCheckedLD.observeForever(dependedCheckedObserver) }
        syncEnabled = true
        dependedSyncEnabled = true
    }

    private fun onDependedCheckedChanged(value: Boolean) {
        if (dependedSyncEnabled) {
            checkedCount = depended.count { it.isCheckedLD.value == true }
            // Keeps updateState from pushing the group value back down: with 3 switchers and one
            // turned on, all three would turn on.
            syncEnabled = false
            updateState()
            syncEnabled = true
        }
    }

    private fun applyCheckedToDepended(value: Boolean) {
        if (syncEnabled) {
            // Stops each depended write from recounting mid-loop; the count is set once after it.
            dependedSyncEnabled = false
            depended.forEach { switcher -> switcher.isCheckedLD.value = value }
            checkedCount = if (value) depended.size else 0
            desc.value = null
            dependedSyncEnabled = true
        }
    }

    private fun updateState() {
        isCheckedLD.value = checkedCount > 0

        // Если хотябы один дочерний тип выбран, но не все, то показываем, что некоторые типы не выбраны
        desc.value = if (checkedCount in 1 until depended.size) {
            resourceProvider.getString(R.string.signauth_authority_types_partially_checked_desc)
        } else {
            null
        }
    }

    /** @SelfDocumented */
    override fun areTheSame(otherItem: AuthorityGroupTypeSwitcherData): Boolean =
        id == otherItem.id

    /** @SelfDocumented */
    override fun hasTheSameContent(otherItem: AuthorityGroupTypeSwitcherData): Boolean = false
}
