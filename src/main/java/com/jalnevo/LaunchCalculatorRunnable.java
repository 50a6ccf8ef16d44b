/*
 * Runnable that moves from the splash screen to the calculator: it starts the calculator activity
 * and then finishes the splash activity, so back navigation does not return to it.
 */
package com.jalnevo;

import android.app.Activity;
import android.content.Intent;

import com.jalnevo.calculator.views.SimpleCalculatorActivity;

import java.util.Objects;

public final class LaunchCalculatorRunnable implements Runnable {
    public final SplashActivity activity;

    public LaunchCalculatorRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        Activity current = this.activity;
        Objects.requireNonNull(current);
        current.startActivity(new Intent(current, SimpleCalculatorActivity.class));
        current.finish();
    }
}
