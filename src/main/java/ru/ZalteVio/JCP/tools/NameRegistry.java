/*
 * Hands out one NameRegistry per name, keeping names and instances in two static Vectors whose
 * entries line up by index. getOrCreate looks the name up and appends a new pair while holding the
 * names lock, so concurrent callers asking for the same name get the same instance.
 */
package ru.ZalteVio.JCP.tools;

import java.util.Vector;

/**
 * Реестр экземпляров: по одному экземпляру на каждое имя.
 */
public class NameRegistry extends NamedBase {

    public final static Vector names = new Vector(16);
    public final static Vector instances = new Vector(16);
    
    public static NameRegistry getOrCreate(final String test) {
        synchronized (names) {
            int index = indexOfName(test);
            if (index == -1) {
                names.add(test);
                instances.add(new NameRegistry());
                index = names.size() - 1;
            }
            return (NameRegistry)instances.elementAt(index);
        }
    }

    public static int indexOfName(final String test) {
        int index = -1;
        for (int i = 0; i < names.size(); i++) {
            if (names.elementAt(i).equals(test)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
