package unnamed

/**
 * Признак ошибки, после которой работа не может продолжаться.
 */
interface CriticalError
