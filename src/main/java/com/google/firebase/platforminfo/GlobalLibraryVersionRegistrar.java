/*
 * Process-wide holder of a set of registered entries, created lazily by getInstance. The set
 * starts empty and is handed out only as a read-only view.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    /**
     * Volatile, so the write in getInstance becomes visible to other threads before any of them
     * can use the instance.
     */
    private static volatile GlobalLibraryVersionRegistrar INSTANCE;
    /**
     * Raw, untyped set, so readers of the view must cast its elements.
     */
    private final Set infos = new HashSet();

    GlobalLibraryVersionRegistrar() {
    }

    /**
     * Double-checked locking. The volatile field means a reader never sees a partly built
     * instance.
     */
    public static GlobalLibraryVersionRegistrar getInstance() {
        // Reads the volatile field once into a local, so the common path after creation does a
        // single volatile read and takes no lock.
        GlobalLibraryVersionRegistrar current = INSTANCE;
        if (current == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                // Read again under the lock, because another thread may have created the instance
                // between the first check and entering the block.
                current = INSTANCE;
                if (current == null) {
                    current = new GlobalLibraryVersionRegistrar();
                    INSTANCE = current;
                }
            }
        }
        return current;
    }

    /**
     * Returns a live read-only view, not a copy, so later changes to infos show through.
     */
    Set getRegisteredVersions() {
        Set unmodifiableSet;
        // The lock is held only while the wrapper is made; iterating the view later happens
        // outside it.
        synchronized (this.infos) {
            unmodifiableSet = Collections.unmodifiableSet(this.infos);
        }
        return unmodifiableSet;
    }
}
