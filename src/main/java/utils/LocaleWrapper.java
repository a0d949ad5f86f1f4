/*
 * Translates a stored locale keyboard key, such as the value MyPrefs.getLocaleKeyboard returns,
 * into two things: the layout XML resource for that language's first keyboard, and a three-letter
 * label. Both methods recognise the same nine keys and fall back to English for any other string.
 */
package utils;

import com.lorrator.whitekeyboard.R;

public class LocaleWrapper {

    /**
     * An unknown key returns R.xml.english_cap, while XmlWrapper.getXml returns english_first for
     * the same input. A null key throws NullPointerException, because a switch on a String calls
     * hashCode.
     */
    public static int getLocaleKeyboard(String key){
        switch (key){

            case "english_first":{
                return R.xml.english_first;
            }
            case "hindi_qwerty":{
                return R.xml.hindi_qwerty;
            }
            case "japanese_first_hiragana":{
                return R.xml.japanese_first_hiragana;
            }
            case "arabic_keys":{
                return R.xml.arabic_keys;
            }
            case "spanish_qwerty_first":{
                return R.xml.spanish_qwerty_first;
            }
            case "french_qwerty_first":{
                return R.xml.french_qwerty_first;
            }
            case "urdu_qwerty":{
                return R.xml.urdu_qwerty;
            }
            case "italian_qwerty":{
                return R.xml.italian_qwerty;
            }
            case "portuguese_qwerty":{
                return R.xml.portuguese_qwerty;
            }

            default:{
                return R.xml.english_cap;
            }

        }
    }


    /**
     * For example, "urdu_qwerty" gives "URD", and any unknown key gives "ENG". A null key throws
     * here just as in getLocaleKeyboard.
     */
    public static String getLocaleShortkey(String key){
        switch (key){

            case "english_first":{
                return "ENG";
            }
            case "hindi_qwerty":{
                return "HIN";
            }
            case "japanese_first_hiragana":{
                return "JAP";
            }
            case "arabic_keys":{
                return "ARB";
            }
            case "spanish_qwerty_first":{
                return "SPN";
            }
            case "french_qwerty_first":{
                return "FRN";
            }
            case "urdu_qwerty":{
                return "URD";
            }
            case "italian_qwerty":{
                return "ITL";
            }
            case "portuguese_qwerty":{
                return "PTR";
            }

            default:{
                return "ENG";
            }

        }
    }

}
