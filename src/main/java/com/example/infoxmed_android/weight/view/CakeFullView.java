/*
 * Animates falling, spinning bitmaps. A repeating ValueAnimator serves as a frame tick: each
 * update moves every BobbleBean's y and rotation by its speed times the elapsed seconds, then
 * invalidates so onDraw paints each bean through one shared Matrix. starNums bounds both loops and
 * grows through addStars. onSizeChanged empties the list and restarts the timing, and stop
 * discards the animator, which is why isRunning checks for null.
 */
package com.example.infoxmed_android.weight.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.view.BobbleBean;

import java.util.ArrayList;

public class CakeFullView extends View {
    /**
     * addStars compares the count with this before adding, so the count can pass it: at 30, adding
     * 5 gives 35.
     */
    public static final int MAX_NUM = 30;

    private int starNums = 0;
    ArrayList<BobbleBean> stars = new ArrayList<>();
    ValueAnimator animator;
    long startTime;
    long prevTime;

    Matrix matrix = new Matrix();

    int[] picRes = new int[]{
            R.mipmap.iocn_cake,
            R.mipmap.icon_cake1,
            R.mipmap.icon_cake2,
            R.mipmap.icon_cake3,

    };

    private Context context;


    public CakeFullView(Context context) {
        super(context);
        this.context = context;
        // The animated 0..1 value is never read; the animator only supplies repeated update
        // callbacks.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long curTime = System.currentTimeMillis();
                // Movement is scaled by real elapsed time, so a bean with speed 200 moves 4 px
                // over a 20 ms frame.
                float deltaTime = (curTime - prevTime) / 1000f;
                prevTime = curTime;

                //每次更新星星的位置和旋转角
                for (int i = 0; i < starNums; i++) {
                    BobbleBean starBean = stars.get(i);
                    starBean.y += starBean.speed * deltaTime;
                    starBean.rotation += starBean.rotationSpeed * deltaTime;
                }

                invalidate();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //清空星星
        stars.clear();
        starNums = 0;
        addStars(0);
        animator.cancel();
        startTime = prevTime = System.currentTimeMillis();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < starNums; i++) {
            BobbleBean starBean = stars.get(i);
            //算圆心
            matrix.setTranslate(-starBean.width / 2, -starBean.height / 2);
            matrix.postRotate(starBean.rotation);
            matrix.postTranslate(starBean.width / 2 + starBean.x, starBean.height / 2 + starBean.y);
            canvas.drawBitmap(starBean.bitmap, matrix, null);
        }
    }

    public void addStars(int num) {
        if(starNums<=MAX_NUM){
            for (int i = 0; i < num; i++) {
                // i restarts at 0 on each call, so every batch cycles the four images from the
                // first; the sixth bean gets index 5 % 4 = 1.
                stars.add(BobbleBean.createStar(getWidth(), picRes[i % picRes.length],context));
            }
            starNums += num;
        }

    }


    public void pause() {
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    public void start() {
        // Resetting prevTime on resume keeps the paused interval out of the next delta, which
        // would otherwise make every bean jump.
        startTime = prevTime = System.currentTimeMillis();
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stop() {
        if (animator.isRunning()) {
            animator.cancel();
        }
        animator.removeAllUpdateListeners();
        animator = null;
    }

    public boolean isRunning() {
        if (animator == null)
            return false;
        return animator.isRunning();
    }

    public int getStarNums() {
        return starNums;
    }

}
