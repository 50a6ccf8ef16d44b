/*
 * Base data-binding class for the calculator screen. Its constructor receives every view of the
 * layout in a fixed order from the generated subclass and passes the root and field count on to
 * ViewDataBinding. Only five of those views are stored as public fields; the others are accepted
 * and dropped.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the calculator layout. The parameter order must match the cast order in
 * CalculatorBindingImpl. It keeps only the five views SimpleCalculatorActivity reads:
 * adContainer (ad_frame), displayText (etExpression), equalsButton (btn_equal),
 * equalsPinButton (btn_equal1, the PIN "=") and changePasswordButton (btn_equal_change_password).
 */
public abstract class AbstractCalculatorBinding extends ViewDataBinding {

    /**
     * Holds the ad frame. BillingRepository turns ads off once a plan is owned.
     */
    public final FrameLayout adContainer;

    public final Button equalsButton;

    public final Button equalsPinButton;

    public final Button changePasswordButton;

    /**
     * The expression field the calculator reads and writes.
     */
    public final EditText displayText;

    protected AbstractCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, Button btn0, Button btn1, Button btn2, Button btn3,
            Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9,
            Button btnAddition, Button btnC, ImageView btnDeleteDigit, Button btnDivide,
            Button equalsButton, Button equalsPinButton, Button changePasswordButton,
            Button btnLeftBracket, Button btnMultiply, Button btnPoint, Button btnRightBracket,
            Button btnSubtract, EditText displayText, Guideline guideline,
            ImageView ivForgetSimpleCal, ImageView ivHistorySimpleCal, EditText tvAnswer,
            TextView tvTitleInfo) {
        // The component, root view and local field count pass through unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        // The three "=" buttons share one place; the activity shows one of them per mode.
        this.equalsButton = equalsButton;
        this.equalsPinButton = equalsPinButton;
        this.changePasswordButton = changePasswordButton;
        // All other parameters, among them the digit buttons and tvAnswer, are not kept, so these
        // five fields are the only views this class exposes.
        this.displayText = displayText;
    }

}
