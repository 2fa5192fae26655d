package com.example.infoxmed_android.util.shape;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * GradientDrawable 形状工具类
 * <p>
 * 提供创建各种形状的方法，包括纯色、渐变色、带描边等
 */
public class ShapeUtils {

    /**
     * 创建纯色矩形背景
     *
     * @param color  背景颜色
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(int color) {
        // Despite the name, this overload sets no corner radius, so the corners are square.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建纯色圆角矩形背景
     *
     * @param radius 圆角半径
     * @param color  背景颜色
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The array holds x and y radii for each corner, clockwise from top-left, so one radius
        // fills all eight slots.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(color);
        return drawable;
    }

    /**
     * For Kotlin callers, which pass ConvertUtils.dp2px's int result and don't widen it to float.
     */
    public static GradientDrawable createRoundRect(int radius, int color) {
        return createRoundRect((float) radius, color);
    }

    /**
     * 创建带描边的圆角矩形背景
     *
     * @param radius          圆角半径
     * @param fillColor       背景填充颜色
     * @param borderColor     描边颜色
     * @param borderWidthDp   描边宽度
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(float radius, int fillColor, int borderColor, int borderWidthDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable.setColor(fillColor);
        // The width goes straight to setStroke, which takes pixels, so callers pass a converted
        // value even though the name says dp.
        drawable.setStroke(borderWidthDp, borderColor);
        return drawable;
    }

    /**
     * 创建带描边的圆角矩形背景（自定义）
     * @param leftTopRadius     左上角圆角
     * @param tightTopRadius    右上角圆角
     * @param letBottomRadius   左下角圆角
     * @param tightBottomRadius 右下角圆角
     * @param fillColor       背景填充颜色
     * @param borderColor     描边颜色
     * @param borderWidthDp   描边宽度
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(float leftTopRadius, float tightTopRadius, float letBottomRadius, float tightBottomRadius, int fillColor, int borderColor, int borderWidthDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radii go top-left, top-right, bottom-right, bottom-left, so the bottom-right value
        // comes before the bottom-left one, unlike the parameter order.
        drawable.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, tightTopRadius, tightTopRadius, tightBottomRadius, tightBottomRadius, letBottomRadius, letBottomRadius});
        drawable.setColor(fillColor);
        drawable.setStroke(borderWidthDp, borderColor);
        return drawable;
    }

    /**
     * 创建渐变色圆角矩形背景
     *
     * @param radius     圆角半径
     * @param startColor 渐变起始颜色
     * @param endColor   渐变结束颜色
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(float radius, int startColor, int endColor, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});

        int[] colors = {startColor, endColor};
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The gradient center has no effect on a linear gradient; the direction comes from
        // orientation alone.
        drawable.setGradientCenter(0.0f, 0.0f);
        drawable.setColors(colors);
        drawable.setOrientation(orientation);
        return drawable;
    }

    /**
     * 创建渐变色带描边的圆角矩形背景
     *
     * @param radius          圆角半径
     * @param startColor      渐变起始颜色
     * @param endColor        渐变结束颜色
     * @param orientation     渐变方向
     * @param borderWidthDp   描边宽度
     * @param bgColor         内容背景色
     * @return LayerDrawable
     */
    public static LayerDrawable createGradientBorderWithBackground(
            float radius,
            int startColor,
            int endColor,
            GradientDrawable.Orientation orientation,
            int borderWidthDp,
            int bgColor) {

        // 渐变描边层
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColors(new int[]{startColor, endColor});
        gradientDrawable.setOrientation(orientation);

        // 中间填充层（内容背景色）
        GradientDrawable solidDrawable = new GradientDrawable();
        solidDrawable.setShape(GradientDrawable.RECTANGLE);
        solidDrawable.setColor(bgColor);
        // The inner corner is reduced by the border width so it follows the outer curve; for
        // example radius 16 and border 2 gives 14. A border wider than the radius makes this value
        // negative.
        solidDrawable.setCornerRadius(radius - borderWidthDp); // 留空给描边

        // LayerDrawable 组合
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, solidDrawable});

        // 设置边距，露出渐变描边
        layerDrawable.setLayerInset(1, borderWidthDp, borderWidthDp, borderWidthDp, borderWidthDp);

        return layerDrawable;
    }

    /**
     * 创建带顶部圆角和渐变描边的局部圆角矩形（只有上方有圆角，下方平角）
     *
     * @param radius          圆角半径
     * @param startColor      渐变开始颜色
     * @param endColor        渐变结束颜色
     * @param orientation     渐变方向
     * @param borderWidthPx   描边宽度（像素）
     * @param bgColor         内容背景色
     * @return LayerDrawable
     */
    public static LayerDrawable createPartialGradientBorderWithTopCorners(
            float radius,
            int startColor,
            int endColor,
            GradientDrawable.Orientation orientation,
            int borderWidthPx,
            int bgColor) {

        // 渐变描边层，只有上方圆角
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(new int[]{startColor, endColor});
        gradientDrawable.setOrientation(orientation);
        // 仅设置左上和右上角圆角，下方为0
        gradientDrawable.setCornerRadii(new float[]{
                radius, radius,  // top-left
                radius, radius,  // top-right
                0, 0,            // bottom-right
                0, 0             // bottom-left
        });

        // 内容填充层（中心色背景）
        GradientDrawable solidDrawable = new GradientDrawable();
        solidDrawable.setShape(GradientDrawable.RECTANGLE);
        solidDrawable.setColor(bgColor);
        // The bottom corners stay 0 on both layers, so the bottom edge is flat and the border
        // still shows along it because of the inset below.
        solidDrawable.setCornerRadii(new float[]{
                radius - borderWidthPx, radius - borderWidthPx, // top-left
                radius - borderWidthPx, radius - borderWidthPx, // top-right
                0, 0,                                           // bottom-right
                0, 0                                            // bottom-left
        });

        // 合并
        LayerDrawable layerDrawable = new LayerDrawable(new GradientDrawable[]{gradientDrawable, solidDrawable});
        // The inset is the same on all four sides, so the gradient border also shows along the
        // bottom edge.
        layerDrawable.setLayerInset(1, borderWidthPx, borderWidthPx, borderWidthPx, borderWidthPx);

        return layerDrawable;
    }

    /**
     * 创建渐变色圆角矩形背景
     *
     * @param leftTopRadius     左上角圆角
     * @param tightTopRadius    右上角圆角
     * @param letBottomRadius   左下角圆角
     * @param tightBottomRadius 右下角圆角
     * @param startColor        渐变起始颜色
     * @param endColor          渐变结束颜色
     * @param orientation       渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRect(
            float leftTopRadius,
            float tightTopRadius,
            float letBottomRadius,
            float tightBottomRadius,
            int startColor,
            int endColor,
            GradientDrawable.Orientation orientation) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // 设置圆角：依次为左上、右上、右下、左下（每个角两个值：x, y）
        drawable.setCornerRadii(new float[]{
                leftTopRadius, leftTopRadius,     // top-left
                tightTopRadius, tightTopRadius,   // top-right
                tightBottomRadius, tightBottomRadius, // bottom-right
                letBottomRadius, letBottomRadius  // bottom-left
        });

        int[] colors = {startColor, endColor};
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setGradientCenter(0.0f, 0.0f);
        drawable.setColors(colors);
        drawable.setOrientation(orientation);

        return drawable;
    }
}
