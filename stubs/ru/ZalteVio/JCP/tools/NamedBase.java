/*
 * Заглушка: стоит вместо ru.ZalteVio.JCP.tools.NamedBase (SDK поставщика): основа именованных объектов реестра.
 */
package ru.ZalteVio.JCP.tools;

public class NamedBase {
}
