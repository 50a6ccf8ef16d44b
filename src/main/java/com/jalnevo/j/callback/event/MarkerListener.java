/*
 * Marker interface that declares no methods; implementing it only marks a class.
 */
package com.jalnevo.j.callback.event;

public interface MarkerListener {
}
