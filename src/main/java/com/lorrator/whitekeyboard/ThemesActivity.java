/*
 * Shows fourteen preset keyboard backgrounds and a button for choosing a picture from the device,
 * and records the choice in MyPrefs. Tapping a preset stores a theme name and a text color and
 * clears the custom-theme flag. A picked picture stores its content URI string as the theme and
 * sets the flag, so one theme preference holds either a name or a URI and the flag tells which.
 * onCreate must run first because it loads the thumbnails, registers the listeners and creates
 * prefs, which both onClick and onActivityResult use.
 */
package com.lorrator.whitekeyboard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import utils.Ad;
import utils.MyPrefs;

public class ThemesActivity extends AppCompatActivity implements View.OnClickListener {

    MyPrefs prefs;

    ImageView imageViewTheme;
    ImageView imageViewTheme2;
    ImageView imageViewTheme3;
    ImageView imageViewTheme4;
    ImageView imageViewTheme5;
    ImageView imageViewTheme6;
    ImageView imageViewTheme7;
    ImageView imageViewTheme8;
    ImageView imageViewTheme9;
    ImageView imageViewTheme10;
    ImageView imageViewTheme11;
    ImageView imageViewTheme12;
    ImageView imageViewTheme13;
    ImageView imageViewTheme14;
    /**
     * Request code for the picture picker; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int SELECTED_IMAGE = 1;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdView adView = findViewById(R.id.ad_banner);

        adView.loadAd(new AdRequest.Builder()
                .build());

        Button button = findViewById(R.id.button_custom_theme);
        // The picker needs storage permission first. When the permission is missing, the click
        // only shows a hint and asks for it, so the user must tap the button again after granting
        // it before the picker opens.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ActivityCompat.checkSelfPermission(ThemesActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED){

                    Toast.makeText(ThemesActivity.this,
                            "For custom themes, grant EXTERNAL STORAGE Permission in the Settings",
                            Toast.LENGTH_SHORT)
                            .show();

                    ActivityCompat.requestPermissions(ThemesActivity.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            101);

                } else {

                    // ACTION_PICK with an image MIME type, wrapped in a chooser, lets an installed
                    // gallery app return one image, whose URI comes back through onActivityResult.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), SELECTED_IMAGE);

                }

            }
        });


        Ad.showInterstitial(this);


        // Each thumbnail is loaded through Picasso and decoded at a fixed 400 by 700 pixels, so
        // the fourteen drawables are scaled down rather than held in memory at full resolution.
        imageViewTheme =  findViewById(R.id.imgTheme);
        Picasso.with(this).load(R.drawable.ic_theme1)
                .resize(400, 700).into(imageViewTheme);

        imageViewTheme2 =  findViewById(R.id.imgTheme2);
        Picasso.with(this).load(R.drawable.ic_theme2)
                .resize(400, 700).into(imageViewTheme2);

        imageViewTheme3 =  findViewById(R.id.imgTheme3);
        Picasso.with(this).load(R.drawable.ic_theme3)
                .resize(400, 700).into(imageViewTheme3);

        imageViewTheme4 = findViewById(R.id.imgTheme4);
        Picasso.with(this).load(R.drawable.ic_theme4)
                .resize(400, 700).into(imageViewTheme4);

        imageViewTheme5 =  findViewById(R.id.imgTheme5);
        Picasso.with(this).load(R.drawable.ic_theme5)
                .resize(400, 700).into(imageViewTheme5);

        imageViewTheme6 =  findViewById(R.id.imgTheme6);
        Picasso.with(this).load(R.drawable.ic_theme6)
                .resize(400, 700).into(imageViewTheme6);

        imageViewTheme7 =  findViewById(R.id.imgTheme7);
        Picasso.with(this).load(R.drawable.ic_theme7)
                .resize(400, 700).into(imageViewTheme7);

        imageViewTheme8 =  findViewById(R.id.imgTheme8);
        Picasso.with(this).load(R.drawable.ic_theme8)
                .resize(400, 700).into(imageViewTheme8);

        imageViewTheme9 =  findViewById(R.id.imgTheme9);
        Picasso.with(this).load(R.drawable.ic_theme9)
                .resize(400, 700).into(imageViewTheme9);

        imageViewTheme10 = findViewById(R.id.imgTheme10);
        Picasso.with(this).load(R.drawable.ic_theme10)
                .resize(400, 700).into(imageViewTheme10);

        imageViewTheme11 =  findViewById(R.id.imgTheme11);
        Picasso.with(this).load(R.drawable.ic_theme11)
                .resize(400, 700).into(imageViewTheme11);

        imageViewTheme12 =  findViewById(R.id.imgTheme12);
        Picasso.with(this).load(R.drawable.ic_theme12)
                .resize(400, 700).into(imageViewTheme12);

        imageViewTheme13 =  findViewById(R.id.imgTheme13);
        Picasso.with(this).load(R.drawable.ic_theme13)
                .resize(400, 700).into(imageViewTheme13);

        imageViewTheme14 =  findViewById(R.id.imgTheme14);
        Picasso.with(this).load(R.drawable.ic_theme14)
                .resize(400, 700).into(imageViewTheme14);


        // All fourteen image views share this activity as their listener, and onClick tells them
        // apart by view id.
        imageViewTheme.setOnClickListener(this);
        imageViewTheme2.setOnClickListener(this);
        imageViewTheme3.setOnClickListener(this);
        imageViewTheme4.setOnClickListener(this);
        imageViewTheme5.setOnClickListener(this);
        imageViewTheme6.setOnClickListener(this);
        imageViewTheme7.setOnClickListener(this);
        imageViewTheme8.setOnClickListener(this);
        imageViewTheme9.setOnClickListener(this);
        imageViewTheme10.setOnClickListener(this);
        imageViewTheme11.setOnClickListener(this);
        imageViewTheme12.setOnClickListener(this);
        imageViewTheme13.setOnClickListener(this);
        imageViewTheme14.setOnClickListener(this);

        // prefs is assigned at the end of onCreate. Clicks are delivered later on the main thread,
        // so it is set before onClick can run.
        prefs = new MyPrefs(this);

    }

    @Override
    public void onClick(View view) {

        Ad.showInterstitial(this);

        // Each case pairs a theme's drawable name with the key-text color used on it: themes 7 and
        // 9 store "red" and all the others store "white". For example, tapping imgTheme7 stores
        // theme "ic_theme7" and color "red".
        switch (view.getId()){
            case R.id.imgTheme:{
                prefs.setTheme("ic_theme1");
                prefs.setTextColor("white");
                break;
            }

            case R.id.imgTheme2:{
                prefs.setTheme("ic_theme2");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme3:{
                prefs.setTheme("ic_theme3");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme4:{
                prefs.setTheme("ic_theme4");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme5:{
                prefs.setTheme("ic_theme5");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme6:{
                prefs.setTheme("ic_theme6");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme7:{
                prefs.setTheme("ic_theme7");
                prefs.setTextColor("red");
                break;
            }
            case R.id.imgTheme8:{
                prefs.setTheme("ic_theme8");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme9:{
                prefs.setTheme("ic_theme9");
                prefs.setTextColor("red");
                break;
            }
            case R.id.imgTheme10:{
                prefs.setTheme("ic_theme10");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme11:{
                prefs.setTheme("ic_theme11");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme12:{
                prefs.setTheme("ic_theme12");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme13:{
                prefs.setTheme("ic_theme13");
                prefs.setTextColor("white");
                break;
            }
            case R.id.imgTheme14:{
                prefs.setTheme("ic_theme14");
                prefs.setTextColor("white");
                break;
            }
            // Only the fourteen image views are registered with this listener, because the
            // custom-theme button has its own. This branch is a fallback that resets to the first
            // theme.
            default:{
                prefs.setTheme("ic_theme1");
                prefs.setTextColor("white");
                break;
            }

        }

        // Cleared on every preset pick so that code reading the theme treats the stored value as a
        // drawable name, not a picked image URI.
        prefs.isCustomTheme(false);

        // finishAndRemoveTask needs API 21 and finishAffinity needs API 16, hence the version
        // checks. Both close more than this activity: finishAndRemoveTask ends the whole task, and
        // finishAffinity closes every activity of this task that shares its affinity. Older
        // devices only finish this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            finishAndRemoveTask();
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            finishAffinity();
        else
            finish();



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((resultCode == RESULT_OK || resultCode==SELECTED_IMAGE)&& requestCode==SELECTED_IMAGE)
        {
            try {
                // A null data intent or URI throws here, before any preference changes, and the
                // catch only logs it.
                String photoUri = data.getData().toString();

                // Marks the theme as custom so the URI string stored next is read as an image
                // location rather than a drawable name. Unlike a preset pick, only this activity
                // is finished afterwards.
                prefs.isCustomTheme(true);
                prefs.setTheme(photoUri);

                Toast.makeText(this, "Theme has been updated successfully", Toast.LENGTH_SHORT).show();

                finish();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public String getPath(Uri uri)
    {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null)
        {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        else return null;
    }
}
