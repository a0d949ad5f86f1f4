/*
 * Lets the user pick one of seven key-click sounds from a list of text views and stores the choice
 * in MyPrefs as a sound file name. onCreate loads the banner, creates the preferences wrapper, and
 * makes this activity the shared click listener for every text view. onClick maps the tapped
 * view's id to a name, saves it, shows a toast and closes the screen.
 */
package com.lorrator.whitekeyboard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import utils.Ad;
import utils.MyPrefs;

public class SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    TextView mTextSamsung;
    TextView mTextAndroid;
    TextView mTextIphone;
    TextView mTextWood;
    TextView mTextWater;
    TextView mTextHard;
    TextView mTextTypeWritter;
    MyPrefs mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_settings);

        AdView ad = findViewById(R.id.ad_banner);
        ad.loadAd(new AdRequest.Builder()
                .build());

        // getSupportActionBar returns null when the activity theme has no action bar, so these
        // calls assume the layout's theme provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        mTextSamsung =  findViewById(R.id.text_samsung);
        mTextAndroid =  findViewById(R.id.text_android);
        mTextIphone = findViewById(R.id.text_iphone);
        mTextWood = findViewById(R.id.text_wood);
        mTextWater = findViewById(R.id.text_water);
        mTextHard = findViewById(R.id.text_hard);
        mTextTypeWritter = findViewById(R.id.text_typewriter);

        // Created before the listeners are attached, so mPrefs is already set when the first click
        // reaches onClick.
        mPrefs = new MyPrefs(this);

        mTextSamsung.setOnClickListener(this);
        mTextAndroid.setOnClickListener(this);
        mTextIphone.setOnClickListener(this);
        mTextWood.setOnClickListener(this);
        mTextWater.setOnClickListener(this);
        mTextHard.setOnClickListener(this);
        mTextTypeWritter.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        Ad.showInterstitial(this);

        // Each name written here must match a case in RawWrapper.getRaw, which turns the stored
        // string back into a raw audio resource. For example, tapping text_wood stores "wood.mp3",
        // which RawWrapper maps to R.raw.wood.
        switch (view.getId()){
            case R.id.text_android:{
                mPrefs.setKeySound("android.mp3");
                break;
            }

            case R.id.text_iphone:{
                mPrefs.setKeySound("iphone.mp3");
                break;
            }

            case R.id.text_samsung:{
                mPrefs.setKeySound("samsung.mp3");
                break;
            }

            case R.id.text_water:{
                mPrefs.setKeySound("water.mp3");
                break;
            }

            case R.id.text_wood:{

                mPrefs.setKeySound("wood.mp3");
                break;
            }

            case R.id.text_typewriter:{
                mPrefs.setKeySound("typewriter.mp3");
                break;
            }

            case R.id.text_hard:{
                mPrefs.setKeySound("hard.mp3");
                break;
            }
        }

        // The toast and finish run after the switch on every tap, so the screen closes as soon as
        // a sound is chosen.
        Toast.makeText(this, "Key sound has been updated", Toast.LENGTH_SHORT).show();
        finish();

    }
}
