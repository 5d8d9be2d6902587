/*
 * Static view helpers: dp/px conversion using the display density, text setting that shows an
 * empty string for null, and Glide image loading that clears the view for a null URL.
 */
package jp.co.ralsanor.gootopsp.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jp.co.ralsanor.gootopsp.App;

public class ViewUtils {

    public static float convertDp2Px(float dp, Context context){
        // At density 2.0, 16dp becomes 32px.
        return context.getResources().getDisplayMetrics().density * dp;
    }


    public static float convertPx2Dp(int px, Context context){
        // Float division, so 33px at density 2.0 gives 16.5dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static void setText(TextView view, String text) {
        if (text != null) {
            view.setText(text);
        } else {
            // Null becomes empty text, so the previous text is not left showing.
            view.setText("");
        }
    }

    public static void setImage(ImageView imageView, String url){
        if(url!= null){
            // Glide is tied to the application instance, not to the view's lifecycle.
            Glide.with(App.getInstance())
                    .load(url)
                    .into(imageView);
        }else{
            // A pending load is cancelled first, so it can't set its image later; resource 0 then
            // removes the current drawable.
            Glide.with(App.getInstance()).clear(imageView);
            imageView.setImageResource(0);
        }
    }
}
