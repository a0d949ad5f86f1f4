/*
 * Parses keyboard layouts with the platform Keyboard class, the way the keyboard itself loads
 * them. One test checks that each locale name opens its first page. It also checks that the
 * locales' short labels are exactly the key labels of the method page. The other test checks that
 * each page name maps to its own layout and that every key sends the code point of its label's
 * first character. Both tests check the fallback for an unknown name.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import com.lorrator.whitekeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutsTest {

    private static final String[] LOCALES = {"english_first", "hindi_qwerty", "japanese_first_hiragana",
            "arabic_keys", "spanish_qwerty_first", "french_qwerty_first", "urdu_qwerty", "italian_qwerty",
            "portuguese_qwerty"};
    /**
     * Entries must match resource entry names exactly as spelled, because load compares them.
     */
    private static final String[] PAGES = {"english_first", "english_cap", "method", "number_symbols",
            "symbols_more", "hindi_qwerty", "hindi_123", "japanese_first_hiragana", "japanese_second_katanka",
            "japanese_123", "arabic_keys", "arabic_123", "spanish_qwerty_first", "spanish_capitals",
            "spanish_123", "french_qwerty_first", "french_capitals", "french_123", "urdu_qwerty",
            "urdu_more_alphabets", "urdu_123", "italian_qwerty", "italian_capitals", "italian_123",
            "portuguese_qwerty", "portuguese_capitals", "potuguese_123"};

    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads the layout as the keyboard would, checking that it is the named page and has keys. */
    private Keyboard load(String name, int id) {
        // Comparing entry names catches a name that maps to some other existing layout.
        assertEquals(name, context.getResources().getResourceEntryName(id));
        Keyboard keyboard = new Keyboard(context, id);
        assertFalse(name, keyboard.getKeys().isEmpty());
        return keyboard;
    }

    @Test
    public void eachLocaleOpensItsFirstPageAndHasItsShortLabelOnTheMethodPage() {
        Set<String> methodLabels = new HashSet<>();
        for (Keyboard.Key key : new Keyboard(context, R.xml.method).getKeys()) methodLabels.add(key.label.toString());

        Set<String> shortLabels = new HashSet<>();
        for (String locale : LOCALES) {
            load(locale, LocaleWrapper.getLocaleKeyboard(locale));
            shortLabels.add(LocaleWrapper.getLocaleShortkey(locale));
        }
        // A set the same size as LOCALES proves that no two locales share a short label.
        assertEquals(LOCALES.length, shortLabels.size());
        // Set equality means every method-page label belongs to some locale and every locale has a
        // key there. Repeated labels on the method page collapse into one.
        assertEquals(shortLabels, methodLabels);

        // An unknown locale falls back to the english_cap layout and "ENG", while an unknown page
        // name falls back to english_first.
        assertEquals(R.xml.english_cap, LocaleWrapper.getLocaleKeyboard("klingon"));
        assertEquals("ENG", LocaleWrapper.getLocaleShortkey("klingon"));
    }

    @Test
    public void everyPageNameLoadsItsOwnLayout() {
        for (String page : PAGES) {
            for (Keyboard.Key key : load(page, XmlWrapper.getXml(page)).getKeys()) {
                // The failing page name is the message. The key must send the first code point of
                // its label.
                assertEquals(page, key.label.toString().codePointAt(0), key.codes[0]);
            }
        }
        assertEquals(R.xml.english_first, XmlWrapper.getXml("klingon"));
    }
}
