package ru.gardetra.sbis.edo.passage.decl.mass_passage

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.util.UUID

/**
 * Фабрика для создания фрагмента списка документов.
 * При создании всегда необходимо генерировать новую конфигурацию.
 */
interface MassPassagesDocListFragmentFactory : Parcelable {

    /**
     * Создать фрагмент списка документов.
     *
     * @param uuid uuid генерируется при создании конфигурации для создания фрагмента и передается через него, потом используется в [MassPassagesDocListFilterProvider.getDocListFilter].
     *
     * @return фрагмент списка документов.
     */
    fun createDocListFragment(uuid: UUID): Fragment
}
