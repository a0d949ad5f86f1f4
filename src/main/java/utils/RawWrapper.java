/*
 * Maps a key-sound file name saved by MyPrefs.setKeySound to its raw audio resource id, returning
 * -1 for any name it does not know. The seven names match the ones SoundSettingsActivity writes.
 */
package utils;

import com.lorrator.whitekeyboard.R;

public class RawWrapper {

    public static int getRaw(String key){

        // A null name, which is getKeySound's default, throws NullPointerException here instead of
        // reaching the -1 return.
        switch (key){

            case "android.mp3":{
                return R.raw.android;
            }

            case "samsung.mp3":{
                return R.raw.samsung;
            }

            case "iphone.mp3":{
                return R.raw.iphone;
            }

            case "water.mp3":{
                return R.raw.water;
            }

            case "wood.mp3":{
                return R.raw.wood;
            }

            case "hard.mp3":{
                return R.raw.hard;
            }

            case "typewriter.mp3":{
                return R.raw.typewriter;
            }


        }
        // Unknown sound name
        return -1;

    }
}
