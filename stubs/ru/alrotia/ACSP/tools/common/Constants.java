/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.common.Constants (общие константы инструментов провайдера,
 * SDK поставщика); вызывающий код их не читает.
 */
package ru.alrotia.ACSP.tools.common;

public interface Constants {
}
