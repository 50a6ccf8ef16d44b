/*
 * Value class for a library name and version, both checked non-null on construction. The getters
 * return the fields, and equals, hashCode and toString are built only from those two fields, so
 * equal pairs hash alike.
 */
package com.google.firebase.platforminfo;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Library name and version pair. Both are required non-null at construction, so equals and
 * hashCode never see null.
 */
final class AutoValue_LibraryVersion extends LibraryVersion {
    private final String libraryName;
    private final String version;

    AutoValue_LibraryVersion(String libraryName, String version) {
        // A null argument throws NullPointerException with this message, so a half-filled instance
        // never exists.
        this.libraryName = Objects.requireNonNull(libraryName, "Null libraryName");
        this.version = Objects.requireNonNull(version, "Null version");
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersion with equal getLibraryName() and getVersion() is equal, whatever its class.
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) obj;
        // The fields are known non-null, so calling equals on them needs no null check.
        return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
    }

    @Override
    public int hashCode() {
        // Mixes both fields that equals compares. Int overflow wraps silently.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // For name "a" and version "1" this builds "LibraryVersion{libraryName=a, version=1}".
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return builder.append(this.version).append("}").toString();
    }
}
