/*
 * Binds the video player layout, whose root view is also rootLayout. The four child views are
 * looked up through VIEW_IDS and passed to the base class, and a single dirty bit tracks pending
 * rebinds. With no layout variables, executeBindings only clears that bit.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tas.privacy.calc.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_play_video, 1);
        VIEW_IDS.put(R.id.player_seek_bar, 2);
        VIEW_IDS.put(R.id.tv_start_time, 3);
        VIEW_IDS.put(R.id.tv_end_time, 4);
    }
    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 and the four ids above in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is slot 0, the root view itself. Its plain tag is cleared here, while the
        // keyed dataBinding tag is set on the next line.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 under the lock, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
