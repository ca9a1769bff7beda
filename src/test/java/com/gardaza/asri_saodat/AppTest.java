/*
 * Robolectric tests of the start list and the dark-theme setting. Each list position must start
 * its page, the settings menu item must open Settings, and the switch must change the pages' theme
 * and still hold after a fresh start.
 */
package com.gardaza.asri_saodat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * The default night mode is static and outlives each test, so it is reset to follow the system
     * to keep the tests independent.
     */
    @After
    public void resetNightMode()
    {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void startListsThePagesAndOpensTheChosenOne()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView pages = main.findViewById(R.id.pages);
        Class<?>[] expected = {Page4.class, Page5.class, Page6.class, Page7.class, Page31.class};
        assertEquals(expected.length, pages.getCount());
        // The label comes from the list itself; position 4 must pair with Page31, the last class
        // in PAGES.
        assertEquals("Page 31", pages.getItemAtPosition(4).toString());
        for (int i = 0; i < expected.length; i++)
        {
            shadowOf(pages).performItemClick(i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void settingsSwitchPicksThePagesThemeAndIsKept()
    {
        ActivityController<Page4> page = Robolectric.buildActivity(Page4.class).setup();
        assertEquals(R.style.AppTheme2, page.get().getThemeResId());
        shadowOf(page.get()).clickMenuItem(R.id.settings);
        assertEquals(Settings.class.getName(),
                shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());

        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
        ((SwitchCompat) settings.get().findViewById(R.id.dark_theme)).setChecked(true);
        // Runs the queued main-looper work, including the recreation of the page for the new night
        // mode, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The page behind Settings is recreated in the dark theme.
        assertEquals(R.style.darktheme2, page.get().getThemeResId());

        // A fresh start of the app brings the kept choice back.
        page.destroy();
        settings.destroy();
        // Clears the in-memory mode so that only the stored preference, read by MainActivity, can
        // turn dark mode back on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        settings = Robolectric.buildActivity(Settings.class).setup();
        SwitchCompat dark = settings.get().findViewById(R.id.dark_theme);
        assertTrue(dark.isChecked());
        dark.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching off stores false and sets MODE_NIGHT_NO, so a newly built page gets the light
        // theme again.
        assertEquals(R.style.AppTheme2, Robolectric.buildActivity(Page6.class).setup().get().getThemeResId());
    }
}
