package unnamed

/**
 * Строковые утилиты Apache Commons Lang под именем, которое импортируют вызывающие.
 */
typealias StringUtils = org.apache.commons.lang3.StringUtils
