package ru.gardetra.sbis.attachments.access.control.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт презентера экрана изменения роли доступа к вложению: выбор нового уровня доступа.
 */
internal interface ChangeAccessRightPresenter : BasePresenter<ChangeAccessRightView>, AccessRightTypeClickHandler
