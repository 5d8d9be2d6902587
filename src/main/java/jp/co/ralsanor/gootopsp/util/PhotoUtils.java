package jp.co.ralsanor.gootopsp.util;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.co.ralsanor.gootopsp.App;

/**
 * Glide loads. The placeholder shows while loading and also when the load fails.
 */
public class PhotoUtils {

    public static void load(String url, Drawable placeholder, ImageView imageView) {
        // Glide is bound to the application, not to the view's Activity, so the request is not
        // cancelled when that Activity stops. A new load into the same ImageView replaces it.
        Glide.with(App.getInstance())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Loads a drawable resource, such as a channel image.
     */
    public static void load(int imageId, ImageView imageView) {
        Glide.with(App.getInstance())
                .load(imageId)
                .into(imageView);
    }

    /**
     * Scales the image to fill the view and crops what overflows, so a square grid cell shows a
     * square part of the photo.
     */
    public static void loadPhotoWithCropSquareTransformation(String url, Drawable placeholder, ImageView imageView) {
        Glide.with(App.getInstance())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).centerCrop())
                .into(imageView);
    }

    /**
     * Fits the whole image inside the view. A positive ratio (height / width) sets the view's height
     * from its laid-out width, e.g. width 300 and ratio 0.5 give height 150.
     */
    public static void loadPhotoToFit(String url, Drawable placeholder, ImageView imageView, Float ratio) {
        // A null, zero or negative ratio leaves the height as laid out.
        if (ratio != null && ratio > 0) {
            // post defers reading getWidth until after the current pass; read before layout it is
            // 0, which would set height 0.
            imageView.post(() -> {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // A view not yet in a parent has no layout params and keeps its height.
                if (params != null) {
                    params.height = Math.round(imageView.getWidth() * ratio);
                    imageView.setLayoutParams(params);
                }
            });
        }
        Glide.with(App.getInstance())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fitCenter())
                .into(imageView);
    }
}
