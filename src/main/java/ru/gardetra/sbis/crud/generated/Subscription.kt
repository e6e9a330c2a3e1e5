package ru.gardetra.sbis.crud.generated

/**
 * Подписка на обновление данных CRUD-контроллера; выключенная подписка не получает событий.
 * Это подписка платформы: её принимают менеджеры подписок (SubscriptionManager).
 */
abstract class Subscription : ru.gardetra.sbis.platform.generated.Subscription()
