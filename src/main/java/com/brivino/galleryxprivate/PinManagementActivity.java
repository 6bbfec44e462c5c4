package com.brivino.galleryxprivate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.brivino.galleryxprivate.databinding.ActivityPinManagementBinding;
import com.brivino.galleryxprivate.databinding.QuestionWindowLytBinding;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;
import com.brivino.galleryxprivate.utils.SharedPreferenceManager;

import java.util.HashSet;
import java.util.Iterator;

/**
 * The PIN gate of the vault. With no PIN saved, a 4-digit PIN is typed twice and a security
 * question is answered; later the saved PIN (or a fingerprint, when switched on) opens
 * ShowLockMediaActivity. The answer to the saved question lets a new PIN be set.
 */
public class PinManagementActivity extends BaseActivity {
    /**
     * Set by ShowLockMediaActivity's "modify PIN": flagModify marks the modify flow, afterOldPin
     * that the old PIN is still to be typed before the new one.
     */
    public static boolean afterOldPin = false, flagModify = false;
    /**
     * Set when the app goes to the background from a vault screen; the vault screens then come
     * back through this screen. A right PIN clears it.
     */
    public static boolean isMinimized = false;
    private static final String QUESTION = "question", ANSWER = "answer";
    private static Application watchedApp;

    ActivityPinManagementBinding binding;
    Context context = this;
    ImageView[] dots;
    String enteredPin = "";
    /**
     * Null while a new PIN is typed the first time; then holds it until it is typed again.
     */
    String newPin;
    /**
     * True while a new PIN is being set: first run, after the right answer, or after the old PIN.
     */
    boolean settingPin;
    /**
     * True while the answer layout asks the saved question (forgot PIN), false while a question is
     * being chosen for a new PIN.
     */
    boolean forgotMode;
    String selectedQuestion;
    CancellationSignal cancellationSignal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPinManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NewHelperResizer.hideSystemBars(this);
        resize();
        watchVault(getApplication());

        dots = new ImageView[]{binding.pinDigit1, binding.pinDigit2, binding.pinDigit3, binding.pinDigit4};
        settingPin = SharedPreferenceManager.getPin(context) == null;
        if (settingPin) {
            // Nothing to modify before a first PIN exists.
            flagModify = false;
            afterOldPin = false;
        }
        binding.setAnsLyt.getRoot().setVisibility(View.GONE);
        // The answer layout lies over the keypad and takes its touches.
        binding.setAnsLyt.getRoot().setClickable(true);
        showState();

