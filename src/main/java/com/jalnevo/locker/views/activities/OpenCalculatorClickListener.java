/*
 * Click handler that starts SimpleCalculatorActivity with an explicit intent from the stored
 * MainActivityLocker. The locker activity is not finished, so it stays on the back stack.
 */
package com.jalnevo.locker.views.activities;

import android.content.Intent;
import android.view.View;

import com.jalnevo.calculator.views.SimpleCalculatorActivity;

public final class OpenCalculatorClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, SimpleCalculatorActivity.class);
        this.activity.startActivity(intent);
    }

    public OpenCalculatorClickListener(MainActivityLocker mainActivityLocker) {
        this.activity = mainActivityLocker;
    }
}
