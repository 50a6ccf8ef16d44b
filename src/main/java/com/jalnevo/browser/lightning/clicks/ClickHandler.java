/*
 * Marker type for the targets that PositionClickListener forwards clicks to.
 */
package com.jalnevo.browser.lightning.clicks;

public interface ClickHandler {
}