        ImageView[] keys = {binding.d0, binding.d1, binding.d2, binding.d3, binding.d4, binding.d5, binding.d6, binding.d7, binding.d8, binding.d9};
        for (int i = 0; i < keys.length; i++) {
            final String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> addDigit(digit));
        }
        binding.removeDigit.setOnClickListener(v -> {
            if (enteredPin.length() > 0) {
                enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                showState();
            }
        });
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.forgotPin.setOnClickListener(v -> showAnswerLayout(true));
        binding.setAnsLyt.selectQs.setOnClickListener(v -> {
            if (!forgotMode) {
                showQuestions(v);
            }
        });
        binding.setAnsLyt.submit.setOnClickListener(v -> submitAnswer());
        binding.setAnsLyt.back2.setOnClickListener(v -> {
            binding.setAnsLyt.getRoot().setVisibility(View.GONE);
            // Leaving the question of a first PIN starts the PIN over.
            if (!forgotMode) {
                newPin = null;
                showState();
            }
        });
    }

    private void resize() {
        ImageView[] keys = {binding.d0, binding.d1, binding.d2, binding.d3, binding.d4, binding.d5, binding.d6, binding.d7, binding.d8, binding.d9, binding.removeDigit};
        for (ImageView key : keys) {
            NewHelperResizer.setHeightWidthAsWidth(context, key, 220, 220);
        }
        for (ImageView dot : new ImageView[]{binding.pinDigit1, binding.pinDigit2, binding.pinDigit3, binding.pinDigit4}) {
            NewHelperResizer.setHeightWidthAsWidth(context, dot, 50, 50);
        }
        NewHelperResizer.setHeightWidthAsWidth(context, binding.back, 105, 105);
        NewHelperResizer.setHeightWidthAsWidth(context, binding.lockLogo, 250, 250);
        NewHelperResizer.setHeightWidth(context, binding.setAnsLyt.topbar, 1080, 150);
        NewHelperResizer.setHeightWidthAsWidth(context, binding.setAnsLyt.back2, 105, 105);
        NewHelperResizer.setHeightWidth(context, binding.setAnsLyt.submit, 288, 100);
    }

    /**
     * Heading, filled dots and the forgot button for the current step.
     */
    private void showState() {
        int heading;
        if (settingPin) {
            heading = newPin != null ? R.string.pin_confirm : flagModify ? R.string.pin_enter_new : R.string.pin_set;
        } else {
            heading = flagModify && afterOldPin ? R.string.pin_enter_old : R.string.pin_enter;
        }
        binding.textView.setText(heading);
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i < enteredPin.length() ? R.drawable.press_point : R.drawable.unpress_point);
        }
        binding.forgotPin.setVisibility(settingPin ? View.INVISIBLE : View.VISIBLE);
    }

    private void addDigit(String digit) {
        if (enteredPin.length() < 4) {
            enteredPin += digit;
        }
        if (enteredPin.length() == 4) {
            String pin = enteredPin;
            enteredPin = "";
            onPinEntered(pin);
        }
        showState();
    }

    private void onPinEntered(String pin) {
        if (settingPin) {
            if (newPin == null) {
                newPin = pin;
            } else if (!newPin.equals(pin)) {
                Toast.makeText(context, getResources().getString(R.string.pin_mismatch), Toast.LENGTH_SHORT).show();
                newPin = null;
            } else if (SharedPreferenceManager.getPin(context) == null) {
                // A first PIN is saved together with its question and answer.
                showAnswerLayout(false);
            } else {
                SharedPreferenceManager.saveInSp(context, SharedPreferenceManager.pin, newPin);
                flagModify = false;
                afterOldPin = false;
                openVault();
            }
        } else if (pin.equals(SharedPreferenceManager.getPin(context))) {
            if (flagModify && afterOldPin) {
                afterOldPin = false;
                settingPin = true;
            } else {
                openVault();
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.pin_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void showAnswerLayout(boolean forgot) {
        forgotMode = forgot;
        binding.setAnsLyt.edtUserAns.setText("");
        if (forgot) {
            binding.setAnsLyt.txtQs.setText(SharedPreferenceManager.getFromSp(context, QUESTION));
        } else {
            selectedQuestion = null;
            binding.setAnsLyt.txtQs.setText(R.string.pin_select_question);
        }
        binding.setAnsLyt.imgQs.setVisibility(forgot ? View.GONE : View.VISIBLE);
        binding.setAnsLyt.getRoot().setVisibility(View.VISIBLE);
    }

    private void showQuestions(View anchor) {
        QuestionWindowLytBinding questions = QuestionWindowLytBinding.inflate(getLayoutInflater());
        PopupWindow pw = new PopupWindow(questions.getRoot(), anchor.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        pw.setOutsideTouchable(true);
        pw.showAsDropDown(anchor, 0, 0);
        View.OnClickListener pick = v -> {
            int question = v == questions.qsPet ? R.string.question_pet : v == questions.qsSchool ? R.string.question_school : R.string.question_color;
            selectedQuestion = getResources().getString(question);
            binding.setAnsLyt.txtQs.setText(selectedQuestion);
            pw.dismiss();
        };
        questions.qsPet.setOnClickListener(pick);
        questions.qsSchool.setOnClickListener(pick);
        questions.qsColor.setOnClickListener(pick);
    }

    private void submitAnswer() {
        String answer = binding.setAnsLyt.edtUserAns.getText().toString().trim();
        if (answer.isEmpty()) {
            binding.setAnsLyt.edtUserAns.setError(getResources().getString(R.string.cant_be_empty));
        } else if (forgotMode) {
            // Answers are compared without case, e.g. "Tom" matches "tom".
            if (answer.equalsIgnoreCase(SharedPreferenceManager.getFromSp(context, ANSWER))) {
                binding.setAnsLyt.getRoot().setVisibility(View.GONE);
                afterOldPin = false;
                settingPin = true;
                newPin = null;
                enteredPin = "";
                showState();
            } else {
                Toast.makeText(context, getResources().getString(R.string.pin_wrong_answer), Toast.LENGTH_SHORT).show();
            }
        } else if (selectedQuestion == null) {
            Toast.makeText(context, getResources().getString(R.string.pin_select_question), Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferenceManager.saveInSp(context, SharedPreferenceManager.pin, newPin);
            SharedPreferenceManager.saveInSp(context, QUESTION, selectedQuestion);
            SharedPreferenceManager.saveInSp(context, ANSWER, answer);
            openVault();
        }
    }

    /**
     * Brings back the vault screen left below (CLEAR_TOP) or starts a new one.
     */
    private void openVault() {
        isMinimized = false;
        startActivity(new Intent(context, ShowLockMediaActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fingerprint unlocks only where the saved PIN would, and only when switched on in the
        // vault's options.
        if (!settingPin && !flagModify && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && SharedPreferenceManager.getBooleanFromSp(context, SharedPreferenceManager.finger)) {
            FingerprintManager fingerprintManager = getApplicationContext().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                cancellationSignal = new CancellationSignal();
                fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        openVault();
                    }
                }, null);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving drops an unfinished modify, so the next opening asks for the PIN as usual.
        flagModify = false;
        afterOldPin = false;
        super.onBackPressed();
    }

    /**
     * Sets isMinimized when the last started screen of the app stops and it is a vault screen,
     * i.e. the app went to the background from the vault. Registered once per application.
     */
    private static void watchVault(Application application) {
        if (watchedApp == application) {
            return;
        }
        watchedApp = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            final HashSet<Activity> started = new HashSet<>();

            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
                // A finishing screen is on its way out, whether or not its stop has come yet.
                for (Iterator<Activity> it = started.iterator(); it.hasNext(); ) {
                    if (it.next().isFinishing()) {
                        it.remove();
                    }
                }
                if (started.isEmpty() && !activity.isChangingConfigurations()
                        && (activity instanceof ShowLockMediaActivity || activity instanceof LockMediaItemsActivity
                        || (activity instanceof ViewImagesActivity && activity.getIntent().getBooleanExtra("isLocked", false)))) {
                    isMinimized = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
