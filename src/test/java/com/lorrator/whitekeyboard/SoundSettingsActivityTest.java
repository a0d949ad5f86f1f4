/*
 * Checks the key-sound screen row by row. For each of seven labelled rows it launches the screen,
 * taps the row and expects four things: the stored sound name, a confirmation toast, the screen
 * closing, and a raw resource that opens and yields a byte.
 */
package com.lorrator.whitekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import utils.MyPrefs;
import utils.RawWrapper;

@RunWith(RobolectricTestRunner.class)
public class SoundSettingsActivityTest {

    /**
     * ROWS and LABELS are paired by index: entry i is a row's view ID and the text it must show.
     */
    private static final int[] ROWS = {R.id.text_samsung, R.id.text_android, R.id.text_iphone,
            R.id.text_wood, R.id.text_water, R.id.text_hard, R.id.text_typewriter};
    private static final String[] LABELS = {"Samsung", "Android", "iPhone", "Wood", "Water", "Hard", "Typewriter"};

    @Test
    public void eachRowStoresItsSoundThatOpensAsARawResource() throws Exception {
        for (int i = 0; i < ROWS.length; i++) {
            // A fresh screen is launched for each row, because every tap finishes the screen it
            // was made on.
            SoundSettingsActivity activity = (SoundSettingsActivity) Start.launch("SoundSettingsActivity");
            TextView row = activity.findViewById(ROWS[i]);
            assertEquals(LABELS[i], row.getText().toString());

            row.performClick();

            // The stored name is the lowercased label plus ".mp3", so "iPhone" expects
            // "iphone.mp3".
            String name = LABELS[i].toLowerCase() + ".mp3";
            assertEquals(name, new MyPrefs(activity).getKeySound());
            assertEquals("Key sound has been updated", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            try (InputStream sound = activity.getResources().openRawResource(RawWrapper.getRaw(name))) {
                assertTrue(sound.read() >= 0);
            }
        }
        // A name with no matching raw sound maps to -1.
        assertEquals(-1, RawWrapper.getRaw("bell.mp3"));
    }
}
