package com.google.firebase.events;

/**
 * Publishes events to the app's subscribers (Firebase's events Publisher).
 * DataCollectionConfigStorage in com.google.firebase.internal only keeps a reference to it.
 */
public interface Publisher {
}
