package com.jalnevo.browser.lightning;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {
    /**
     * Nine attribute resource ids, listed in ascending numeric order.
     */
    public static final int[] attributeIds = {2130968621, 2130968806, 2130968807, 2130968920, 2130968945, 2130968947,
            2130969063, 2130969200, 2130969346};
}
