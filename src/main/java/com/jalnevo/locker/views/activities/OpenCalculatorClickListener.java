package com.jalnevo.locker.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnevo.calculator.views.SimpleCalculatorActivity;

public final class OpenCalculatorClickListener implements View.OnClickListener {
    public final MainActivityLocker activity;

    @Override
    public final void onClick(View view) {
        // The locker is not finished, so it remains in the back stack below the calculator screen.
        Activity activity = this.activity;
        Intent intent = new Intent(activity, (Class<?>) SimpleCalculatorActivity.class);
        activity.startActivity(intent);
    }

    public OpenCalculatorClickListener(MainActivityLocker mainActivityLocker) {
        this.activity = mainActivityLocker;
    }
}
