/*
 * Drives the start screen as a user would, through UserSteps: tile clicks, drawer item taps and
 * Back presses, each followed by draining the main looper so posted work has run before the
 * checks. Activities the screen starts are read from Robolectric's record of started intents,
 * where each read takes the next intent off the queue. The feedback test first leaves the package
 * manager with no mail handler, then registers one, to show the mail intent is started only when
 * something can resolve it. Drawer closing is animated, so settle pushes the slide to its end
 * before the drawer state is checked.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.synerel.recipecalculator.view.component_list.IngredientListActivity;
import com.synerel.recipecalculator.view.dialogs.backup_options_dialog.BackupOptionsDialog;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start screen's tiles, drawer, Back, and the feedback, share and cake-place intents. */
@RunWith(RobolectricTestRunner.class)
public class StartNavigationTest {

    @Test
    public void tileOpensItsScreenAndDrawerItemItsDialogClosingTheDrawer() {
        StartActivity start = UserSteps.startApp();
        start.findViewById(R.id.ingredient_list_view).performClick();
        UserSteps.idle();
        // openNext takes the intent the tile started, checks it targets IngredientListActivity,
        // and builds that screen from the intent.
        assertTrue(UserSteps.openNext(start, IngredientListActivity.class)
                .findViewById(R.id.ingredient_list_view).isShown());

        DrawerLayout drawer = openDrawer(start);
        UserSteps.tapDrawerItem(start, R.id.action_backup);
        // The drawer closes with an animation; without settle, isDrawerOpen would still report it
        // open.
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The start screen shows the backup dialog under the tag "backup_dialog"; getDialog is
        // only non-null once the fragment has been shown.
        DialogFragment backup = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("backup_dialog");
        assertTrue(backup instanceof BackupOptionsDialog && backup.getDialog().isShowing());
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        StartActivity start = UserSteps.startApp();
        DrawerLayout drawer = openDrawer(start);
        // With the drawer open, the first Back only closes it and the screen stays.
        start.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(start.isFinishing());

        // With the drawer closed, Back falls through to the default behaviour, which finishes the
        // activity.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }

    @Test
    public void feedbackMailStartsOnlyWhenAMailAppAnswers() {
        StartActivity start = UserSteps.startApp();
        UserSteps.tapDrawerItem(start, R.id.action_feedback);
        // No installed activity answers a mailto intent yet, so tapping feedback starts nothing.
        assertNull(shadowOf(start).getNextStartedActivity());

        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        // Android resolves implicit intents passed to startActivity only against filters that
        // include CATEGORY_DEFAULT, so the filter needs that category as well as the action and
        // scheme.
        shadowOf(start.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(start.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        UserSteps.tapDrawerItem(start, R.id.action_feedback);
        // The first tap started nothing, so the next recorded intent is the one from this second
        // tap.
        Intent mail = shadowOf(start).getNextStartedActivity();
        assertEquals("mailto:" + start.getString(R.string.app_email), mail.getDataString());
        assertEquals(start.getString(R.string.share_opinion), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareAndCakePlaceStartTheirStoreLinks() {
        StartActivity start = UserSteps.startApp();
        UserSteps.tapDrawerItem(start, R.id.action_share);
        // Share wraps its send intent in a chooser; the inner intent travels in EXTRA_INTENT.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the greeting string, a blank line, and the app's store link.
        assertEquals(start.getString(R.string.hi_message)
                        + "\n\nhttps://play.google.com/store/apps/details?id=com.synerel.recipecalculator",
                send.getStringExtra(Intent.EXTRA_TEXT));

        start.findViewById(R.id.cake_place_view).performClick();
        // Running the looper lets the fragment transaction commit, so the dialog can be found by
        // its tag.
        UserSteps.idle();
        DialogFragment cakePlace = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("CakePlaceDialog");
        cakePlace.getDialog().findViewById(R.id.connectButton).performClick();
        UserSteps.idle();
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.synerel.development.cakeplace",
                store.getDataString());
        // Setting the package limits resolution to that one app, so the link opens there instead
        // of offering every browser.
        assertEquals("com.android.vending", store.getPackage());
    }

    private static DrawerLayout openDrawer(StartActivity start) {
        DrawerLayout drawer = start.findViewById(R.id.recipe_list_drawer_layout);
        // Passing false opens the drawer at once without animation, so it is already open when
        // checked.
        drawer.openDrawer(GravityCompat.START, false);
        UserSteps.idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    /** Lets the drawer's slide run out: Robolectric draws no frames, so the frame's scroll step is called here. */
    private static void settle(DrawerLayout drawer) {
        // Advances the main looper's clock by one second so the slide's time has fully run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves the drawer's drag helper to its final position and updates its open or closed
        // state.
        drawer.computeScroll();
        UserSteps.idle();
    }
}
