package com.jalnevo.locker.db;

import androidx.room.q;

import b.n.a.b_2;

/**
 * Both overrides are empty, so registering this callback changes no behaviour.
 */
class DatabaseCallback extends q{
    @Override
    public void a(b_2 db) {

    }

    @Override
    public void b(b_2 db) {
    }
}
