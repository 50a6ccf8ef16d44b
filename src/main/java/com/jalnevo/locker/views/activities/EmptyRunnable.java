/*
 * Runnable whose run does nothing; the constructor ignores its MainActivityLocker argument.
 */
package com.jalnevo.locker.views.activities;

class EmptyRunnable implements Runnable {
    EmptyRunnable(MainActivityLocker locker) {

    }
    @Override
    public void run() {
    }
}
