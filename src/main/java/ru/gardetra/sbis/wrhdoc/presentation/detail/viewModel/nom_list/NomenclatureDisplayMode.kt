package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

/**
 * Способ отображения                       карточки штрихкода
 * DEFAULT                                  основной
 * ALT_MODE_WITH_REMOVAL                    альтернативный с возможностью зачеркивания
 * ALT_MODE_WITH_SN_CONFIRM                 альтернативный с подтверждением серийных номеров
 */
enum class NomenclatureDisplayMode {
    /**
     * Only one mode applies at a time, since one enum value selects the card.
     */
    DEFAULT,
    ALT_MODE_WITH_REMOVAL,
    ALT_MODE_WITH_SN_CONFIRM
}
