/*
 * Robolectric tests cover the email-a-photo screen. open fills the shared home and screen fields,
 * so each test calls it first. pick goes through the add dialog, answers the camera or gallery
 * request with a content URI served from test resources, and lets the screen process it. Tests
 * then check the three-photo limit, removal, the multipart upload the test server stores and the
 * screen closing after success.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Map;

public class EmailPhotoFragmentTest extends AppTest {
    MainActivity home;
    EmailPhotoFragment screen;

    void open() {
        home = openHome(0);
        screen = (EmailPhotoFragment) openEntry(home, "email_a_photo");
    }

    /** Taps add, chooses camera or gallery and gives back the picked image as the system would. */
    void pick(boolean camera, String image) {
        screen.linAddImages.performClick();
        // The add dialog offers camera and gallery rows.
        ShadowDialog.getLatestDialog().findViewById(camera ? R.id.txt_camera : R.id.txt_gallery).performClick();
        // Takes the request the screen started so the result can be sent back for it.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, started.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/" + image);
        // The content resolver serves the image from the test resources, so the screen can read it
        // by URI.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(uri, () -> getClass().getResourceAsStream("/files/" + image));
        // Both camera and gallery are answered with the URI as the result data.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Moves the clock forward 1000 ms so the screen can finish handling the picked image.
        advance(1000);
    }

    @Test
    public void twoPickedPhotosAreSentAndTheScreenCloses() throws Exception {
        open();
        pick(true, "photo1.png");
        pick(false, "photo2.png");
        assertEquals(2, screen.photoList.size());
        assertEquals(View.VISIBLE, screen.btnSend.getVisibility());
        // Reads the stored copy before sending, to compare it with the uploaded bytes.
        byte[] second = Files.readAllBytes(screen.photoList.get(1).getImagepath().toPath());
        screen.btnSend.performClick();
        waitFor(() -> "Thank You!.".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the latest email_photo request the server stored.
        Map<String, String> sent = server.stored("email_photo").get(server.stored("email_photo").size() - 1);
        assertEquals("1001", sent.get("app_id"));
        assertEquals("9", sent.get("sidebar_id"));
        // The field names are as the screen sends them; image parts appear in the stored fields as
        // "file".
        assertEquals("file", sent.get("imnages[0]"));
        assertArrayEquals(second, server.files.get("imnages[1]"));
        assertFalse(top(home) instanceof EmailPhotoFragment);
    }

    @Test
    public void aFourthPhotoIsRefused() {
        open();
        pick(true, "photo1.png");
        pick(false, "photo2.png");
        pick(false, "photo1.png");
        // Clears earlier dialogs so assertNull shows the fourth tap opened none.
        ShadowDialog.reset();
        screen.linAddImages.performClick();
        step(); // lets ButterKnife take taps again
        assertEquals("You can not select more than 3 images.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, screen.photoList.size());
    }

    @Test
    public void theRemoveIconTakesAPhotoOutAndTheLastOneHidesSend() {
        open();
        pick(false, "photo1.png");
        pick(false, "photo2.png");
        // Row 0 is taken each time, because removing a photo shifts the others up.
        row(screen.rv_photos, 0).findViewById(R.id.imgRemove).performClick();
        assertEquals(1, screen.photoList.size());
        assertEquals(View.VISIBLE, screen.btnSend.getVisibility());
        row(screen.rv_photos, 0).findViewById(R.id.imgRemove).performClick();
        assertEquals(0, screen.photoList.size());
        // With no photos left, send is hidden.
        assertEquals(View.GONE, screen.btnSend.getVisibility());
    }

    @Test
    public void aSecondQuickTapOnARemovedPhotoTakesOutNothingMore() {
        open();
        pick(false, "photo1.png");
        pick(false, "photo2.png");
        View remove = row(screen.rv_photos, 1).findViewById(R.id.imgRemove);
        remove.performClick();
        // Both taps hit the same view before it is rebound; the second must not remove the photo
        // that moved into its place.
        remove.performClick();
        assertEquals(1, screen.photoList.size());
    }

    @Test
    public void aFailedSendShowsTheServerMessageAndStays() {
        open();
        pick(false, "photo1.png");
        // An unknown user id makes the server refuse the send with "App not found".
        SecurePreferences.savePreferences(home, AppConstant.USER_ID, "9999");
        screen.btnSend.performClick();
        waitFor(() -> "App not found".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the screen stays on top with its photos.
        assertEquals(screen, top(home));
    }
}
