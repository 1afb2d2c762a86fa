/*
 * Checks the launcher screen: its two buttons open the tree home and the insect screen, and the
 * back key needs a second press within two seconds to exit, which finishes the open screens and
 * kills the process.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;
import android.view.KeyEvent;

import cn.caldaro.yyyy.ui.InsectIdentifyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class EntryScreenTest extends AppTestBase {

    @Test
    public void plantOpensTheTreeHomeAndInsectTheInsectScreen() {
        Activity entry = launch(launcherIntent());

        click(entry, R.id.plant_identify);
        assertTrue(next(entry) instanceof MainActivity);
        // Both clicks go to the same entry screen; next reads the newest started intent, since the
        // first one was already taken.
        click(entry, R.id.insect_identify);
        assertTrue(next(entry) instanceof InsectIdentifyActivity);
    }

    @Test
    public void aSecondBackWithinTwoSecondsFinishesEveryOpenScreen() {
        Activity entry = launch(launcherIntent());
        click(entry, R.id.plant_identify);
        Activity home = next(entry);

        pressBack(entry);
        assertEquals("再按一次退出", lastToast());
        assertFalse(entry.isFinishing());
        pressBack(entry);

        assertTrue(entry.isFinishing());
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aBackAfterTwoSecondsStartsTheWindowAgain() throws InterruptedException {
        Activity entry = launch(launcherIntent());

        pressBack(entry);
        // Waiting past two seconds makes the next press a new first press, so a third press is
        // needed to finish.
        Thread.sleep(2100);
        pressBack(entry);
        assertFalse(entry.isFinishing());
        pressBack(entry);
        assertTrue(entry.isFinishing());
    }

    /**
     * Only a key-down event is dispatched, one press per call.
     */
    private static void pressBack(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
