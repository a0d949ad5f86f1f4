/*
 * Exercises the theme picker screen, which is launched fresh before every test. The tests check
 * that fourteen previews receive 400×700 images and that a tap on a preview stores ic_themeN and a
 * text colour and clears the custom flag. They check that the custom-theme button asks for storage
 * permission and then opens an image chooser, and that only an OK result carrying a URI becomes
 * the theme. The last test checks that getPath reads the data column of a local test content
 * provider.
 */
package com.lorrator.whitekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import utils.MyPrefs;

@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    private ThemesActivity activity;
    /**
     * Reads the same stored values that the activity writes, so assertions see its changes at
     * once.
     */
    private MyPrefs prefs;

    @Before
    public void open() throws Exception {
        activity = (ThemesActivity) Start.launch("ThemesActivity");
        prefs = new MyPrefs(activity);
    }

    /**
     * Resolves a preview's ID by name: preview 1 is "imgTheme" with no number, and preview 5 is
     * "imgTheme5".
     */
    private ImageView preview(int number) {
        return activity.findViewById(activity.getResources().getIdentifier(
                number == 1 ? "imgTheme" : "imgTheme" + number, "id", activity.getPackageName()));
    }

    @Test
    public void previewsReceiveTheirImagesResized() throws InterruptedException {
        // Picasso decodes on its own threads and hands results over in batches on a 200 ms delay.
        for (int number = 1, tries = 0; number <= 14 && tries < 100; tries++) {
            // The loop moves past each preview that already has a drawable. It stops when all
            // fourteen have one or after 100 tries, which is 2 s of wall time and 25 s of looper
            // time. A preview still empty after that fails below on a null drawable.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            while (number <= 14 && preview(number).getDrawable() != null) number++;
        }
        for (int number = 1; number <= 14; number++) {
            BitmapDrawable image = (BitmapDrawable) preview(number).getDrawable();
            // Exact sizes show that every preview is resized to 400×700, whatever its source size.
            assertEquals(400, image.getBitmap().getWidth());
            assertEquals(700, image.getBitmap().getHeight());
        }
    }

    @Test
    public void tapOnPreviewStoresItsThemeAndTextColour() {
        for (int number = 1; number <= 14; number++) {
            // The flag is set before each tap so that the check below proves the tap itself
            // cleared it.
            prefs.isCustomTheme(true);
            preview(number).performClick();
            assertEquals("ic_theme" + number, prefs.getTheme());
            // textColor is read straight from the named prefs file. Themes 7 and 9 expect "red"
            // and all others "white".
            assertEquals(number == 7 || number == 9 ? "red" : "white", activity.getSharedPreferences(
                    "urdudictionary.com.appuser.mykeyboard.prefs", Context.MODE_PRIVATE).getString("textColor", null));
            assertFalse(prefs.isCustomTheme());
        }
        // The first tap already calls finish, but the views still take later taps, so one activity
        // serves all fourteen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customThemeButtonAsksForTheStoragePermissionBeforeThePicker() {
        // Permission is not yet granted, so the tap must show the toast and request permission
        // instead of opening the picker.
        activity.findViewById(R.id.button_custom_theme).performClick();
        assertEquals("For custom themes, grant EXTERNAL STORAGE Permission in the Settings",
                ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The permission request appears as a started activity with this action.
        // getNextStartedActivity removes it from the queue, so the null check that follows proves
        // no picker was started as well.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once permission is granted, the same button starts a chooser for result with request
        // code 1, wrapping an ACTION_PICK for any image type.
        ShadowActivity.IntentForResult chooser = openPicker();
        assertEquals(1, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    /**
     * Grants the permission app-wide and then taps. The result is null if the tap started nothing
     * for result.
     */
    private ShadowActivity.IntentForResult openPicker() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.button_custom_theme).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void onlyAPickedImageBecomesTheCustomTheme() {
        Intent chooser = openPicker().intent;
        // A known theme is set first, so an unchanged value proves the results below were
        // rejected.
        prefs.setTheme("ic_theme3");
        Uri photo = Uri.parse("content://media/external/images/media/42");

        // These three results are rejected: cancelled with a URI, OK with no intent, and OK with
        // an intent that carries no URI. None of them may change the theme or the flag or close
        // the screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, new Intent().setData(photo));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals("ic_theme3", prefs.getTheme());
        assertFalse(prefs.isCustomTheme());
        assertFalse(activity.isFinishing());

        // Only an OK result with a URI stores that URI's string as the theme, sets the custom
        // flag, shows the toast and closes the screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo.toString(), prefs.getTheme());
        assertTrue(prefs.isCustomTheme());
        assertEquals("Theme has been updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Answers with one row for an image URI, and with no cursor for any other. */
    public static class Images extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!"images".equals(uri.getPathSegments().get(0))) return null;
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{7, "/sdcard/Pictures/" + uri.getLastPathSegment() + ".jpg"});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded. The write methods below change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void getPathReadsTheDataColumnOrGivesNull() {
        // Registers the provider under the authority "test.media", so the URIs below resolve to
        // it.
        Robolectric.setupContentProvider(Images.class, "test.media");
        assertEquals("/sdcard/Pictures/beach.jpg", activity.getPath(Uri.parse("content://test.media/images/beach")));
        // An audio URI makes the provider return no cursor, and getPath must then give null.
        assertNull(activity.getPath(Uri.parse("content://test.media/audio/song")));
    }
}
