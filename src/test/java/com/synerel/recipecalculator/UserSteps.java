package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.synerel.recipecalculator.view.start.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
