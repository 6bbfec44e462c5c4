/*
 * Drives the vault's PIN screen through Robolectric: first-time setup with a confirmed PIN and a
 * security question, entry of a stored PIN, recovery by answer, changing the PIN from the vault,
 * and fingerprint unlock. Digits are entered by clicking the keypad buttons, and the heading text
 * shows which step the screen is on. Each path ends by checking that the vault screen was started
 * and the PIN screen finished. The screen's static flags and the stored preferences outlive a
 * test's activities, so setUp resets the flags and savePin seeds a known PIN, question and answer
 * where a test needs an existing PIN.
 */
package com.brivino.galleryxprivate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.brivino.galleryxprivate.utils.SharedPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** J11: the PIN gate of the vault, opened from Main's show_locked_media (or the vault's modify PIN). */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
    /**
     * Keypad button ids indexed by digit value, so KEYS[3] is the button for 3; type() looks them
     * up with c - '0'.
     */
    static final int[] KEYS = {R.id.d0, R.id.d1, R.id.d2, R.id.d3, R.id.d4, R.id.d5, R.id.d6, R.id.d7, R.id.d8, R.id.d9};
    Application app;

    @Before
    public void setUp() {
        app = TestHost.device();
        // These statics keep their values across tests in the same process; clearing them makes
        // each test start as an unminimised PIN screen that is not in modify mode.
        PinManagementActivity.isMinimized = false;
        PinManagementActivity.flagModify = false;
        PinManagementActivity.afterOldPin = false;
    }

    static void type(PinManagementActivity pin, String digits) {
        for (char c : digits.toCharArray()) {
            // Each character becomes one click; a non-digit character would index outside KEYS.
            // The tests treat four digits as one full entry, after which the screen moves to its
            // next step.
            pin.findViewById(KEYS[c - '0']).performClick();
        }
    }

    static String heading(PinManagementActivity pin) {
        // The heading text is how the tests tell which step the screen is in: set, confirm, enter,
        // old or new.
        return pin.binding.textView.getText().toString();
    }

    String str(int id) {
        return app.getString(id);
    }

    void savePin() {
        // Seeds the existing PIN 1234 with the pet question and its answer, so the screen opens in
        // enter mode instead of set mode.
        SharedPreferenceManager.saveInSp(app, SharedPreferenceManager.pin, "1234");
        SharedPreferenceManager.saveInSp(app, "question", str(R.string.question_pet));
        SharedPreferenceManager.saveInSp(app, "answer", "Tom");
    }

    static void assertVaultOpened(PinManagementActivity pin) {
        // Consumes the next started intent, so earlier intents must already be drained;
        // isMinimized false shows that unlocking clears the background flag.
        Intent next = TestHost.nextStarted();
        assertEquals(ShowLockMediaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pin.isFinishing());
        assertFalse(PinManagementActivity.isMinimized);
    }

    @Test
    public void firstPinIsConfirmedAnsweredStoredAndOpensTheVault() {
        MainActivity main = TestHost.open(MainActivity.class);
        // Drains every intent Main started on creation, so the next intent read is the PIN screen
        // opened by the tap.
        while (TestHost.nextStarted() != null) {
            // skip what Main started on its own before the tap
        }
        main.findViewById(R.id.show_locked_media).performClick();
        PinManagementActivity pin = TestHost.open(TestHost.nextStarted());
        assertEquals(str(R.string.pin_set), heading(pin));
        type(pin, "1234");
        assertEquals(str(R.string.pin_confirm), heading(pin));
        type(pin, "1234");
        // Two matching entries show the security-answer layout; the PIN itself is stored only on
        // submit.
        assertEquals(View.VISIBLE, pin.binding.setAnsLyt.getRoot().getVisibility());

        pin.binding.setAnsLyt.selectQs.performClick();
        // The question list is a popup window; picking the school entry copies that question's
        // text into txtQs.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.qs_school).performClick();
        assertEquals(str(R.string.question_school), pin.binding.setAnsLyt.txtQs.getText().toString());
        pin.binding.setAnsLyt.edtUserAns.setText("Oak Hill");
        pin.binding.setAnsLyt.submit.performClick();

        assertEquals("1234", SharedPreferenceManager.getPin(app));
        assertEquals(str(R.string.question_school), SharedPreferenceManager.getFromSp(app, "question"));
        assertEquals("Oak Hill", SharedPreferenceManager.getFromSp(app, "answer"));
        assertVaultOpened(pin);
    }

    @Test
    public void wrongPinIsRefusedRightPinOpensTheVaultAndIsAskedAgainAfterTheBackground() {
        savePin();
        PinManagementActivity pin = TestHost.open(PinManagementActivity.class);
        assertEquals(str(R.string.pin_enter), heading(pin));
        // A wrong four-digit entry shows a toast, resets the first dot to the unpressed drawable,
        // and starts nothing.
        type(pin, "1111");
        assertEquals(str(R.string.pin_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.unpress_point, shadowOf(pin.binding.pinDigit1.getDrawable()).getCreatedFromResId());
        assertNull(TestHost.nextStarted());
        type(pin, "1234");
        assertVaultOpened(pin);

        // The vault goes to the background; on return it gives way to the PIN screen.
        ActivityController<ShowLockMediaActivity> vault = Robolectric.buildActivity(ShowLockMediaActivity.class).setup();
        // Stopping the vault marks the app as minimised; bringing it back then starts the PIN
        // screen and finishes the vault.
        vault.pause().stop();
        assertTrue(PinManagementActivity.isMinimized);
        vault.restart().start().resume();
        assertEquals(PinManagementActivity.class.getName(), TestHost.nextStarted().getComponent().getClassName());
        assertTrue(vault.get().isFinishing());
    }

    @Test
    public void forgotPinWithTheRightAnswerSetsANewPin() {
        savePin();
        PinManagementActivity pin = TestHost.open(PinManagementActivity.class);
        pin.binding.forgotPin.performClick();
        assertEquals(str(R.string.question_pet), pin.binding.setAnsLyt.txtQs.getText().toString());
        // The answer is typed in lower case against the stored capitalised one and is still
        // accepted, so the check is expected to ignore case.
        pin.binding.setAnsLyt.edtUserAns.setText("tom");
        pin.binding.setAnsLyt.submit.performClick();
        // A right answer hides the answer layout and puts the screen in set mode, so the next two
        // entries set and confirm the new PIN.
        assertEquals(View.GONE, pin.binding.setAnsLyt.getRoot().getVisibility());
        assertEquals(str(R.string.pin_set), heading(pin));
        type(pin, "5678");
        type(pin, "5678");
        assertEquals("5678", SharedPreferenceManager.getPin(app));
        assertVaultOpened(pin);
    }

    @Test
    public void modifyPinFromTheVaultAsksTheOldPinThenTheNewTwice() {
        savePin();
        ShowLockMediaActivity vault = TestHost.open(ShowLockMediaActivity.class);
        vault.findViewById(R.id.lock_scrn_operation).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.modify_pin).performClick();
        // The clock is advanced so the popup's action runs; by then both modify flags are set,
        // before the PIN screen is built, and the vault is finishing.
        TestHost.idle(100);
        assertTrue(PinManagementActivity.flagModify && PinManagementActivity.afterOldPin);
        PinManagementActivity pin = TestHost.open(TestHost.nextStarted());
        assertTrue(vault.isFinishing());

        // Modify mode asks for the old PIN, then the new one, then a confirmation; a correct old
        // PIN moves to the new step without opening anything.
        assertEquals(str(R.string.pin_enter_old), heading(pin));
        type(pin, "1234");
        assertEquals(str(R.string.pin_enter_new), heading(pin));
        type(pin, "4321");
        assertEquals(str(R.string.pin_confirm), heading(pin));
        type(pin, "4321");
        assertEquals("4321", SharedPreferenceManager.getPin(app));
        // flagModify is cleared after the change, so a later PIN screen opens in normal enter
        // mode.
        assertFalse(PinManagementActivity.flagModify);
        assertVaultOpened(pin);
    }

    @Test
    public void fingerprintSwitchedOnInTheVaultUnlocksIt() {
        savePin();
        ShowLockMediaActivity vault = TestHost.open(ShowLockMediaActivity.class);
        vault.findViewById(R.id.lock_scrn_operation).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.unlock_with_fingerprint).performClick();
        assertTrue(SharedPreferenceManager.getBooleanFromSp(app, SharedPreferenceManager.finger));
        // The toggle stores the finger preference and shows the selected drawable on the popup's
        // fingerprint icon.
        assertEquals(R.drawable.sc2_mn_select, shadowOf(((android.widget.ImageView) popup.findViewById(R.id.fingerprint)).getDrawable()).getCreatedFromResId());

        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        // The sensor is given hardware and an enrolled finger before the PIN screen is opened; a
        // simulated successful scan then opens the vault with no PIN typed.
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        PinManagementActivity pin = TestHost.open(PinManagementActivity.class);
        sensor.authenticationSucceeds();
        assertVaultOpened(pin);
    }

    @Test
    public void mismatchedConfirmEmptyAnswerAndWrongAnswerAreRefused() {
        PinManagementActivity pin = TestHost.open(PinManagementActivity.class);
        type(pin, "1234");
        type(pin, "9999");
        // A confirmation that differs from the first entry shows a mismatch toast and returns to
        // the set step, discarding the first entry.
        assertEquals(str(R.string.pin_mismatch), ShadowToast.getTextOfLatestToast());
        assertEquals(str(R.string.pin_set), heading(pin));
        type(pin, "1234");
        type(pin, "1234");
        pin.binding.setAnsLyt.submit.performClick();
        // Submitting an empty answer sets an error on the field and stores no PIN, so setup cannot
        // finish without an answer.
        assertEquals(str(R.string.cant_be_empty), pin.binding.setAnsLyt.edtUserAns.getError().toString());
        assertNull(SharedPreferenceManager.getPin(app));

        savePin();
        pin = TestHost.open(PinManagementActivity.class);
        pin.binding.forgotPin.performClick();
        pin.binding.setAnsLyt.edtUserAns.setText("Rex");
        pin.binding.setAnsLyt.submit.performClick();
        // A wrong answer keeps the answer layout shown and starts nothing.
        assertEquals(str(R.string.pin_wrong_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, pin.binding.setAnsLyt.getRoot().getVisibility());
        assertNull(TestHost.nextStarted());
    }
}
