package com.google.firebase.u;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2 {
    private static volatile d_2 a;
    private final Set b = new HashSet();

    d_2() {
    }

    /**
     * Double-checked locking. The volatile field means a reader never sees a partly built
     * instance.
     */
    public static d_2 a() {
        d_2 current = a;
        if (current == null) {
            synchronized (d_2.class) {
                current = a;
                if (current == null) {
                    current = new d_2();
                    a = current;
                }
            }
        }
        return current;
    }

    /**
     * Returns a live read-only view, not a copy, so later changes to b show through.
     */
    Set b() {
        Set unmodifiableSet;
        synchronized (this.b) {
            unmodifiableSet = Collections.unmodifiableSet(this.b);
        }
        return unmodifiableSet;
    }
}
