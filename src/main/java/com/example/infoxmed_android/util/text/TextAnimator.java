/*
 * Renders Markdown into a TextView with Markwon, loading inline images through Glide. The
 * constructor builds a single Markwon instance with Glide image plugins, including one whose store
 * loads each image from its Markdown destination and clears the Glide target when Markwon cancels
 * it. displayTextOneByOne hands the whole text to that instance in one call.
 */
package com.example.infoxmed_android.util.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

public class TextAnimator {
    private final Markwon markwon;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TextAnimator(Context context) {
        // 初始化 Markwon
        markwon = Markwon.builder(context)
                .usePlugin(GlideImagesPlugin.create(context)) // 支持图片加载
                .usePlugin(GlideImagesPlugin.create(Glide.with(context)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        // 取消 Glide 请求，释放资源
                        Glide.with(context).clear(target);
                    }

                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        // 使用 Glide 加载图片
                        return Glide.with(context).load(drawable.getDestination());
                    }
                }))
                .build();
    }

    /**
     * 渲染 Markdown 文本
     *
     * @param textView     要显示的 TextView
     * @param fullMarkdown 完整的 Markdown 文本
     */
    public void displayTextOneByOne(TextView textView, String fullMarkdown) {

        // The full text is parsed and set in one step, replacing whatever the view showed before.
        markwon.setMarkdown(textView,fullMarkdown);
    }




    /**
     * 计算逐字显示的延迟时间（动态渐变）
     *
     * @param totalLength   总字符数
     * @param currentIndex  当前字符索引
     * @return 延迟时间
     */
    private int calculateDelay(int totalLength, int currentIndex) {
        // 前半段延迟随进度递减（最少 10），后半段无延迟
        int fastPhaseEnd = totalLength / 2; // 加速阶段到中点结束
        // Example with totalLength 100, so fastPhaseEnd is 50: index 0 gives 50, index 25 gives
        // 25, and index 45 gives 5, which is raised to 10. Index 50 or more gives 0. A length of 0
        // or 1 makes fastPhaseEnd 0, so the division is never reached.
        if (currentIndex < fastPhaseEnd) {
            int initialDelay = 50; // 初始延迟
            float progress = (float) currentIndex / fastPhaseEnd;
            return Math.max(10, (int) (initialDelay * (1 - progress)));
        }
        return 0;
    }
}
