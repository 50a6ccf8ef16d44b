package com.google.firebase.u;

import java.util.Objects;

import javax.annotation.Nonnull;

import common.text.builder.util.StringBuilders;

/**
 * Library name and version pair. Both are required non-null at construction, so equals and
 * hashCode never see null.
 */
final class a_2 extends e_2 {
    private final String a;
    private final String b;

    a_2(String libraryName, String version) {
        this.a = (String) Objects.requireNonNull(libraryName, "Null libraryName");
        this.b = (String) Objects.requireNonNull(version, "Null version");
    }

    @Override
    @Nonnull
    public String a() {
        return this.a;
    }

    @Override
    @Nonnull
    public String b() {
        return this.b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any e_2 with equal a() and b() is equal, whatever its class.
        if (!(obj instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) obj;
        return this.a.equals(other.a()) && this.b.equals(other.b());
    }

    @Override
    public int hashCode() {
        // Mixes both fields that equals compares. Int overflow wraps silently.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("LibraryVersion{libraryName=");
        builder.append(this.a);
        builder.append(", version=");
        return StringBuilders.finish(builder, this.b, "}");
    }
}
