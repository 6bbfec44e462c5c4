/*
 * Crops the image at Help.mUri, scales the crop to fit the screen size, stores it in Help.mBitmap
 * and returns RESULT_OK. The image loads asynchronously into the crop view. The rotate button adds
 * 90 degrees to the current rotation, and back leaves without setting a result. Any exception
 * while cropping or scaling shows a toast and keeps the screen open.
 */
package com.brivino.galleryxprivate.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.BaseActivity;
import com.brivino.galleryxprivate.utils.NewHelperResizer;

public class ImageCropActivity2 extends BaseActivity {

    ImageView back,done,rotate;
    CropImageView img;
    Context mContext;
    TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_crop);
        mContext = ImageCropActivity2.this;
        NewHelperResizer.hideSystemBars(ImageCropActivity2.this);

        img = findViewById(R.id.img);
        back = findViewById(R.id.back);
        done = findViewById(R.id.done);
        rotate = findViewById(R.id.rotate);
        title = findViewById(R.id.title);
        // Help.mUri must be set by the caller before this screen starts.
        img.setImageUriAsync(Help.mUri);

        done.setOnClickListener(v -> {
            try {
                // If the crop comes back null, bitmapResize throws. The catch below shows the
                // same message as a null result, and the screen stays open.
                Help.mBitmap = bitmapResize(img.getCroppedImage());
                if (Help.mBitmap != null){
                    setResult(RESULT_OK);
                    finish();
                }else
                    Help.Toast(mContext,getResources().getString(R.string.something_went_wrong));
            }catch (Exception e)
            {
                e.toString();
                Help.Toast(mContext,getResources().getString(R.string.something_went_wrong));
            }
        });

        back.setOnClickListener(v -> onBackPressed());

        // Reads the current angle and adds to it, so repeated taps keep turning the image.
        rotate.setOnClickListener(v -> img.setRotatedDegrees(img.getRotatedDegrees()+90));

        setLayout();

    }

    public void setLayout(){
        Help.getheightandwidth(ImageCropActivity2.this);
        Help.setDesignWidth(1080);
        Help.setSize(findViewById(R.id.header), 1080, 150,true);
        Help.setSize(back, 105, 105,true);
        Help.setSize(done, 60, 60,true);
        Help.setSize(findViewById(R.id.header), 1080, 150,true);
        Help.setSize(rotate, 294, 234,true);
    }

    // Scales the bitmap to fit inside the screen size, keeping its aspect ratio
    public Bitmap bitmapResize(Bitmap bitmap){
        int maxWidth,newWidth,maxHeight,newHeight;
        // The fit box is read from Help.width and Help.height as they stand when done is tapped.
        maxWidth = Help.width;
        maxHeight = Help.height;

        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        // Landscape or square crops are fitted to the full width first. A 4000x3000 crop on a
        // 1080x1920 box gives 1080 wide and 3000*1080/4000 = 810 high; that fits, so the result is
        // 1080x810.
        if (oldWidth >= oldHeight)
        {
            newWidth = maxWidth;
            newHeight = oldHeight * maxWidth/oldWidth;
            if (newHeight > maxHeight)
            {
                // Height overflowed, so height is pinned to the box and width shrunk by the same
                // ratio. maxHeight*maxWidth/newHeight equals oldWidth*maxHeight/oldHeight up to
                // integer rounding.
                newWidth = (maxHeight*maxWidth)/newHeight;
                newHeight = maxHeight;
            }
        }else
        {
            newHeight = maxHeight;
            // Portrait crops are fitted to the full height first. A 1000x4000 crop on 1080x1920
            // gives 1000*1920/4000 = 480 wide; that fits, so the result is 480x1920.
            newWidth = oldWidth * maxHeight/oldHeight;

            if (newWidth > maxWidth)
            {
                newHeight = (maxHeight*maxWidth)/newWidth;
                newWidth = maxWidth;
            }
        }


        // One side always reaches the box, so small crops are scaled up as well as large ones
        // down. A zero width or height divides by zero, and the done handler's catch turns that
        // into the toast.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
