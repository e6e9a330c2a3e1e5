package ru.gardetra.sbis.edo.passage.message_panel

import dagger.Reusable

import javax.inject.Inject

import ru.gardetra.sbis.edo.passage.decl.data.PassageData
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency

/**
 * Предоставление контракта для мессаж панели в рамках работы сервиса прохождения записей
 */
@Reusable
internal class PassageMessageServiceDependency @Inject constructor(
    /** Сервис обеспечения взаимодействия с контроллерами бизнес-логики */
    override val serviceWrapper: PassageMessageServiceWrapper,
    /** Помощник получения результатов отправки */
    override val messageResultHelper: PassageMessageResultHelper,
    /** Помошник получения результатов сохранения черновика */
    override val draftResultHelper: PassageDraftResultHelper
) : MessageServiceDependency<PassageData, PassageData, PassageData>
