/*
 * Resolves any keyboard layout key to its XML resource id, not only each language's first layout.
 * It covers the letter, capital, number and symbol layouts of each supported language. Keys must
 * match the strings exactly as written, including "potuguese_123" and "japanese_second_katanka",
 * and any unmatched key quietly yields the English first layout.
 */
package utils;

import com.lorrator.whitekeyboard.R;

public class XmlWrapper {

    /**
     * Unlike LocaleWrapper.getLocaleKeyboard, whose fallback is english_cap, this returns
     * english_first for unknown keys; for example, "german_qwerty" yields R.xml.english_first. A
     * null keyName throws NullPointerException, because a switch on a String calls hashCode.
     */
    public static int getXml(String keyName){
        switch (keyName){

            case "english_first":{
                return R.xml.english_first;
            }
            case "english_cap":{
                return R.xml.english_cap;
            }
            case "method":{
                return R.xml.method;
            }
            case "number_symbols":{
                return R.xml.number_symbols;
            }
            case "hindi_qwerty":{
                return R.xml.hindi_qwerty;
            }
            case "symbols_more":{
                return R.xml.symbols_more;
            }
            case "japanese_first_hiragana":{
                return R.xml.japanese_first_hiragana;
            }
            case "japanese_second_katanka":{
                return R.xml.japanese_second_katanka;
            }
            case "spanish_qwerty_first":{
                return R.xml.spanish_qwerty_first;
            }
            case "spanish_capitals":{
                return R.xml.spanish_capitals;
            }
            case "arabic_keys":{
                return R.xml.arabic_keys;
            }
            case "french_qwerty_first":{
                return R.xml.french_qwerty_first;
            }
            case "french_capitals":{
                return R.xml.french_capitals;
            }
            case "urdu_qwerty":{
                return R.xml.urdu_qwerty;
            }
            case "urdu_more_alphabets":{
                return R.xml.urdu_more_alphabets;
            }
            case "italian_qwerty":{
                return R.xml.italian_qwerty;
            }
            case "italian_capitals":{
                return R.xml.italian_capitals;
            }
            case "portuguese_qwerty":{
                return R.xml.portuguese_qwerty;
            }
            case "portuguese_capitals":{
                return R.xml.portuguese_capitals;
            }
            case "arabic_123":{
                return R.xml.arabic_123;
            }
            case "hindi_123":{
                return R.xml.hindi_123;
            }
            case "urdu_123":{
                return R.xml.urdu_123;
            }
            case "spanish_123":{
                return R.xml.spanish_123;
            }
            case "french_123":{
                return R.xml.french_123;
            }
            case "italian_123":{
                return R.xml.italian_123;
            }
            case "potuguese_123":{
                return R.xml.potuguese_123;
            }
            case "japanese_123":{
                return R.xml.japanese_123;
            }
            default:{
                return R.xml.english_first;
            }


        }
    }

}
