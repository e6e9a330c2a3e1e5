package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Базовая команда: операция над данными контроллера, выполняемая в фоне.
 */
open class BaseCommand : BaseInteractor()
