/*
 * Robolectric tests of the five pages: the entry animations, title, text and up arrow each page
 * sets up, the text-size slider on Page5, and when leaving a page shows an interstitial ad. Ad
 * shows are counted through the log lines the ad stub writes under the Ads tag, so the order of
 * looper idling decides whether an ad counts as loaded.
 */
package com.gardaza.asri_saodat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PageTest
{
    /**
     * Page numbers in the order of MainActivity.PAGES, used to build the expected titles and text.
     */
    private static final String[] NUMBERS = {"4", "5", "6", "7", "31"};

    /**
     * The unchecked cast lets one controller type drive every page class taken from PAGES.
     */
    @SuppressWarnings("unchecked")
    private static ActivityController<AppCompatActivity> build(Class<?> page)
    {
        return Robolectric.buildActivity((Class<AppCompatActivity>) page);
    }

    @Test
    public void eachPageOpensWithItsToolbarTitleAndText()
    {
        for (int i = 0; i < MainActivity.PAGES.length; i++)
        {
            // Only created at first, so the animations set up in onCreate are checked before the
            // rest of the lifecycle runs.
            ActivityController<AppCompatActivity> controller = build(MainActivity.PAGES[i]).create();
            AppCompatActivity page = controller.get();
            TextView title = page.findViewById(R.id.pTitle);
            TextView text = page.findViewById(R.id.ptext);
            assertTrue(title.getAnimation() instanceof TranslateAnimation);
            assertTrue(text.getAnimation() instanceof AlphaAnimation);
            controller.start().postCreate(null).resume().visible();
            assertEquals("Page " + NUMBERS[i], title.getText().toString());
            assertTrue(text.getText().toString().startsWith("This is the text of page " + NUMBERS[i] + "."));
            ActionBar bar = page.getSupportActionBar();
            assertNotNull(bar);
            assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // The size card stays hidden until the increase menu item is chosen.
            assertEquals(View.INVISIBLE, page.findViewById(R.id.incard).getVisibility());
        }
    }

    @Test
    public void sliderChangesTextSizeRelativeTo17()
    {
        Page5 page = Robolectric.buildActivity(Page5.class).setup().get();
        View card = page.findViewById(R.id.incard);
        TextView text = page.findViewById(R.id.ptext);
        SeekBar seekBar = page.findViewById(R.id.seekbar);
        TextView label = page.findViewById(R.id.textViewSize);
        float sp = page.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize is in pixels; dividing by scaledDensity gives sp, and 17 sp is the base
        // size.
        assertEquals(17f, text.getTextSize() / sp, 0.01f);
        assertEquals("0/20", label.getText().toString());

        shadowOf(page).clickMenuItem(R.id.increase);
        assertEquals(View.VISIBLE, card.getVisibility());

        // Progress is added to the base size: 5 gives 17 + 5 = 22 sp and 3 gives 20 sp, so the
        // text follows the slider at once.
        seekBar.setProgress(5);
        assertEquals(22f, text.getTextSize() / sp, 0.01f);
        seekBar.setProgress(3);
        assertEquals(20f, text.getTextSize() / sp, 0.01f);
        // The label does not follow dragging; only stopping the touch updates it, here to 3/20.
        assertEquals("0/20", label.getText().toString());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("3/20", label.getText().toString());

        page.findViewById(R.id.done).performClick();
        assertEquals(View.INVISIBLE, card.getVisibility());
    }

    @Test
    public void leavingClosesThePageAndShowsAnAdOnlyOnceLoaded()
    {
        Page4 plain = Robolectric.buildActivity(Page4.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        // Before the main looper runs, the ad has not arrived: the page just closes.
        ActivityController<Page6> early = Robolectric.buildActivity(Page6.class);
        early.create();
        early.get().onBackPressed();
        assertTrue(early.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
        // Drains the load left queued by the early page before the next case starts.
        shadowOf(Looper.getMainLooper()).idle();

        Page7 back = Robolectric.buildActivity(Page7.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // Exactly one log line: Page7's back press showed its loaded ad, while Page4 and the early
        // Page6 showed none.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());

        Page31 up = Robolectric.buildActivity(Page31.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
        // Page31's up arrow shows an ad too, bringing the count to two.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
