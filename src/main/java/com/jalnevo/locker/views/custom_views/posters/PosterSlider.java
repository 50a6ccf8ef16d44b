/*
 * A FrameLayout that shows a list of Poster objects as swipeable pages, with an indicator row and
 * optional timed auto-scrolling. The constructor reads styled attributes and posts a
 * SliderSetupTask. Until that task has built the pager and indicator and set ready, setPosters
 * only queues posters in pendingPosters, and the task passes them back to setPosters. Once ready,
 * the slider listens to its own pager: onPageSelected keeps the indicator in step and, in infinite
 * mode, jumps from a padded end page to the matching real page after 400 ms.
 * onPageScrollStateChanged stops the timer during a drag and restarts it when idle, unless pause
 * was called.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.AttributeIds;
import com.jalnevo.j.callback.event.MarkerListener;
import com.jalnevo.locker.models.posters.Poster;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PosterSlider extends FrameLayout implements ViewPager.OnPageChangeListener, MarkerListener {
  /**
   * A single HandlerThread for the whole class, started once when the class loads.
   */
  private static HandlerThread handlerThread = new HandlerThread("TimerThread");

  static {
    handlerThread.start();
  }

  AppCompatActivity activity;
  PosterIndicator indicator;
  public PosterPager pager;
  /**
   * The current posters. setPosters replaces the reference, and the adapter works on the same list
   * object.
   */
  List posters = new ArrayList();
  Drawable selectedDrawable;
  Drawable unselectedDrawable;
  private PosterPagerAdapter adapter;
  /**
   * Set only by pause and not cleared after construction; while it is set, a return to idle does
   * not restart the timer.
   */
  private boolean paused;
  boolean ready;
  /**
   * Posters given to setPosters before setup has finished; SliderSetupTask flushes them once.
   */
  List pendingPosters;
  private Timer timer;

  int indicatorType;
  boolean animateIndicators;
  boolean infinite;
  int indicatorSize;
  boolean hideIndicators = false;

  /**
   * Auto-scroll period in ms. When attributes are present, readAttributes overwrites it with the
   * attribute value, default 0, which disables auto-scroll.
   */
  private int interval = 5000;

  public PosterSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
    new Handler(handlerThread.getLooper());
    this.ready = false;
    this.pendingPosters = new ArrayList();
    this.paused = false;
    readAttributes(attrs);
  }

  public PosterSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    new Handler(handlerThread.getLooper());
    this.ready = false;
    this.pendingPosters = new ArrayList();
    this.paused = false;
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    if (attrs != null) {
      // Values are read by index into AttributeIds.attributeIds, so the indices below must follow
      // that array's order.
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttributeIds.attributeIds);
      try {
        this.selectedDrawable = typedArray.getDrawable(7);
        this.unselectedDrawable = typedArray.getDrawable(8);
        // Default style 3 is the square indicator in PosterIndicator's switch.
        this.indicatorType = typedArray.getInteger(1, 3);//set default to square
        this.indicatorSize = typedArray.getDimensionPixelSize(5,getResources().getDimensionPixelSize(R.dimen.default_indicator_size));
        this.animateIndicators = typedArray.getBoolean(0, true);
        this.infinite = typedArray.getBoolean(6, false);
        typedArray.getInt(2, 0);
        this.interval = typedArray.getInt(4, 0);
        this.hideIndicators = typedArray.getBoolean(3, false);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // recycle runs even when a read throws, returning the TypedArray to the system.
        typedArray.recycle();
      }
    }
    if (!isInEditMode()) {
      if (!isInEditMode()) {
        // Setup is posted rather than done here because SliderSetupTask reads the layout params,
        // and inflation assigns those only after the constructor returns.
        post(new SliderSetupTask(this));
      }
    }
  }

  public void setPosters(List posters) {
    if (this.ready) {
      this.posters = posters;
      this.indicator.removeIndicators();
      // Before the adapter sees them, each poster gets its index and a null source, and one
      // indicator is added per poster.
      for (int i = 0; i < posters.size(); i += 1) {
        ((Poster) posters.get(i)).setPosition(i);
        ((Poster) posters.get(i)).setSource(null);
        this.indicator.addIndicator();
      }
      // A new adapter is made on every call; in right-to-left layouts its constructor reverses
      // posters in place, after the positions above were set.
      this.adapter = new PosterPagerAdapter(this.activity.getSupportFragmentManager(),
              this.infinite, getLayoutDirection(), posters);
      this.adapter.setListener(this);
      this.pager.setAdapter(this.adapter);
      // Infinite mode starts on the first real page without animation: page 1 for left-to-right,
      // or page n for right-to-left, where the reversed list puts the original first poster. For
      // example, 3 posters in right-to-left start on page 3 with indicator 2 lit.
      if (this.infinite) {
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
          this.pager.setCurrentItem(1, false);
          this.indicator.selectIndicator(0);
        } else {
          this.pager.setCurrentItem(posters.size(), false);
          this.indicator.selectIndicator(posters.size() - 1);
        }
      }
    } else {
      // addAll lets several early calls build up into one list, which is delivered all at once
      // when setup completes.
      this.pendingPosters.addAll(posters);
    }
  }

  final void startAutoScroll() {
    // Only an infinite slider with a positive interval auto-scrolls, and the first tick comes one
    // interval after scheduling.
    if (this.interval > 0 && this.infinite) {
      this.timer = new Timer();
      AutoScrollTimerTask task = new AutoScrollTimerTask(this);
      this.timer.schedule(task, this.interval, this.interval);
    }
  }

  /**
   * Does nothing when no timer is running. Otherwise it cancels the timer and drops the reference,
   * because a cancelled Timer cannot be scheduled again and the null lets the idle handler start a
   * fresh one.
   */
  private void stopAutoScroll() {
    if (this.timer != null) {
      this.timer.cancel();
      this.timer.purge();
      this.timer = null;
    }
  }

  /**
   * A detached slider stops its timer, so the timer thread does not keep it and its activity alive.
   */
  @Override
  protected void onDetachedFromWindow() {
    stopAutoScroll();
    super.onDetachedFromWindow();
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  public void onPageScrollStateChanged(int state) {
    switch (state) {
      case ViewPager.SCROLL_STATE_IDLE:
        // The timer == null check keeps a second Timer from starting on each idle state.
        if (this.timer == null && !this.paused) {
          startAutoScroll();
          return;
        }
        return;
      case ViewPager.SCROLL_STATE_DRAGGING:
        stopAutoScroll();
        return;
      default:
        return;
    }
  }

  public void onPageSelected(int position) {
    if (this.infinite) {
      // Page 0 is the copy of the last poster, so with 3 posters indicator 2 is lit and, 400 ms
      // later, the pager jumps to page 3 without animation.
      if (position == 0) {
        postDelayed(new ScrollToLastTask(this), 400);
        if (this.indicator != null) {
          this.indicator.selectIndicator(this.posters.size() - 1);
        }
        return;
      } else if (position == this.posters.size() + 1) {
        postDelayed(new ScrollToFirstTask(this), 400);
        if (this.indicator != null) {
          this.indicator.selectIndicator(0);
        }
        return;
      } else if (this.indicator != null) {
        // Real pages 1..n map to indicators 0..n-1.
        this.indicator.selectIndicator(position - 1);
        return;
      } else {
        return;
      }
    }
    // Without padding, the page index equals the poster index.
    this.indicator.selectIndicator(position);
  }

  public int getCurrentPosition() {
    // Returns -1 before SliderSetupTask has created the pager. In infinite mode the value is a
    // page index, one more than the poster index.
    if (this.pager == null) {
      return -1;
    }
    return this.pager.getCurrentItem();
  }

  public boolean isInfinite() {
    return this.infinite;
  }

  /**
   * Stops the timer and keeps it from restarting on later idle states; nothing in this class
   * resumes it.
   */
  public void pause() {
    this.paused = true;
    stopAutoScroll();
  }

  public void scrollTo(int pos) {
    // Posted so it runs after tasks posted earlier, such as SliderSetupTask. The position is a raw
    // pager page and is not shifted for the infinite padding.
    post(new ScrollToPositionTask(this,pos));
  }
}
