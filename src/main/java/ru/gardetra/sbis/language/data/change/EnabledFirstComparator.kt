package ru.gardetra.sbis.language.data.change

import java.util.Comparator
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Компаратор предполагает что включённые элементы будут выше в списке, чем отключённые.
 */
internal class EnabledFirstComparator : Comparator<Language> {
    /**
     * false sorts before true, so enabled languages come first.
     */
    override fun compare(o1: Language, o2: Language) = compareValues(!o1.isEnabled, !o2.isEnabled)
}
