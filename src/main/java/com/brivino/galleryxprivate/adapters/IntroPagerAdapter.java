/*
 * Supplies the intro ViewPager with one page for each entry of four parallel resource arrays,
 * building each page view when the pager asks for it and removing it when the pager drops it.
 */
package com.brivino.galleryxprivate.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.databinding.InfoImagesLayoutBinding;

/**
 * The three intro pages: gallery, editor and private vault. Each page is a header image and three
 * lines of text.
 */
public class IntroPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * The four arrays are indexed by the same position, and getCount uses only images.length, so
     * all of them must keep the same length, here 3.
     */
    int[] images = {R.drawable.sc2_gallery_press, R.drawable.n_draw_press, R.drawable.sc4_unlock_effect};
    int[] topTexts = {R.string.intro_top_1, R.string.intro_top_2, R.string.intro_top_3};
    int[] top2Texts = {R.string.intro_top2_1, R.string.intro_top2_2, R.string.intro_top2_3};
    int[] bottomTexts = {R.string.intro_bottom_1, R.string.intro_bottom_2, R.string.intro_bottom_3};

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, then added by hand; the root view is also returned as the
        // page key, which isViewFromObject matches by identity.
        InfoImagesLayoutBinding binding = InfoImagesLayoutBinding.inflate(LayoutInflater.from(context), container, false);
        binding.ivInfoImageHeader.setImageResource(images[position]);
        binding.tvInfoTxTop.setText(topTexts[position]);
        binding.tvInfoTx2Top.setText(top2Texts[position]);
        binding.tvInfoTxBottom.setText(bottomTexts[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view itself, so it can be cast and removed directly.
        container.removeView((View) object);
    }
}
