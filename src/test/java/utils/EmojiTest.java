/*
 * Checks that Emoji's two arrays stay aligned. They must have equal length, and for each index the
 * drawable's resource entry name, after the prefix "emojiplugin_u", is the hexadecimal code point
 * stored at that index. Each drawable must also load.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTest {

    @Test
    public void eachCodePointPairsWithItsOwnDrawableWhichLoads() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals(Emoji.mEmojiUnicodeArray.length, Emoji.mEmojiArray.length);
        for (int i = 0; i < Emoji.mEmojiArray.length; i++) {
            String name = resources.getResourceEntryName(Emoji.mEmojiArray[i]);
            // For example, an entry named "emojiplugin_u1f600" must sit beside 0x1f600. The entry
            // name is the failure message.
            assertEquals(name, (int) Emoji.mEmojiUnicodeArray[i],
                    Integer.parseInt(name.substring("emojiplugin_u".length()), 16));
            assertNotNull(name, resources.getDrawable(Emoji.mEmojiArray[i], null));
        }
    }
}
