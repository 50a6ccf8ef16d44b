/*
 * Binds the navigation drawer layout and routes taps on its five rows to the hosting activity. The
 * constructor resolves the views and tags the root with this binding. It then builds one listener
 * per row, each carrying this binding and a numeric id that handleClick switches on, and calls
 * invalidateAll. The next executeBindings attaches those listeners. Depending on the id,
 * handleClick shows a dialog, opens the calculator in change-password mode, starts a share
 * chooser, or opens a web page.
 */
package com.jalnevo.browser.lightning.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.clicks.ClickHandler;
import com.jalnevo.browser.lightning.clicks.PositionClickListener;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.jalnevo.j.analytics.AnalyticsTracker;
import com.jalnevo.locker.views.activities.MainActivityLocker;

public class DrawerMenuBindingImpl extends DrawerMenuBinding implements ClickHandler {

    /**
     * Slots 6 to 22 come from this table. Slots 0 to 5, the root and the five rows, are not listed
     * and are read directly by the constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.drawerTop, 6);
        VIEW_IDS.put(R.id.linearLayout, 7);
        VIEW_IDS.put(R.id.imageView1, 8);
        VIEW_IDS.put(R.id.textView20, 9);
        VIEW_IDS.put(R.id.premiumIV, 10);
        VIEW_IDS.put(R.id.imageView2, 11);
        VIEW_IDS.put(R.id.textView30, 12);
        VIEW_IDS.put(R.id.change_password_iv, 13);
        VIEW_IDS.put(R.id.imageView3, 14);
        VIEW_IDS.put(R.id.textView40, 15);
        VIEW_IDS.put(R.id.iv_rate_us, 16);
        VIEW_IDS.put(R.id.imageView4, 17);
        VIEW_IDS.put(R.id.textView50, 18);
        VIEW_IDS.put(R.id.iv_about, 19);
        VIEW_IDS.put(R.id.imageView5, 20);
        VIEW_IDS.put(R.id.textView60, 21);
        VIEW_IDS.put(R.id.iv_privacy, 22);
    }
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation, and only 0x2 changes the
     * views. Example: the constructor leaves 0x2, a later setActivity makes it 0x3, and
     * executeBindings sees 0x3 & 0x2 = 0x2, attaches the listeners and resets to 0.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused on every rebind. Each field's suffix is one more
     * than the click id it carries.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public DrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root, the five rows and the seventeen ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }
    private DrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. About, change
        // password, privacy policy, share and how-to-use sit in slots 4, 2, 5, 3 and 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.aboutRow.setTag(null);
        this.changePasswordRow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicyRow.setTag(null);
        this.shareRow.setTag(null);
        this.howToUseRow.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback5 = new PositionClickListener(this, 4);
        mCallback6 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        // Must run after the listeners exist, so the first rebind's 0x2 bit attaches non-null
        // callbacks.
        invalidateAll();
    }

    @Override
    public void setActivity(MainActivityLocker activity) {
        this.mActivity = activity;
        // ORs in only 0x1, which executeBindings does not act on, and keeps any pending 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1. That is harmless, since 0x2 alone
                // drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    public final void handleClick(int clickId, View callbackArg_0) {
        // callbackArg_0, the tapped view, is unused. An id outside 1 to 5 does nothing.
        switch(clickId) {
            // How-to-use row: shows the activity's first-time dialog.
            case 1: {
                // activity
                MainActivityLocker activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Tests the local copy, so the check and the call below use the same reference
                // even if mActivity changes meanwhile.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showFirstTimeDialog();
                }
                break;
            }
            // Change-password row. Plain Activity is enough here because only startActivity and
            // finish are called.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                Activity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Opens the calculator with isChangePassword set to true, then finishes this
                    // activity so Back does not return to it.
                    activity.startActivity(new Intent(activity, SimpleCalculatorActivity.class).putExtra(
                            "isChangePassword", true));
                    activity.finish();
                }
                break;
            }
            case 3: {
                // activity
                Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Builds a plain-text share whose body is the app's share message plus a store
                    // link, with the app name as subject and title.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT, activity.getString(R.string.shareApp)
                                + "\n"
                                + "App Link\n" + "https://play.google.com/store/apps/details?id="
                                + "com.tas.privacy.calc");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.app_name));
                    shareIntent.setType("text/plain");
                    // This flag goes on the inner intent. The chooser created below is what gets
                    // started.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"));
                    // Logged right after the chooser starts, so it records that the chooser was
                    // opened, not that anything was shared.
                    AnalyticsTracker.getInstance().logEvent("MainActivityLocker", "ShareApp");
                }
                break;
            }
            // About row: shows the activity's info dialog.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                MainActivityLocker activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showInfoDialog();
                }
                break;
            }
            // Privacy-policy row. As the last case it needs no break.
            case 5: {
                // activity
                Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // ACTION_VIEW with NEW_DOCUMENT and NEW_TASK opens the page apart from this
                    // activity's task.
                    activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://privacy.example/PrivacyPolicy.htm"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                                    | Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, then works on the copy, so a setActivity
        // arriving mid-bind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // listeners are attached on the first binding after invalidateAll
        if ((dirtyFlags & 0x2L) != 0) {
            // Row to click id: aboutRow 4, howToUseRow 1, privacyPolicyRow 5, shareRow 3,
            // changePasswordRow 2. A setActivity alone does not re-attach them, since handleClick reads
            // mActivity at click time.
            this.aboutRow.setOnClickListener(mCallback5);
            this.howToUseRow.setOnClickListener(mCallback2);
            this.privacyPolicyRow.setOnClickListener(mCallback6);
            this.shareRow.setOnClickListener(mCallback4);
            this.changePasswordRow.setOnClickListener(mCallback3);
        }
    }
}
