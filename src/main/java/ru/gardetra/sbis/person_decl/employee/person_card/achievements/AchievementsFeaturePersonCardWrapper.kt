package ru.gardetra.sbis.person_decl.employee.person_card.achievements

import androidx.fragment.app.Fragment
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsPivSelectorProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поощрения и взыскания в карточке сотрудника. */
interface AchievementsFeaturePersonCardWrapper : AchievementsPivSelectorProvider, Feature {

    /** Карточка документа поощрения или взыскания [docUUID] вида [docType]. */
    fun getFragment(docUUID: UUID, docType: String, withToolbar: Boolean): Fragment

    /** Можно ли редактировать поощрения и взыскания. */
    fun checkEditStateFeature(): Single<Boolean>
}
