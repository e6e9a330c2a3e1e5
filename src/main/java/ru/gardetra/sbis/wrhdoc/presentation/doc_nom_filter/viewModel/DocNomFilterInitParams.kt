package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_filter.viewModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

/**
 * Параметры фрагмента выбора фильтрации по передвижениям номенклатуры.
 *
 * @property documentIdentifier идентификатор документа, по которому осуществляется фильтрация.
 * @property selectedOptions текущие выбранные параметры фильтрации (если они есть).
 */
@Parcelize
class DocNomFilterInitParams(
    val documentIdentifier: DocumentIdentifier,
    val selectedOptions: SelectedFilterOptions?
) : Parcelable
