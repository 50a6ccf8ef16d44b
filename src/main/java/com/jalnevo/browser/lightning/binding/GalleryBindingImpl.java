package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.s;
import androidx.databinding.u;

import com.tas.privacy.calc.R;
import com.jalnevo.locker.views.custom_views.posters.PosterSlider;

public class GalleryBindingImpl extends GalleryBindingBase {
  private static final s includedLayouts;

  private static final SparseIntArray viewIdMap;

  /**
   * Starting at -1 sets every bit, so k() reports pending changes until f() clears the flags to 0.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    // Index 1 here matches bindings[1], the bottom-bar include. viewIdMap uses 2 to 4, so no two
    // slots clash.
    includedLayouts = new s(5);
    includedLayouts.a[0] = new String[] {"layout_media_bottom_bar"};
    includedLayouts.b[0] = new int[] {1};
    includedLayouts.c[0] = new int[] {R.layout.layout_media_bottom_bar};
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.poster_slider, 2);
    viewIdMap.put(R.id.tv_no_media, 3);
    viewIdMap.put(R.id.iv_close, 4);
  }

  public GalleryBindingImpl(d_2 bindingComponent, View root) {
    // Five slots: the root at 0, the include at 1 and the mapped views at 2 to 4.
    this(bindingComponent, root,
        u.o(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private GalleryBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MediaBottomBarBindingBase) bindings[1]
        , (ImageView) bindings[4]
        , (PosterSlider) bindings[2]
        , (TextView) bindings[3]
        );
    r(this.bottomBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  protected void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    u.h(bottomBar);
  }

  /**
   * Returns true while either this binding's own flags or the nested bar report pending work.
   */
  @Override
  public boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (bottomBar.k()) {
        return true;
    }
    return false;
  }

  /**
   * Sets flag value 2 here, then passes the call on to the nested bar.
   */
  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    bottomBar.l();
    q();
  }
}
