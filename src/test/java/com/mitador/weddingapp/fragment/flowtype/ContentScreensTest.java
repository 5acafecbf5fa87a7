/*
 * Robolectric tests cover the content screens reached from the home drawer. They check page lists
 * and web pages with their progress bar, info tiers and what3words links. They also check
 * contacts, the gallery grid, document download and opening, the map of places and the guest list.
 * The next helper runs the looper and takes the latest started intent, and text reads rows that
 * are plain TextViews.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ContentScreensTest extends AppTest {
    static Intent next(MainActivity home) {
        // Posted work from a click must run before the started intent is queued.
        step();
        return shadowOf(home).getNextStartedActivity();
    }

    static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void aPageListOpensItsPagesWithTitleAddressAndProgress() {
        MainActivity home = openHome(0);
        WebviewListFragment list = (WebviewListFragment) openEntry(home, "webview");
        assertEquals("How we met", text(row(list.rvList, 0)));
        row(list.rvList, 1).performClick();
        WebViewFragment page = (WebViewFragment) top(home);
        assertEquals("The proposal", page.txt_title.getText().toString());
        assertEquals("http://example.com/proposal", shadowOf(page.webView).getLastLoadedUrl());
        // The chrome client is called directly; progress 50 gives 5000, so the bar counts
        // hundredths of a percent.
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 50);
        assertEquals(View.VISIBLE, page.progress_bar.getVisibility());
        assertEquals(5000, page.progress_bar.getProgress());
        shadowOf(page.webView).getWebChromeClient().onProgressChanged(page.webView, 100);
        // At 100 the bar is hidden.
        assertEquals(View.GONE, page.progress_bar.getVisibility());
    }

    @Test
    public void infoTiersOpenTheirPage() {
        MainActivity home = openHome(0);
        WebViewFragment tier1 = (WebViewFragment) openEntry(home, "info_tier_1");
        assertEquals("Dress Code", tier1.txt_title.getText().toString());
        // Tier 1 loads a bundled page whose path ends in /files/dresscode.html.
        assertTrue(shadowOf(tier1.webView).getLastLoadedUrl().endsWith("/files/dresscode.html"));
        ListOfUrlInfoTier2 tier2 = (ListOfUrlInfoTier2) openEntry(home, "info_tier_2");
        row(tier2.rvList, 1).performClick();
        assertEquals("Accommodation", ((WebViewFragment) top(home)).txt_title.getText().toString());
    }

    @Test
    public void what3wordsAddressesOpenTheirLink() {
        MainActivity home = openHome(0);
        ListOfUrlsFragment list = (ListOfUrlsFragment) openEntry(home, "what3words");
        assertEquals("Car park", text(row(list.rvList, 1)));
        row(list.rvList, 0).performClick();
        assertEquals("https://what3words.com/filled.count.soap", next(home).getDataString());
    }

    @Test
    public void contactsShowOnlyTheirFieldsAndDialWriteOrBrowse() {
        MainActivity home = openHome(0);
        ContactListFragment list = (ContactListFragment) openEntry(home, "contacts");
        row(list.rvList, 1).performClick();
        ContactFragment kate = (ContactFragment) top(home);
        assertEquals(View.GONE, kate.linAddress.getVisibility());
        assertEquals(View.GONE, kate.linWebsite.getVisibility());
        // Kate has no address or website, so those rows are gone; phone and email start tel: and
        // mailto: intents.
        kate.linPhone.performClick();
        assertEquals("tel:+44 7700 900102", next(home).getDataString());
        kate.linEmail.performClick();
        assertEquals("mailto:kate@example.com", next(home).getDataString());
        // Going back pops the contact, so the list's rows can be tapped again.
        home.onBackPressed();
        row(list.rvList, 0).performClick();
        ContactFragment tom = (ContactFragment) top(home);
        assertEquals("3 High Street, Bath", tom.txtAddress.getText().toString());
        tom.linWebsite.performClick();
        assertEquals("https://www.example.com/tom", next(home).getDataString());
        // The single contact entry opens a ContactFragment directly, without a list.
        ContactFragment planner = (ContactFragment) openEntry(home, "contact");
        planner.linWebsite.performClick();
        assertEquals("https://example.com/planner", next(home).getDataString());
    }

    @Test
    public void theGalleryShowsItsImagesInAGrid() {
        MainActivity home = openHome(0);
        ImageGallaryFragment gallery = (ImageGallaryFragment) openEntry(home, "image_gallery");
        assertEquals(3, gallery.rvList.getAdapter().getItemCount());
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) gallery.rvList.getLayoutManager()).getSpanCount());
    }

    @Test
    public void aDocumentIsDownloadedOnceThenOpened() {
        MainActivity home = openHome(0);
        PdfFragment docs = (PdfFragment) openEntry(home, "pdf_file");
        row(docs.rvList, 1).performClick();
        // The first tap downloads the document, then shows a dialog once the file is saved.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        java.io.File file = new java.io.File(home.getExternalFilesDir(null), "Wedding App/Menu.pdf");
        assertTrue(file.length() > 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent open = next(home);
        assertEquals("application/pdf", open.getType());
        // The file is shared through the app's FileProvider, with the space in the folder name
        // encoded as %20.
        assertEquals("content://com.mitador.weddingapp.provider/external_files/Wedding%20App/Menu.pdf", open.getDataString());
        row(docs.rvList, 1).performClick();
        // The file is now on disk, so a second tap skips the download and starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, next(home).getAction());
    }

    @Test
    public void aDownloadCutOffMidwayIsReportedAsFailedAndLeavesNoFile() throws Exception {
        MainActivity home = openHome(0);
        // A server that sends the first chunk of a document and then drops the connection
        java.net.ServerSocket cut = new java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Serves each connection in turn until close() makes accept throw, which ends the
            // thread.
            while (true) {
                try (java.net.Socket socket = cut.accept()) {
                    // Sends the headers and one 8-byte chunk ("%PDF-1.4" is eight characters),
                    // then closes without the final zero-length chunk, so the reader sees a broken
                    // body.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n8\r\n%PDF-1.4\r\n".getBytes());
                } catch (java.io.IOException e) {
                    return;
                }
            }
        }).start();
        try {
            home.onDocDownloadClick("Cut", "http://127.0.0.1:" + cut.getLocalPort() + "/Cut.pdf");
            waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Closing the socket stops the serving thread even if the wait fails.
            cut.close();
        }
        // The partly written file must be removed after the failure.
        assertFalse(new java.io.File(home.getExternalFilesDir(null), "Wedding App/Cut.pdf").exists());
    }

    @Test
    public void placesShowOnTheMapAndOpenInAMapApp() {
        MainActivity home = openHome(0);
        LocationFragment places = (LocationFragment) openEntry(home, "location");
        // A one-element array lets the lambda hand back the map.
        GoogleMap[] map = new GoogleMap[1];
        places.mapView.getMapAsync(googleMap -> map[0] = googleMap);
        // The map callback runs only when the looper is stepped.
        step();
        // Two places give two markers, and the camera is centred on latitude 51.3811 exactly.
        assertEquals(2, map[0].getMarkers().size());
        assertEquals(51.3811, map[0].getCameraPosition().latitude, 0);
        row(places.rvList, 1).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:51.3837,-2.3668", next(home).getDataString());
        AroundMapFragment around = (AroundMapFragment) openEntry(home, "around_us");
        assertEquals("Parade Gardens", text(row(around.rvList, 2)));
    }

    @Test
    public void theGuestListNamesEachGuest() {
        MainActivity home = openHome(0);
        GuestFragment guests = (GuestFragment) openEntry(home, "guest_list");
        assertEquals("Dr Patel", text(row(guests.rvList, 1)));
        assertEquals(3, guests.rvList.getAdapter().getItemCount());
    }
}
