/*
 * Data-binding adapters that load an image URL into an ImageView through PhotoUtils. Each one is
 * keyed by its own set of layout attributes and chooses a plain, square-cropped or fit-to-ratio
 * load. Every adapter skips loading when the URL is null or empty. All but the three-attribute
 * variant then show the placeholder instead.
 */
package jp.co.ralsanor.gootopsp.view.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import jp.co.ralsanor.gootopsp.entity.Row;
import jp.co.ralsanor.gootopsp.util.PhotoUtils;

import timber.log.Timber;

public class ImageViewBindingAdapter {
    @BindingAdapter(value={"imageUrl","placeholder","activeLineupPitch"})
    public static void loadImage(ImageView artistThumb, String imageUrl, Drawable placeholder,Row row) {
        Timber.d("loadImage:3");

        if(imageUrl !=null && !imageUrl.isEmpty()){
            PhotoUtils.load(imageUrl, placeholder, artistThumb);

        }
    }

    @BindingAdapter(value = {"imageUrl","placeholder"})
    public static void loadImage(ImageView artistThumb, String imageUrl, Drawable placeholder) {
        Timber.d("loadImage:2");
        if(imageUrl !=null && !imageUrl.isEmpty()){
            PhotoUtils.load(imageUrl, placeholder, artistThumb);
        }else {
            // Setting the placeholder here stops a recycled view from keeping an earlier row's
            // image.
            artistThumb.setImageDrawable(placeholder);
        }
    }

    //写真一覧用
    @BindingAdapter(value = {"gridImageUrl","gridPlaceholder"})
    public static void loadGridImage(ImageView photoThumb, String imageUrl, Drawable placeholder) {
        Timber.d("loadGridImage:2");
        if(imageUrl != null && !imageUrl.isEmpty()){
            PhotoUtils.loadPhotoWithCropSquareTransformation(imageUrl,placeholder, photoThumb);
        }else {
            photoThumb.setImageDrawable(placeholder);
        }
    }

    // 画面表示用Thumb画像をfit指定で読み込む
    @BindingAdapter(value = {"fitImageUrl","fitPlaceholder","aspectRatio"})
    public static void fitImageUrl(ImageView photoThumb, String imageUrl, Drawable placeholder, Float ratio) {
        Timber.d("fitImageUrl:");
        if(imageUrl !=null && !imageUrl.isEmpty()){
            PhotoUtils.loadPhotoToFit(imageUrl, placeholder, photoThumb, ratio);
        }else {
            photoThumb.setImageDrawable(placeholder);
        }
    }
}
