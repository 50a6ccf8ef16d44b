/*
 * Application used in tests that clears static singleton state before the real App startup runs.
 */
package com.jalnevo;

/** Robolectric uses Test + the manifest's application class for each test: it starts every test from a fresh app state. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        // The reset has to come first so that App.onCreate builds fresh singletons.
        TestState.reset();
        super.onCreate();
    }
}
