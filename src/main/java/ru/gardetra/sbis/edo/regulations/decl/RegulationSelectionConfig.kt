package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Класс, содержащий информацию, необходимую для взаимодействия с диалогом выбора регламента.
 *
 * @property docTypes           Типы документов, которые могут проходиться по отображаемым регламентам.
 * @property visualRepresentations  Список возможных вариантов представления регламентов.
 * @property excludedVisualRepresentations  Список запрещённых вариантов представления регламентов. Этот параметр не имеет смысла, если
 *                              задан параметр [visualRepresentations], и [visualRepresentations] имеет приоритет.
 * @property externalDocflowDirections      Список возможных вариантов направления передачи документа по внешнему ДО:
 *                              NONE      - регламент не предусматривает исходящего и входящего элемента,
 *                              OUTGOING  - регламент умеет отправлять документы во внешний ДО,
 *                              INCOMING  - регламент умеет принимать документы из внешнего ДО,
 *                              BOTH      - регламент умеет отправлять и принимать документы во внешний ДО.
 * @property passageCreationModes           Список возможных режимов создания маршрута на стороне инициатора:
 *                              MANUAL      - ручной маршрут,
 *                              ELECTRONIC  - электронный маршрут,
 *                              BOTH        - любой из двух режимов.
 * @property regulationIconProvider         Провайдер, определяющий иконку, которой следует заменить стандартную иконку регламента в списке.
 */
@Parcelize
class RegulationSelectionConfig(
    val docTypes: List<String>,
    val visualRepresentations: List<UUID>? = null,
    val excludedVisualRepresentations: List<UUID>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val regulationIconProvider: RegulationIconProvider? = null
) : Parcelable
