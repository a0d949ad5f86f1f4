/*
 * Checks the values MyPrefs reports on a fresh store, where Robolectric gives each test new app
 * storage. It then writes five values through one instance and reads them through a second, so the
 * values must persist beyond the object that wrote them.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPrefsTest {

    @Test
    public void defaultsHoldUntilSetAndANewInstanceReadsWhatWasWritten() {
        Context context = RuntimeEnvironment.getApplication();
        MyPrefs prefs = new MyPrefs(context);
        assertEquals("english_first", prefs.getLastOpenedKeyboard());
        assertEquals("english_first", prefs.getLocaleKeyboard());
        assertEquals(16, prefs.getFontSize());
        assertTrue(prefs.isLearnNewWordEnable());
        assertTrue(prefs.isSuggestionsEnable());
        assertFalse(prefs.isKeyVibrateEnable());
        assertFalse(prefs.isKeySoundEnable());
        // Theme and key sound have no default and read as null until set.
        assertNull(prefs.getTheme());
        assertNull(prefs.getKeySound());

        // The value written by setSelectedKeyboard is read back through getLastOpenedKeyboard.
        prefs.setSelectedKeyboard("urdu_qwerty");
        prefs.setLocaleKeyboard("hindi_qwerty");
        prefs.setFontSize(20);
        // The overload of isSuggestionsEnable that takes a boolean writes the flag.
        prefs.isSuggestionsEnable(false);
        prefs.setTheme("ic_theme4");

        MyPrefs again = new MyPrefs(context);
        assertEquals("urdu_qwerty", again.getLastOpenedKeyboard());
        assertEquals("hindi_qwerty", again.getLocaleKeyboard());
        assertEquals(20, again.getFontSize());
        assertFalse(again.isSuggestionsEnable());
        assertEquals("ic_theme4", again.getTheme());
    }
}
