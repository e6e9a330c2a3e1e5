/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.common.HexString (SDK поставщика): байты в шестнадцатеричную строку.
 */
package ru.alrotia.ACSP.tools.common;

public final class HexString {

    private HexString() {
    }

    public static String toHex(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
