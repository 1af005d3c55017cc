/*
 * Checks that, when the lookup server is stopped, the app starts with its own application class
 * and shows the company selector as the first screen.
 */
package com.briverix.bluecolibri;

import static org.junit.Assert.assertTrue;

import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnTheCompanySelector() throws Exception {
        // No lookup answers, so the app stays on its first destination.
        Harness.server().stop();
        MainActivity activity = Harness.launch().get();
        assertTrue(activity.getApplication() instanceof ColibriApplication);
        assertTrue(Harness.screen(activity) instanceof CompanySelectorFragment);
    }
}
