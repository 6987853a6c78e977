/*
 * Wraps Glide requests that load an image source into an ImageView with a chosen mix of
 * placeholder, error image, crop, circle, rounded-corner and blur transforms. Each method builds a
 * RequestOptions, starts the load from the view's or the given context, and hands the result to
 * the view or to a custom BitmapImageViewTarget. All public methods are static and share no state,
 * so the singleton instance carries nothing they need.
 */
package com.albevex.human.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.albevex.human.R;
import com.albevex.human.widget.BlurTransformation;
import com.albevex.human.widget.GlideCircleTransform;
import com.albevex.human.widget.GlideRoundTransform;

public class ImageLoadUtil {

  private ImageLoadUtil() {
  }
  private static ImageLoadUtil instance;

  /**
   * Lazily creates the one instance; it has no fields, so the static methods work without it.
   */
  public static ImageLoadUtil getInstance() {
    if(instance == null){
      instance=new ImageLoadUtil();
    }
    return instance;
  }

  /**
   *
   * @param obj String, int, File, 以及byte[]图片数据的二进制
   */
  public static void showImgWithDefault(ImageView img, Object obj){
    // The placeholder and the error drawable are both the default avatar, so a failed load looks
    // the same as one still in progress.
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.icon_avatar_def)
        .fitCenter();
    option
        .error(R.mipmap.icon_avatar_def)
        .fitCenter();
    Glide.with(img.getContext()).load(obj)
        .apply(option)
        .into(img);
  }

  public static void showImgWithAroundTop(ImageView img, Object obj, int radius){
    RequestOptions option = new RequestOptions();
    option.centerCrop();
    option= option.transform(new GlideRoundTransform(radius));
    option.placeholder(R.mipmap.icon_avatar_def);
    option.error(R.mipmap.icon_avatar_def);
    Glide.with(img.getContext()).load(obj)
        .apply(option)
        .into(img);

  }
  
  /**
   * 默认不缓存的banner
   */
  public static void showImgWithDefaultBanner(ImageView img, Object imgUrl) {
    img.setScaleType(ImageView.ScaleType.FIT_CENTER);
    RequestOptions option = new RequestOptions();
    // Disk caching is off and no placeholder or error drawable is given, so every load fetches the
    // source again unless the memory cache still holds it.
    Glide.with(img.getContext()).load(imgUrl)
        .diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
        .apply(option)
        .into(img);
  }

  /**
   * 默认的圆形图
   */
  public static void showImgWithDefaultHeader(ImageView img, Object imgUrl) {
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.ic_user);
    option
        .error(R.mipmap.ic_user);
    // The second apply merges the circle crop into the options that already carry the user
    // placeholder and error drawable.
    Glide.with(img.getContext()).load(imgUrl)
        .apply(option)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(img);
  }

  /**
   * Makes the same request as showImgWithDefaultHeader: a circular crop with the user icon for
   * placeholder and error.
   */
  public static void showImgWithHeader(ImageView img, Object imgUrl) {
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.ic_user);
    option
        .error(R.mipmap.ic_user);
    Glide.with(img.getContext()).load(imgUrl)
        .apply(option)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(img);
  }

  public static void showImgWithDefaultOtherHeader(ImageView img, Object imgUrl) {
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.ic_user);
    option
        .error(R.mipmap.ic_user);
    // Unlike the header methods above, no circle crop is applied, so the image keeps its own
    // shape.
    Glide.with(img.getContext()).load(imgUrl)
        .apply(option)
        .into(img);
  }

  public static void showImgWithDefaultOther(ImageView img, Object obj){
    RequestOptions option = new RequestOptions();
    option = option
        .placeholder(R.mipmap.icon_avatar_def)
        .fitCenter();
    option = option
        .error(R.mipmap.icon_avatar_def)
        .fitCenter();
    Glide.with(img.getContext()).load(obj)
        .apply(option)
        .into(img);
  }

  /**
   * Loads with the default avatar as placeholder and error and with no transform or scaling
   * option.
   */
  public static void showImgWithBlueHeader(ImageView img, Object imgUrl) {
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.icon_avatar_def);
    option
        .error(R.mipmap.icon_avatar_def);
    Glide.with(img.getContext()).load(imgUrl)
        .apply(option)
        .into(img);
  }

  public static void showImgWithDefault8(ImageView img, Object imgUrl) {
    // Delegates with scaletype true, which picks center-crop in showImgWithDefaultRadius8.
    showImgWithDefaultRadius8(img, imgUrl, true);
  }

  public static void showImgWithDefaultRadius8(ImageView img, Object imgUrl, boolean scaletype) {
    RequestOptions option = new RequestOptions();
    // True selects center-crop and false fit-center; either is applied to the bitmap before it
    // reaches setResource.
    if(scaletype){
      option = option.centerCrop();
    } else {
      option = option.fitCenter();
    }

    // Round the corners on the loaded bitmap's drawable directly
    Glide.with(img.getContext()).asBitmap().load(imgUrl)
        .apply(option)
        .into(new BitmapImageViewTarget(img) {
          @Override
          protected void setResource(Bitmap resource) {
            try {
              RoundedBitmapDrawable circularBitmapDrawable =
                  RoundedBitmapDrawableFactory.create(img.getContext().getResources(), resource);
              // The radius 8 goes straight to the drawable in pixels, whereas showImgWithCorner
              // first passes its corner through dp2px.
              circularBitmapDrawable.setCornerRadius(8);
              img.setImageDrawable(circularBitmapDrawable);
            } catch (Exception ex) {
              // A failure while building the drawable is only logged, so the view is not given the
              // loaded bitmap.
              ex.printStackTrace();
            }
          }
        });
  }
  public static void showImgWithDefault8Local(ImageView img, Object imgUrl) {
    RequestOptions option = new RequestOptions();
    option
        .placeholder(R.mipmap.icon_avatar_def);

    RequestOptions.circleCropTransform();
    // RoundedCorners takes its radius in pixels, so 26 is not scaled by screen density.
    option.transforms(new RoundedCorners(26));

    Glide.with(img.getContext()).load(imgUrl)
        .apply(option)
        .into(img);
  }

  public static void showImgWithCorner(ImageView img, Object imgUrl, int corner) {
    // Center-crop is applied by Glide, while the rounding happens later on the drawable in
    // setResource rather than as a Glide transform.
    RequestOptions option = new RequestOptions().centerCrop();
    option
        .placeholder(R.mipmap.icon_avatar_def);
    option
        .error(R.mipmap.icon_avatar_def);

    // Round the corners on the loaded bitmap's drawable directly
    Glide.with(img.getContext()).asBitmap().load(imgUrl)
        .apply(option)
        .into(new BitmapImageViewTarget(img) {
          @Override
          protected void setResource(Bitmap resource) {
            try {
              RoundedBitmapDrawable circularBitmapDrawable =
                  RoundedBitmapDrawableFactory.create(img.getContext().getResources(), resource);
              // The corner is passed through DisplayUtils.dp2px with the view's context before it
              // becomes the drawable radius.
              circularBitmapDrawable.setCornerRadius(DisplayUtils.INSTANCE.dp2px(img.getContext(),corner));
              img.setImageDrawable(circularBitmapDrawable);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
        });
  }

  /**
   * 加载圆形图片
   */
  public static void displayCircle(ImageView imageView, String imageUrl) {
    RequestOptions options = new RequestOptions();
    options.placeholder(R.mipmap.ic_user);
    options.error(R.mipmap.ic_user);
    // The circle comes from GlideCircleTransform, not the CircleCrop used by the header methods,
    // and the user icon stands in while loading or on failure.
    options.transform(new GlideCircleTransform());

    Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
  }

  /**
   * Makes the same request as displayCircle.
   */
  public static void displayCircleProduct(ImageView imageView, String imageUrl) {
    RequestOptions options = new RequestOptions();
    options.placeholder(R.mipmap.ic_user);
    options.error(R.mipmap.ic_user);
    options.transform(new GlideCircleTransform());

    Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
  }

  public static void loadRound8dpPic(Context context, Object path, ImageView targetIv) {
    // A null context returns before any request is made, leaving the view untouched.
    if (context == null) return;
    RoundedCorners roundedCorners = new RoundedCorners((int)DisplayUtils.INSTANCE.dp2px(context,8f));
    // Transforms run in the given order: the image is center-cropped first, then its corners are
    // rounded, so the rounding lands on the visible edges.
    RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
    // Both the source and the transformed result may be written to disk, and the white colour
    // shows while loading.
    Glide.with(context)
        .load(path)
        .placeholder(android.R.color.white)
        .apply(options)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(targetIv);
  }

  /**
   * 加载Gif动画
   */
  public static void displayGif(ImageView imageView, int imageUrl) {

    // skipMemoryCache(false) keeps the in-memory cache in use for this resource id.
    RequestOptions options = new RequestOptions()
        .skipMemoryCache(false);

    // Both listener callbacks return false, so Glide still delivers the loaded resource or the
    // error to the view as usual.
    Glide.with(imageView.getContext()).load(imageUrl).apply(options).listener(new RequestListener() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        if (resource instanceof GifDrawable){
        }


        return false;
      }
    }).into(imageView);

  }

  /**
   * 加载模糊图片
   */
  public static void loadBlurImage(ImageView iv, String imagUrl) {
    // Only the blur is applied, through bitmapTransform, so no placeholder or error drawable is
    // set.
    RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(iv.getContext()));
    Glide.with(iv.getContext()).load(imagUrl).apply(options).into(iv);
  }

  /**
   * Same option sequence as showImgWithAroundTop.
   */
  public static void showImgWithAroundTopNew(ImageView img, Object obj, int radius){
    RequestOptions option = new RequestOptions();
    option.centerCrop();
    option= option.transform(new GlideRoundTransform(radius));
    option.placeholder(R.mipmap.icon_avatar_def);
    option.error(R.mipmap.icon_avatar_def);
    Glide.with(img.getContext()).load(obj)
        .apply(option)
        .into(img);
  }

  public static void loadBlurImage(ImageView imageView, Object url, int radius) {

    // Blur runs first and GlideRoundTransform second, so the corners are cut from the already
    // blurred bitmap.
    MultiTransformation<Bitmap> multi = new MultiTransformation<>(
        new BlurTransformation(imageView.getContext()), new GlideRoundTransform(radius));

    RequestOptions options = RequestOptions.bitmapTransform(multi);

    Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
  }

}
