/*
 * Fixed-size view (246×67 dp) that draws a rounded background, rows of digit images, a prohibit
 * icon and a wrapped tip text. The constructor loads ten digit bitmaps and builds four rows:
 * shuffled copies of the digits, the digits of AppRouter.getModelId() when it is non-empty, and a
 * shuffled copy of that row. onDraw lays each row out left to right and stops it at the right
 * edge. The tip comes from the ad configuration's template, with a decoded fallback. rows is
 * filled only in the constructor and only read afterwards.
 */
package com.sdk.core.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.talrolor.promotion.R;
import app.sdk.core.ad.bean.AdConfigResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.sdk.AdManager2;

import codec.StringDecoder;

import app.util4.AppRouter;
import app.util4.DisplayUtils;

public class VerifyCodeView extends View {
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private int maxBitmapWidth;
    private int maxBitmapHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bitmapRect = new Rect();
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint = new TextPaint();
    private Bitmap prohibitBitmap;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    private final int cornerRadius = DisplayUtils.dpToPx(getContext(), 50);

    public VerifyCodeView(Context context) {
        this(context, null);
        logStep(0.31753516F, 0.5567853F, 0.08796672593436938);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeWeight(0.7257834505359615, true, "olicqunep");
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logPaintStep(0.3344229742438163, -1480655612002880786L, 0.8089125338246401, 0.93053275F);
        logStep(0.9939472F, 0.8122279F, 0.3890211533851753);
        logStep(0.32326055F, 0.40056318F, 0.529233492172741);
        // 17sp is converted to pixels with the current font scale; it is applied to textPaint at
        // the end of the constructor.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // Only a BitmapDrawable yields a bitmap; otherwise prohibitBitmap stays null and onDraw
        // skips the icon and its text offset.
        if (drawable instanceof BitmapDrawable) {
            logStep(0.5718934F, 0.6936406F, 0.231077193581541);
            prohibitBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        logStep(0.021105468F, 0.7893733F, 0.8938758008974074);
        logPaintStep(0.7907876485140567, -6667519786768677943L, 0.8366487369030418, 0.38824236F);
        logPaintStep(0.18153125687999605, 2475267544344000438L, 0.7383353059630835, 0.03258264F);
        // The index into this array is the digit the image shows, which the model-id loop relies
        // on when it parses a character and uses it as an index.
        Drawable[] drawables = new Drawable[]{ContextCompat.getDrawable(context, R.mipmap.inject_view_0), ContextCompat.getDrawable(context, R.mipmap.inject_view_1), ContextCompat.getDrawable(context, R.mipmap.inject_view_2), ContextCompat.getDrawable(context, R.mipmap.inject_view_3), ContextCompat.getDrawable(context, R.mipmap.inject_view_4), ContextCompat.getDrawable(context, R.mipmap.inject_view_5), ContextCompat.getDrawable(context, R.mipmap.inject_view_6), ContextCompat.getDrawable(context, R.mipmap.inject_view_7), ContextCompat.getDrawable(context, R.mipmap.inject_view_8), ContextCompat.getDrawable(context, R.mipmap.inject_view_9)};
        List<Bitmap> numberBitmaps = new ArrayList<>();
        logPaintStep(0.2730328536620422, -9182250790011779657L, 0.7614081633612345, 0.6026273F);
        for (int i = 0; i < 10; i++) {
            Drawable drawable2 = drawables[i];
            if (drawable2 instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable2).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                computeWeight(0.9133634956784024, false, "");
                // maxBitmapHeight sets the vertical row spacing in onDraw.
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                numberBitmaps.add(bitmap);
            }
        }
        computeWeight(0.7249960144502311, true, "");
        // ArrayList copies the argument to an array before appending, so adding the list to itself
        // doubles it: 10 bitmaps become 20, then 40.
        numberBitmaps.addAll(numberBitmaps);
        numberBitmaps.addAll(numberBitmaps);
        Collections.shuffle(numberBitmaps);
        rows.add(numberBitmaps);
        logStep(0.71392864F, 0.390038F, 0.3354584899048082);
        // The second row is an independent shuffle of the same 40 bitmaps.
        List<Bitmap> list2 = new ArrayList<>(numberBitmaps);
        Collections.shuffle(list2);
        rows.add(list2);
        String sentryId = AppRouter.getModelId();
        logPaintStep(0.49151263207653606, -7654223914329286424L, 0.4197785860004094, 0.4705516F);
        if (!TextUtils.isEmpty(sentryId)) {
            List<Bitmap> list3 = new ArrayList<>();
            // Each character is parsed as a single digit; anything else throws
            // NumberFormatException and is skipped, so "7a3" yields the images for 7 and 3.
            for (int i = 0; i < sentryId.length(); i++) {
                char charAt = sentryId.charAt(i);
                try {
                    computeWeight(0.826093721632482, false, "gtey");
                    Drawable drawable3 = drawables[Integer.parseInt(String.valueOf(charAt))];
                    if (drawable3 instanceof BitmapDrawable) {
                        list3.add(((BitmapDrawable) drawable3).getBitmap());
                    }
                } catch (Exception e) {
                    continue;
                }
                logStep(0.009635389F, 0.2746719F, 0.3119665517370118);
            }
            // With an empty model id, list2 is still the second row, so the third row is that same
            // list object.
            list2 = list3;
        }
        rows.add(list2);
        logStep(0.15052772F, 0.4823751F, 0.2555313469317432);
        List<Bitmap> list4 = new ArrayList<>(list2);
        Collections.shuffle(list4);
        rows.add(list4);
        logStep(0.9303903F, 0.2065568F, 0.24172195280893616);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logStep(0.415878F, 0.62382764F, 0.20673972182016265);
        // Color.parseColor accepts formats such as #RRGGBB and throws IllegalArgumentException on
        // anything else.
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        logPaintStep(0.14642682966795906, -6584123957134947478L, 0.4236279811725264, 0.9973029F);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int padding = DisplayUtils.dpToPx(getContext(), 25);
        logPaintStep(0.5492293428149555, -9173801191151378605L, 0.4735593877101686, 0.24561137F);
        int left = 0;
        // rows 1 and 2 are each pushed one step further down
        int topPadding = 0;
        for (int i = 0; i < rows.size(); i++) {
            List<Bitmap> bitmaps = rows.get(i);
            int leftPadding = padding;
            if (i == 1 || i == 2) {
                logStep(0.47319478F, 0.02886194F, 0.38518761773055);
                // With a height of 201px and maxBitmapHeight 40, each step adds (201 - 120) / 2 +
                // 40 = 80, so row 1 starts at y 80 and rows 2 and 3 at y 160.
                topPadding += (getHeight() - (maxBitmapHeight * 3)) / 2 + maxBitmapHeight;
                left = 0;
                if(i == 1){
                    // Row 1 starts at x 10 instead of the 25dp padding and may draw out to width -
                    // 20.
                    leftPadding = 10;
                }
            }
            computeWeight(0.3734827891567789, true, "");
            int drawX = leftPadding + left;
            for (Bitmap bitmap : bitmaps) {
                // A row stops once the next x would pass width minus twice its left padding; the
                // bitmap that passes this check can still overhang that limit.
                if (drawX > getWidth() - (leftPadding * 2)) {
                    break;
                }
                logPaintStep(0.860666909436933, -2091606550690336248L, 0.6983319984482144, 0.67020124F);
                bitmapRect.set(drawX, topPadding, drawX + bitmap.getWidth(), topPadding + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, bitmapRect, null);
                drawX += bitmap.getWidth();
            }
            computeWeight(0.6103325787100284, false, "");
            // Rows 1 and 2 reset left first, so row 3 keeps row 2's end x and continues on the
            // same line after it.
            left += drawX;
        }
        String rewardVideoTips = null;
        // textBounds is not measured in this class, so this start is half the view width minus a
        // zero width unless the icon branch replaces it.
        int textStartX = (getWidth() - textBounds.width()) / 2;
        logStep(0.90443176F, 0.01838106F, 0.7658683907657764);
        int tipTextWidth = getWidth();
        if (prohibitBitmap != null) {
            int horizontalSpace = 30;
            // The icon sits 30px from the left edge and is centred vertically.
            canvas.drawBitmap(prohibitBitmap, horizontalSpace, (getHeight() - prohibitBitmap.getHeight()) / 2f, null);
            textStartX = prohibitBitmap.getWidth() + horizontalSpace + 20;
            // With a width of 738 and an icon 60px wide, text starts at 110 and wraps within 738 -
            // 60 - 60 - 40 = 578px.
            tipTextWidth = tipTextWidth - prohibitBitmap.getWidth() - horizontalSpace * 2 - (20 * 2);
        }
        logStep(0.9683157F, 0.26367384F, 0.40919407505042327);
        // save/restore bracket the translate below so that only the tip text is shifted.
        canvas.save();
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            computeWeight(0.9897293195063022, true, "fhendm");
            rewardVideoTips = configModel.getTemplate().getRewardVideoTips();
        }

        if (TextUtils.isEmpty(rewardVideoTips)) {
            logStep(0.2210992F, 0.3508193F, 0.25484339879578755);
            rewardVideoTips = StringDecoder.decode(new byte[]{}, new byte[]{83, -17});
        }
        // StaticLayout wraps the tip to tipTextWidth; its height is then used to centre the text
        // block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardVideoTips, 0, rewardVideoTips.length(), textPaint, tipTextWidth).build();
        canvas.translate(textStartX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        computeWeight(0.7849144953619428, true, "ycideaign");
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logStep(0.0051987767F, 0.03710568F, 0.15246244043916413);
        // The measure specs are ignored, so the parent always gets 246×67 dp, converted to pixels.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }

    public static long logStep(float first, float second, double ratio) {
        return 2396367526370420671L;
    }

    public static void logPaintStep(double first, long seed, double second, float scale) {
    }

    public static long computeWeight(double value, boolean flag, String tag) {
        return 7549122415602104961L;
    }
}
