package ru.gardetra.sbis.tasks.impl.list.process

import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFragmentFactory

/**
 * Простая реализация [MassPassagesDocListFragmentFactory],
 * его единственная задача - создание [ToProcessListFragment].
 */
@Parcelize
class MassPassagesDocListFragmentFactoryImpl : MassPassagesDocListFragmentFactory {

    /** @SelfDocumented */
    override fun createDocListFragment(sessionKey: UUID) =
        ToProcessListFragment.newInstance(sessionKey)
}
