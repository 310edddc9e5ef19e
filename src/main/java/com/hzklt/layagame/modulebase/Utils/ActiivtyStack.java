/*
 * Holds one process-wide stack of activities; pushActivity adds on top, while popActivity removes
 * that instance wherever it sits, and does nothing if it was never pushed.
 */
package com.hzklt.layagame.modulebase.Utils;

import android.app.Activity;

import java.util.Stack;

public class ActiivtyStack {

    private static final ActiivtyStack instance = new ActiivtyStack();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActiivtyStack getScreenManager() {
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
