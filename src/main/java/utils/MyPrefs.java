/*
 * Wraps one private SharedPreferences file that holds the keyboard's settings: theme and
 * custom-theme flag, text color, font, key sound and vibration, suggestion and word-learning
 * switches, and the locale and last opened keyboard. Each setter writes through the single editor
 * created in the constructor and calls apply, so later reads see the new value at once while the
 * disk write happens in the background. Each getter supplies its own default for a key that was
 * never written, so callers must handle the null defaults for theme, font name and sound name.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPrefs {

    private final String THEME= "theme";
    private final String IS_CUSTOM_THEME= "isCustomTheme";
    private static final String FONT_NAME= "fontName";
    private static final String FONT_SIZE= "fontSize";
    private static final String IS_KEY_VIBRATE_ENABLE = "isKeyVibrateEnable";
    private static final String IS_LEARN_NEW_WORD_ENABLE = "isLearnNewWordEnable";
    private static final String IS_SUGGESTIONS_ENABLE = "isSuggestionsEnable";
    private static final String IS_KEY_SOUND_ENABLE = "isKeySoundEnable";
    private static final String SOUND_NAME = "soundName";
    private static final String TEXT_COLOR = "textColor";
    private static final String TAG = MyPrefs.class.getName();
    private static final String FILE_NAME = "urdudictionary.com.appuser.mykeyboard.prefs";
    private static final String SELECTED_KEYBOARD = "SelectedKeyboard";
    private static final String LAST_OPENED_KEYBOARD = "lastOpenedKeyboard";
    private static final String LOCALE_KEYBOARD = "LocaleKeyboard";

    public static String getSelectedKeyboard() {
        return SELECTED_KEYBOARD;
    }

    Context mContext;
    SharedPreferences mPreferences;
    SharedPreferences.Editor mEditor;


    /**
     * Within one process, getSharedPreferences returns the same object for FILE_NAME. A value set
     * through one MyPrefs instance, for example in a settings activity, is therefore seen by every
     * other instance.
     */
    public MyPrefs(Context context) {
        mContext = context;
        mPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public void setSelectedKeyboard(String keyboard) {
        mEditor.putString(LAST_OPENED_KEYBOARD, keyboard);
        mEditor.apply();
    }


    public void setLastOpenedKeyboard(String keyboard) {
        mEditor.putString(LAST_OPENED_KEYBOARD, keyboard);
        mEditor.apply();
    }

    /**
     * Defaults to "english_first", one of the keys that LocaleWrapper and XmlWrapper map to a
     * layout.
     */
    public String getLastOpenedKeyboard() {
        return mPreferences.getString(LAST_OPENED_KEYBOARD, "english_first");
    }

    public void setLocaleKeyboard(String keyboard) {
        mEditor.putString(LOCALE_KEYBOARD, keyboard);
        mEditor.apply();
    }

    /**
     * Same "english_first" default as the last opened keyboard, so before any choice is made
     * LocaleWrapper yields the English first layout and the label "ENG".
     */
    public String getLocaleKeyboard() {
        return mPreferences.getString(LOCALE_KEYBOARD, "english_first");
    }


    public void setTheme(String value) {
        mEditor.putString(THEME, value);
        mEditor.apply();

    }

    /**
     * Returns null until a theme is chosen. When isCustomTheme() is true the value is a picked
     * image URI string; otherwise it is a drawable name such as "ic_theme3".
     */
    public String getTheme() {

        return mPreferences.getString(THEME, null);
    }

    public void setTextColor(String value) {
        mEditor.putString(TEXT_COLOR, value);
        mEditor.apply();

    }

    public boolean isCustomTheme() {
        return mPreferences.getBoolean(IS_CUSTOM_THEME, false);

    }

    /**
     * Overloads the getter above: the form with a boolean argument writes the flag and the form
     * with no argument reads it.
     */
    public void isCustomTheme(boolean value) {
        mEditor.putBoolean(IS_CUSTOM_THEME, value);
        mEditor.apply();

    }


    public void setFontName(String font) {
        mEditor.putString(FONT_NAME, font);
        mEditor.apply();

    }

    public String getFontName() {
        return mPreferences.getString(FONT_NAME, null);
    }

    public void setFontSize(int size) {
        mEditor.putInt(FONT_SIZE, size);
        mEditor.apply();

    }

    /**
     * Returns 16 when no size has been saved.
     */
    public int getFontSize() {
        return mPreferences.getInt(FONT_SIZE, 16);
    }

    public boolean isKeyVibrateEnable() {
        return mPreferences.getBoolean(IS_KEY_VIBRATE_ENABLE, false);
    }

    public void isKeyVibrateEnable(boolean value) {
        mEditor.putBoolean(IS_KEY_VIBRATE_ENABLE, value);
        mEditor.apply();
    }

    /**
     * Word learning and suggestions default to on, while vibration and key sound default to off.
     */
    public boolean isLearnNewWordEnable() {
        return mPreferences.getBoolean(IS_LEARN_NEW_WORD_ENABLE, true);
    }

    public void isLearnNewWordEnable(boolean value) {
        mEditor.putBoolean(IS_LEARN_NEW_WORD_ENABLE, value);
        mEditor.apply();
    }

    public boolean isSuggestionsEnable() {
        return mPreferences.getBoolean(IS_SUGGESTIONS_ENABLE, true);
    }

    public void isSuggestionsEnable(boolean value) {
        mEditor.putBoolean(IS_SUGGESTIONS_ENABLE, value);
        mEditor.apply();
    }

    public boolean isKeySoundEnable() {
        return mPreferences.getBoolean(IS_KEY_SOUND_ENABLE, false);
    }

    public void isKeySoundEnable(boolean value) {
        mEditor.putBoolean(IS_KEY_SOUND_ENABLE, value);
        mEditor.apply();
    }

    public void setKeySound(String name) {
        mEditor.putString(SOUND_NAME, name);
        mEditor.apply();

    }

    /**
     * Returns null until a sound is picked. Otherwise the value is one of the file names that
     * RawWrapper.getRaw maps, and passing the null default to that switch would throw.
     */
    public String getKeySound() {
        return mPreferences.getString(SOUND_NAME, null);
    }
}
