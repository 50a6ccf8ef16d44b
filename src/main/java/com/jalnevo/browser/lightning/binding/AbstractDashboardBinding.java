/*
 * Exposes the dashboard layout's views as final fields: six cards, an ad frame, two search copies
 * and the single-letter views. A subclass constructor fills them once from its own lookup of the
 * view tree. Each field is only as correct as the array slot the subclass casts for it.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDashboardBinding extends ViewDataBinding {

    public final View a;

    public final FrameLayout adFrame;

    public final View b;

    public final View c;

    public final CardView cardAudios;

    public final CardView cardBrowser;

    public final CardView cardInfo;

    public final CardView cardNewPassword;

    public final CardView cardPhotos;

    public final CardView cardVideos;

    public final View d;

    public final View e;

    public final View f;

    public final View searchCopy;

    public final View searchEvCopy;

    /**
     * Arguments are matched by position, not by name. Many of them share a type, such as all the
     * CardView and View parameters. A subclass that passes two of these in swapped order still
     * compiles, but binds the wrong widget to each field.
     */
    protected AbstractDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View a, FrameLayout adFrame, View b, LinearLayout bottomLayer, View c,
            CardView cardAudios, CardView cardBrowser, CardView cardInfo,
            CardView cardNewPassword, CardView cardPhotos, CardView cardVideos, View d,
            View e, View f, ConstraintLayout layoutBrowser, View searchCopy, EditText searchEv,
            View searchEvCopy, LinearLayout topLayer, TextView tvPrivateSearch) {
        // The super call has to come first; the assignments that follow never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.adFrame = adFrame;
        this.b = b;
        this.c = c;
        this.cardAudios = cardAudios;
        this.cardBrowser = cardBrowser;
        this.cardInfo = cardInfo;
        this.cardNewPassword = cardNewPassword;
        this.cardPhotos = cardPhotos;
        this.cardVideos = cardVideos;
        this.d = d;
        this.e = e;
        this.f = f;
        this.searchCopy = searchCopy;
        this.searchEvCopy = searchEvCopy;
    }

}
