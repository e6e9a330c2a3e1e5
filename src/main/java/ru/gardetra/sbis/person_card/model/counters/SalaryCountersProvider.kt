package ru.gardetra.sbis.person_card.model.counters

import javax.inject.Inject

/**
 * Провайдер счетчиков зарплаты на карточку сотрудника.
 */
class SalaryCountersProvider @Inject constructor(requestDelegate: SalaryRequestDelegate) :
    CountersProvider(requestDelegate)
