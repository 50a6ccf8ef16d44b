package com.google.firebase.q;

/**
 * Publishes events to the app's subscribers (Firebase's events Publisher). a_2 in
 * com.google.firebase.t only keeps a reference to it.
 */
public interface c_2 {
}
