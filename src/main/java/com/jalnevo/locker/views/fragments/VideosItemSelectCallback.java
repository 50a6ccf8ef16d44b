/*
 * Subclass that adds no behaviour, so selecting and opening share one code path through
 * onFileAction.
 */
package com.jalnevo.locker.views.fragments;

/**
 * Opens the tapped file full screen with request code 1000, as VideosItemOpenCallback does.
 */
class VideosItemSelectCallback extends VideosItemOpenCallback {

    VideosItemSelectCallback(VideosFragment videosFragment) {
        super(videosFragment);
    }
}
