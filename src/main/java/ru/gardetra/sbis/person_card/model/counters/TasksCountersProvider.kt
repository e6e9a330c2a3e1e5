package ru.gardetra.sbis.person_card.model.counters

import javax.inject.Inject

/**
 * Провайдер счетчиков задач на карточку сотрудника.
 */
class TasksCountersProvider @Inject constructor(requestDelegate: TasksRequestDelegate) :
    CountersProvider(requestDelegate)
