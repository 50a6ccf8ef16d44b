/*
 * Collects nine custom attribute resource ids into one public static array so they can be passed
 * together as a set.
 */
package com.jalnevo.browser.lightning;

import com.tas.privacy.calc.R;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {
    public static final int[] attributeIds = {R.attr.animateIndicators, R.attr.defaultIndicator,
            R.attr.defaultPoster, R.attr.hideIndicators, R.attr.imageSlideInterval, R.attr.indicatorSize,
            R.attr.loopSlides, R.attr.selectedSlideIndicator, R.attr.unSelectedSlideIndicator};
}
