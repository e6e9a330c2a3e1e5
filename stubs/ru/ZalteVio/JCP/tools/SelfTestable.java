/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.SelfTestable (SDK поставщика): то, что проходит самопроверку.
 */
package ru.ZalteVio.JCP.tools;

public interface SelfTestable {
}
