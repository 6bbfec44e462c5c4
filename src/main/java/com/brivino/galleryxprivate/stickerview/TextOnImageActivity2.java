/*
 * Builds a text sticker from an edit box. text_color and typeface hold the current choice: the
 * colour picker writes the colour through onColorSelected, and the style dialog writes the
 * typeface. Each change is also applied to the edit box at once, so the box previews the result.
 * Save refuses blank text, packs the text, typeface and colour into a fresh TextView and leaves
 * through onBackPressed. That exit counts toward the textFlag ad counter and may show a
 * full-screen ad before the screen finishes.
 */
package com.brivino.galleryxprivate.stickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.brivino.galleryxprivate.AdsUtils.AdsLoadUtil;
import com.brivino.galleryxprivate.AdsUtils.AdsVariable;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.databinding.ActivityCreateTextBinding;
import com.brivino.galleryxprivate.databinding.SelTextBinding;
import com.brivino.galleryxprivate.databinding.TextAdapterBinding;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

/**
 * Writes the text of a text sticker: its words, colour and style. Save hands it back in
 * Help.mTextView with RESULT_OK. A non-empty "text" extra edits the sticker
 * OpenEditActivity.currentEditText, whose colour and style are taken over.
 */
public class TextOnImageActivity2 extends BaseActivity implements ColorPickerDialogListener {

    ActivityCreateTextBinding binding;
    Context mContext;
    AdsLoadUtil adsLoadUtil;

    /**
     * Defaults for a new sticker; onCreate replaces both when an existing sticker is being edited.
     */
    int text_color = Color.WHITE;
    Typeface typeface = Typeface.DEFAULT;

    // The styles offered in the style list.
    Typeface[] styles = {
            Typeface.DEFAULT,
            Typeface.DEFAULT_BOLD,
            Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC),
            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC),
            Typeface.SERIF,
            Typeface.create(Typeface.SERIF, Typeface.BOLD),
            Typeface.create(Typeface.SERIF, Typeface.ITALIC),
            Typeface.MONOSPACE,
            Typeface.create("sans-serif-light", Typeface.NORMAL),
            Typeface.create("sans-serif-condensed", Typeface.NORMAL),
            Typeface.create("casual", Typeface.NORMAL),
            Typeface.create("cursive", Typeface.NORMAL)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds the content, so this stays
        // ahead of the inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCreateTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        NewHelperResizer.hideSystemBars(TextOnImageActivity2.this);
        adsLoadUtil = new AdsLoadUtil(TextOnImageActivity2.this);

        String text = getIntent().getStringExtra("text");
        // Editing needs both a non-empty extra and a current sticker; if either is missing, the
        // defaults stay, although any non-empty text is still placed in the box.
        if (text != null && !text.equals("") && OpenEditActivity.currentEditText != null) {
            text_color = OpenEditActivity.currentEditText.getCurrentTextColor();
            typeface = OpenEditActivity.currentEditText.getTypeface();
        }
        binding.editText.setText(text);
        binding.editText.setTextColor(text_color);
        binding.editText.setTypeface(typeface);

        // Dialog id 0 is the only one this screen opens. The picker starts at the current colour,
        // and because the alpha slider is on, the chosen colour may be translucent.
        binding.txtColor.setOnClickListener(v -> ColorPickerDialog.newBuilder()
                .setDialogType(ColorPickerDialog.TYPE_PRESETS)
                .setAllowPresets(true)
                .setDialogId(0)
                .setColor(text_color)
                .setShowAlphaSlider(true)
                .show(TextOnImageActivity2.this));

        binding.txtStyle.setOnClickListener(v -> styleDialog());

        binding.save.setOnClickListener(v -> {
            String string = binding.editText.getText().toString();
            // Text of only spaces counts as empty, but text that passes is stored exactly as
            // typed, with its spaces.
            if (string.trim().isEmpty()) {
                Help.Toast(mContext, getResources().getString(R.string.cant_be_empty));
                return;
            }
            // The new view carries only text, typeface and colour; its size and placement are left
            // to the screen that receives it.
            TextView textView = new TextView(getApplicationContext());
            textView.setText(string);
            textView.setTypeface(typeface);
            textView.setTextColor(text_color);
            Help.mTextView = textView;
            // The result is set before the exit path calls finish, so the caller receives
            // RESULT_OK even when an ad is shown first.
            setResult(RESULT_OK);
            // Leaves through onBackPressed, so saving passes the same ad gating as back.
            onBackPressed();
        });

        Help.getheightandwidth(TextOnImageActivity2.this);
        // Sizes are in units of a 1080-wide design: on a 1440-pixel screen, 105 becomes 1440 × 105
        // / 1080 = 140 pixels.
        Help.setDesignWidth(1080);
        Help.setSize(binding.txtColor, 105, 105, true);
        Help.setSize(binding.txtStyle, 105, 105, true);
    }

    void styleDialog() {
        final Dialog dialog = new Dialog(TextOnImageActivity2.this);
        // Like the activity window, the dialog's title feature must be removed before its content
        // is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SelTextBinding selText = SelTextBinding.inflate(getLayoutInflater());
        dialog.setContentView(selText.getRoot());

        selText.stylelist.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return styles.length;
            }

            @Override
            public Object getItem(int position) {
                return styles[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is rebound instead of inflated again.
                TextAdapterBinding item = convertView == null
                        ? TextAdapterBinding.inflate(getLayoutInflater(), parent, false)
                        : TextAdapterBinding.bind(convertView);
                // Each row previews the box's current text in its own style, or "Abc" while the
                // box is blank.
                item.t.setText(binding.editText.getText().toString().trim().isEmpty() ? "Abc" : binding.editText.getText().toString());
                item.t.setTypeface(styles[position]);
                item.mainlay.setOnClickListener(v -> {
                    // Picking a row changes only the typeface; the colour is kept, and the dialog
                    // closes.
                    typeface = styles[position];
                    binding.editText.setTypeface(typeface);
                    dialog.dismiss();
                });
                return item.getRoot();
            }
        });

        selText.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onColorSelected(int dialogId, @ColorInt int color) {
        // Only one picker is ever opened, so dialogId is not checked.
        text_color = color;
        binding.editText.setTextColor(text_color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onBackPressed() {
        AdsVariable.viewImgFlag = 0;

        // When this setting is "0" the counter is reset every time, so every exit tries to show an
        // ad. Otherwise ads alternate on even counts.
        if (AdsVariable.text_avoid_continue_ads_online.equalsIgnoreCase("0"))
            AdsVariable.textFlag = 0;

        // With the setting not "0", counts 0, 2, 4 try an ad and counts 1, 3 finish at once. The
        // counter is static, so it carries over between openings of this screen.
        if (AdsVariable.textFlag % 2 == 0) {
            // Both nextActivity and loadToFail finish, so the screen closes whether the ad is
            // shown or fails to load.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_text_back, TextOnImageActivity2.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void changeFlag() {

                }

                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    finish();
                }
            });
        } else {
            finish();
        }

        AdsVariable.textFlag++;
    }
}
