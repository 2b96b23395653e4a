/*
 * Pager adapter whose pages are built on demand. instantiateItem creates an ImageView for the URL
 * at the position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes the same view.
 */
package bd.com.evaly.merchant.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import bd.com.evaly.merchant.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * One page per image URL, each an ImageView loaded by Glide. The thumbnail list is not shown.
 */
public class ViewProductSliderAdapter extends PagerAdapter {

    private Context context;
    private Activity activity;
    /**
     * Held by reference; getCount reads its size, so it must not be null.
     */
    private List<String> images;

    public ViewProductSliderAdapter(Context context, Activity activity, List<String> images, List<String> thumbnails) {
        this.context = context;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide is bound to the activity's lifecycle; the placeholder drawable shows until the
        // image arrives.
        Glide.with(activity).load(images.get(position)).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(imageView);
        // The page is attached before it is returned; destroyItem reverses exactly this step.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
