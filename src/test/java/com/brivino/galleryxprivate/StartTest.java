/*
 * Runs the app's first screens under Robolectric against a local HTTP server that serves the ad
 * settings file: the splash fetch and its cache, the settings text format, the language picker,
 * the intro pager and Main's folder grid. The settings are plain text made of name$value entries
 * separated by '#'. The splash parses them into AdsVariable's static fields and also writes them
 * to a preferences file named after the app. Because those statics live for the whole process,
 * setUp snapshots them and newProcess restores the snapshot. This undoes a test's changes and also
 * simulates a later launch that only has the cached preferences to read.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.databinding.FolderOperationsLytBinding;
import com.brivino.galleryxprivate.stubs.SettingsServer;
import com.brivino.galleryxprivate.utils.SpManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Issue 3: the start (J1), language (J2), intro (J3), folders (J4), each ad call failing on (J20). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gives each serve() call a new empty folder, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    /**
     * The single running settings server; serve() and tearDown stop it before replacing it or
     * finishing, so port 8765 is free for the next start.
     */
    private HttpServer server;
    /** AdsVariable is process-wide: its values before the test, put back after it (a new process). */
    private final Map<Field, Object> ads = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        app = TestHost.device();
        // Only public static fields are captured, through getFields; their current values become
        // the snapshot that newProcess writes back.
        for (Field f : AdsVariable.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) ads.put(f, f.get(null));
        }
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.stop(0);
        // Restoring after each test keeps the ad ids set in one test from leaking into later tests
        // in the same JVM.
        newProcess();
    }

    private void newProcess() throws IllegalAccessException {
        // Writes back every captured value, whatever the test assigned meanwhile; the cached
        // preferences are left as they are, so the next launch has to read them from there.
        for (Map.Entry<Field, Object> e : ads.entrySet()) e.getKey().set(null, e.getValue());
    }

    /** Serves the settings file with this text from a fresh folder (none when text is null). */
    private void serve(String text) throws Exception {
        if (server != null) server.stop(0);
        File dir = tmp.newFolder();
        if (text != null) {
            // The file is named after the package plus _v2_0.txt, which is the name the splash's
            // request is served under.
            Files.write(new File(dir, app.getPackageName() + "_v2_0.txt").toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
        server = SettingsServer.start(8765, dir);
    }

    /** Launches the splash as the launcher does and waits (up to 20 s of clock) for the screen it opens. */
    private Intent startApp() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // 200 rounds of 100 ms of looper clock allow up to 20 s. The loop returns as soon as any
        // intent appears, and null means nothing was started in that time.
        for (int i = 0; i < 200; i++) {
            Intent next = TestHost.nextStarted();
            if (next != null) return next;
            TestHost.idle(100);
        }
        return null;
    }

    private SharedPreferences cache() {
        // The cache is the private preferences file named by the app_name string, where the splash
        // keeps the last served settings.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private static int drawn(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static View row(RecyclerView list, int position) {
        // Lets pending adapter updates post before the list is laid out and the row is looked up.
        TestHost.idle(200);
        return TestHost.row(list, position);
    }

    @Test
    public void startStoresServedSettingsOpensLanguageAndReadsThemBackOffline() throws Exception {
        serve("banner_main$banner-x#native_bg_color$102030#appopenSplash$open-x#"
                + "full_Splash_Activity_high$splash-h#full_Splash_Activity_normal$splash-n#native_language$lang-x#");

        Intent next = startApp();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // from=1 marks the first-run path into the picker; the language test shows that this path
        // hides Back and goes on to Intro.
        assertEquals(1, next.getIntExtra("from", -1));
        assertEquals("banner-x", AdsVariable.banner_main);
        assertEquals("open-x", AdsVariable.appopenSplash);
        // native_bg_color and the normal splash id are checked only in the cache, not in
        // AdsVariable.
        assertEquals("102030", cache().getString("native_bg_color", null));
        assertEquals("splash-n", cache().getString("full_Splash_Activity_normal", null));

        // Later run: a new process, offline, language already picked: cached values, 2.5 s, Intro.
        newProcess();
        SpManager.setLanguageSelected(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash has to rely on the cached values.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // After 2.3 s nothing has been started; 0.3 s more crosses the splash delay of about 2.5
        // s, and Intro opens because the language is already chosen.
        TestHost.idle(2300);
        assertNull(TestHost.nextStarted());
        assertFalse(splash.isFinishing());
        TestHost.idle(300);
        assertEquals(IntroActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        // The splash closes behind the screen it opened, so Back does not land on it.
        assertTrue(splash.isFinishing());
        // newProcess reset these fields to the snapshot, so they can only have come back through
        // the cache, which shows the offline launch read it.
        assertEquals("banner-x", AdsVariable.banner_main);
        assertEquals("lang-x", AdsVariable.native_language);
    }

    @Test
    public void settingsParserIgnoresUnknownNamesTakesLastEntryAndSkipsNon2xx() throws Exception {
        // The entries are: one with no $ (ignored), an unknown name (not stored or cached),
        // banner_main twice (the last one wins), ads_load with no $, appopen with an empty value,
        // and pubid whose surrounding spaces are trimmed.
        serve("no entry#junk_name$zz#banner_main$first#ads_load#appopen$#banner_main$last#pubid$ pub-1 #");
        assertNotNull(startApp());
        assertEquals("last", AdsVariable.banner_main);
        assertEquals("pub-1", AdsVariable.pubid);
        assertFalse(cache().contains("junk_name"));

        newProcess();
        // The served folder has no file, so no settings arrive, and the values from the earlier
        // fetch are read back from the cache.
        serve(null);
        assertNotNull(startApp());
        assertEquals("last", AdsVariable.banner_main);
        assertEquals("last", cache().getString("banner_main", null));

        // A connection lost while the body is read goes on as a failed request does.
        server.stop(0);
        server = null;
        try (ServerSocket socket = new ServerSocket(8765)) {
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    // Reads the request, then answers 200 with a Content-Length of 100 but only 15
                    // body bytes; the socket then closes, so the body cannot be read in full.
                    client.getInputStream().read(new byte[4096]);
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nbanner_main$cut".getBytes(StandardCharsets.US_ASCII));
                } catch (IOException ignored) {
                }
            }).start();
            assertNotNull(startApp());
        }
        // banner_main keeps the cached value last instead of the partial cut, and the splash still
        // opened a screen.
        assertEquals("last", AdsVariable.banner_main);
    }

    @Test
    public void languageIsAppliedStoredAndFromSettingsRestartsMain() {
        // A native id is set so the picker has an id; after a row is tapped the native area is
        // expected to be GONE.
        AdsVariable.native_language = "lang-x";
        LanguageActivity language = TestHost.open(new Intent(app, LanguageActivity.class).putExtra("from", 1));
        // from=1 hides Back, using INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, language.binding.imgBack.getVisibility());
        assertEquals(10, language.binding.recycleview.getAdapter().getItemCount());
        // Position 3 is the language whose code is es, as the checks after Done show.
        row(language.binding.recycleview, 3).performClick();
        assertEquals(View.GONE, language.binding.mainNative.getRoot().getVisibility());
        ImageView mark = row(language.binding.recycleview, 3).findViewById(R.id.select_unselect);
        assertEquals(R.drawable.press_point, drawn(mark));
        assertEquals(R.drawable.unpress_point, drawn(row(language.binding.recycleview, 0).findViewById(R.id.select_unselect)));
        // Done applies the locale to the resources, marks the language as chosen, stores the code
        // es, and for from=1 opens Intro.
        language.binding.doneLanguage.performClick();
        assertEquals("es", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(SpManager.getLanguageSelected());
        assertEquals("es", SpManager.getLanguageCodeSnip());
        Intent next = TestHost.nextStarted();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // Every later screen starts in the stored language, whatever the device's.
        org.robolectric.RuntimeEnvironment.setQualifiers("en-rUS");
        MainActivity main = TestHost.open(MainActivity.class);
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Its texts are Spanish, the images tab's word among them.
        assertEquals("Imágenes", word(main.binding.imageFolder));

        // Main's settings open the picker with from=2; Done restarts Main in the new language.
        main.binding.galleryViewSetting.performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The popup's settings item opens the picker with from=2, which shows Back.
        FolderOperationsLytBinding.bind(popup).settings.performClick();
        language = TestHost.open(TestHost.nextStarted());
        assertEquals(2, language.getIntent().getIntExtra("from", -1));
        assertEquals(View.VISIBLE, language.binding.imgBack.getVisibility());
        // Position 5 is fr. Done then restarts Main with CLEAR_TASK, so the old Main in the
        // previous language is cleared from the task.
        row(language.binding.recycleview, 5).performClick();
        language.binding.doneLanguage.performClick();
        next = TestHost.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("fr", SpManager.getLanguageCodeSnip());
        main = TestHost.open(next);
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Vidéos", word(main.binding.videoFolder));
    }

    /** The word a placeholder icon button shows over itself. */
    private static String word(View button) {
        // Takes the second child of the button's parent as its label, so it depends on that layout
        // order and fails with a cast error if that child is not a TextView.
        return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void introNextMovesTheDotsAndContinueStoresTheGuideAndOpensMain() {
        AdsVariable.fullscreen_intro_high = "intro-h";
        AdsVariable.fullscreen_intro_normal = "intro-n";
        AdsVariable.native_intro = "native-x";
        IntroActivity intro = TestHost.open(IntroActivity.class);
        // Three pages with one dot each; the current page's dot shows the pressed drawable and the
        // others the unpressed one.
        assertEquals(3, intro.binding.vpInfoImages.getAdapter().getCount());
        assertEquals(R.drawable.intro_scroller_press, drawn(intro.binding.scroll0));
        intro.binding.txNext.performClick();
        assertEquals(1, intro.binding.vpInfoImages.getCurrentItem());
        assertEquals(R.drawable.intro_sroller_unpress, drawn(intro.binding.scroll0));
        assertEquals(R.drawable.intro_scroller_press, drawn(intro.binding.scroll1));
        intro.binding.txNext.performClick();
        // The clock advance lets the page change and the native ad hiding settle before they are
        // read.
        TestHost.idle(500);
        assertEquals(View.GONE, intro.binding.mainNative.getRoot().getVisibility());
        assertEquals(R.drawable.intro_scroller_press, drawn(intro.binding.scroll2));
        // On the last page Next turns INVISIBLE and Continue appears in its place.
        assertEquals(View.INVISIBLE, intro.binding.txNext.getVisibility());
        assertEquals(View.VISIBLE, intro.binding.txContinue.getVisibility());

        intro.binding.txContinue.performClick();
        // Continue stores the guide flag at once; Main is started only after the clock moves on,
        // and the intro then finishes.
        assertTrue(SpManager.getGuideCompleted());
        TestHost.idle(200);
        assertEquals(MainActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainShowsImageAndVideoFoldersAndATapOpensTheFolder() throws Exception {
        AdsVariable.fullscreen_main = "main-x";
        AdsVariable.banner_main = "banner-x";
        File alpha = TestHost.folder("Alpha"), beta = TestHost.folder("Beta"), clips = TestHost.folder("Clips");
        TestHost.image(alpha, "a1.jpg");
        TestHost.image(alpha, "a2.png");
        for (int i = 0; i < 3; i++) TestHost.image(beta, "b" + i + ".jpg");
        // 64 zero bytes named clip.mp4 make Clips a video folder only, so Clips is missing from
        // the images tab.
        Files.write(new File(clips, "clip.mp4").toPath(), new byte[64]);

        MainActivity main = TestHost.open(MainActivity.class);
        RecyclerView grid = main.binding.recycleView;
        // A real sleep lets the folder scan's worker thread finish, then idling runs what it
        // posted to the main looper.
        Thread.sleep(300);
        TestHost.idle(300);
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View tile = row(grid, i);
            shown.put(((TextView) tile.findViewById(R.id.folder_item_name)).getText().toString(),
                    ((TextView) tile.findViewById(R.id.folder_item_total_pic)).getText().toString());
        }
        // Counts per folder are Alpha 2 and Beta 3; the map comparison ignores the grid's order.
        assertEquals(Map.of("Alpha", "2", "Beta", "3"), shown);
        assertEquals(View.GONE, main.binding.mainbanner.getRoot().getVisibility());
        // The grid's order is not fixed, so Beta's position is found by name: 0 if the first tile
        // is Beta, otherwise 1.
        int b = "Beta".contentEquals(((TextView) row(grid, 0).findViewById(R.id.folder_item_name)).getText()) ? 0 : 1;
        row(grid, b).performClick();
        TestHost.idle(200);
        Intent open = TestHost.nextStarted();
        assertEquals(FolderWiseItemsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(beta.getAbsolutePath(), open.getStringExtra("folderPath"));
        assertEquals(3, open.getIntExtra("numImg", 0));
        assertTrue(open.getBooleanExtra("isImages", false));
        // bucketId and the cover path are read from shownFolders at the tile's position, so the
        // grid position and the list index must match.
        assertEquals(main.shownFolders.get(b).bucketId, open.getLongExtra("bucketId", 0));
        assertEquals(beta.getAbsolutePath(), new File(main.shownFolders.get(b).coverImagePath).getParent());

        // Switching to the video tab scans again in the background, hence the same sleep and idle.
        main.binding.videoFolder.performClick();
        Thread.sleep(300);
        TestHost.idle(300);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Clips", ((TextView) row(grid, 0).findViewById(R.id.folder_item_name)).getText().toString());
        row(grid, 0).performClick();
        TestHost.idle(200);
        open = TestHost.nextStarted();
        assertEquals(clips.getAbsolutePath(), open.getStringExtra("folderPath"));
        // A tap in the video tab sends isImages false along with the same folderPath extra.
        assertFalse(open.getBooleanExtra("isImages", true));
    }
}
