package ru.gardetra.sbis.edo.doc.wizard.decl

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode

/**
 * Параметры для выбора регламента.
 *
 * @param visualRepresentations визуальные представления, по которым выбираются регламенты
 * @see [RegulationSelectionConfig.visualRepresentations]
 * @param excludedVisualRepresentations визуальные представления, регламенты с которыми должны быть исключены
 * @see [RegulationSelectionConfig.excludedVisualRepresentations]
 * @param externalDocflowDirections фильтр по направлению эл.документооборота
 * @see [RegulationSelectionConfig.externalDocflowDirections]
 * @param passageCreationModes фильтр по режиму оформления тура
 * @see [RegulationSelectionConfig.passageCreationModes]
 * @param regulationIconProvider провайдер иконок типов регламентов из компонента иконок
 * @see [RegulationSelectionConfig.regulationIconProvider]
 */
@Parcelize
class DocWizardRegulationSelectionConfig(
    val visualRepresentations: List<UUID>? = null,
    val excludedVisualRepresentations: List<UUID>? = null,
    val externalDocflowDirections: Set<RegulationExternalDocflowDirection>? = null,
    val passageCreationModes: Set<RegulationPassageCreationMode>? = null,
    val regulationIconProvider: RegulationIconProvider? = null
) : Parcelable
