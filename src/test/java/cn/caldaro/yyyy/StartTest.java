/*
 * Checks that the application object is a BaseFitnessApplication and that the launcher intent,
 * started through the launch helper of AppTestBase, opens IdentifyMainActivity with its
 * plant_identify and insect_identify views visible.
 */
package cn.caldaro.yyyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.caldaro.yyyy.ui.IdentifyMainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void theLauncherIntentOpensTheEntryScreenWithItsPlantAndInsectButtons() {
        assertTrue(app() instanceof BaseFitnessApplication);

        Activity entry = launch(launcherIntent());

        assertTrue(entry instanceof IdentifyMainActivity);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.plant_identify).getVisibility());
        assertEquals(View.VISIBLE, entry.findViewById(R.id.insect_identify).getVisibility());
    }
}
