package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synerel.recipecalculator.view.start.StartActivity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What a user does with the app, for the tests: start it, open screens, come back with results. */
public final class UserSteps {

    private UserSteps() {
    }

    public static StartActivity startApp() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Taps the drawer item with the given id on the start screen. */
    public static void tapDrawerItem(StartActivity start, int itemId) {
        NavigationView drawer = start.findViewById(R.id.recipes_navigation_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Starts, as Android would, the screen that the given one started last, and checks its type. */
    public static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result that the finished child set back to the screen that started it. */
    public static void returnResult(Activity from, Activity child) {
        ShadowActivity shadowChild = shadowOf(child);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowChild.getResultCode(), shadowChild.getResultIntent());
        idle();
    }

    /** Turns the device: Android builds the screen again from its saved state. Returns the new screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T turn(T activity) {
        List<Activity> shown = new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED));
        activity.recreate();
        idle();
        for (Activity turned : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (!shown.contains(turned)) {
                return (T) turned;
            }
        }
        throw new AssertionError("not shown again: " + activity);
    }

    /** Drags the row at the given position across the list, as a finger would. */
    public static void swipeAway(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * rows.getWidth() / 10f, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10 + rows.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the view that shows the given text, or the row that holds it. */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the given text in the dialog shown last. */
    public static void tapInDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The message of the alert dialog shown last. */
    public static String shownMessage() {
        idle();
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** The text view under the given one that shows the text, or null. */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
