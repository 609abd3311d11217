/*
 * Draws a bar chart of address counts from a Holder.HoldcoinBean with four date labels under it.
 * setData stores the bean and invalidates. Until then onDraw draws nothing; afterwards it draws
 * the bars, then the labels. Bar heights are scaled between 99% of the bean's addressCount x value
 * and its y value. onMeasure keeps the width it is given and sets a height of the 64dp bar area
 * plus one line of label text, which does not depend on the data.
 */
package com.dorbedex.coindetail.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorbedex.coindetail.model.entity.Holder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import common.base.App.util.DateUtils;
import common.base.App.util.DensityUtils;

public class BarChartView extends View {

    private Holder.HoldcoinBean data;

    /**
     * Height in pixels of the bar area only; the labels are drawn below it.
     */
    private int chartHeight = DensityUtils.dp2px(64);

    private Context context;
    private Paint fillPaint, strokePaint, textPaint;
    private float textBaseline;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarChartView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        context = getContext();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(context.getResources().getColor(com.dorbedex.R.color.colorPrimary));
        // getAlpha() is used as a fraction of full opacity, scaled to the paint's 0–255 range.
        fillPaint.setAlpha((int) (255 * DensityUtils.getAlpha()));
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(context.getResources().getColor(com.dorbedex.R.color.fifth_text_color));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(context.getResources().getColor(com.dorbedex.R.color.main_text_color));
        textPaint.setTextSize(DensityUtils.sp2px(9));
        // Puts the label baseline one text ascent plus 4dp below the bottom of the bars, so the
        // label tops clear the bars.
        textBaseline = chartHeight + Math.abs(textPaint.getFontMetrics().ascent) + DensityUtils.dp2px(4);
    }

    private void drawGrid(Canvas canvas) {

    }

    // Each bar is two units wide, followed by a one-unit gap.
    private void drawBars(Canvas canvas) {
        List<Holder.HoldcoinBean.ListBean> cells = data.getList();
        if (DensityUtils.isEmpty(cells)) {
            return;
        }
        // n bars plus n-1 gaps make 3n-1 units, so the last bar ends at the right edge. For
        // example, a width of 290px with 10 cells gives 10px units, and bar i spans 30i to 30i+20.
        float cellWidth = getMeasuredWidth() / (cells.size() * 3 - 1f);
        // The floor sits 1% under the x value, so a cell with exactly that count still gets a
        // sliver of height instead of zero.
        int minCount = (int) (data.getAddressCount().x * .99f);
        float countHeightUnit = chartHeight / ((float) data.getAddressCount().y - minCount);
        for (int cellIndex = 0; cellIndex < cells.size(); cellIndex++) {
            // Gives the bar's top edge in canvas coordinates, where 0 is the top. A count equal to
            // the y value reaches 0 (full height), and one at the floor stays at chartHeight.
            float height = chartHeight - (cells.get(cellIndex).getAddrcount() - minCount) * countHeightUnit;
            canvas.drawRect(cellIndex * 3 * cellWidth, height, cellIndex * 3 * cellWidth + 2 * cellWidth, chartHeight, fillPaint);
        }
    }

    private void drawDateLabels(Canvas canvas) {
        List<Holder.HoldcoinBean.ListBean> cells = data.getList();
        // Four labels are drawn, so fewer than four cells shows none.
        if (cells.size() < 4) {
            return;
        }
        long startDate = cells.get(0).getUpdatedate();
        long endDate = cells.get(cells.size() - 1).getUpdatedate();
        // Integer division truncates, so the middle labels show evenly interpolated dates, not the
        // dates of actual cells. For example, timestamps 0 and 300 give labels at 100 and 200.
        long interval = (endDate - startDate) / 3;
        for (int cellIndex = 0; cellIndex < 4; cellIndex++) {
            if (cellIndex == 0) {
                canvas.drawText(DateUtils.format(startDate, dateFormat), 0,
                        textBaseline, textPaint);
                continue;
            }
            if (cellIndex == 3) {
                // Right-aligns the last label so it ends exactly at the view's right edge.
                float shift = getMeasuredWidth() - textPaint.measureText(DateUtils.format(endDate, dateFormat));
                canvas.drawText(DateUtils.format(endDate, dateFormat), shift,
                        textBaseline, textPaint);
                continue;
            }
            // Centres each middle label on the one-third and two-thirds points of the width.
            float shift = getMeasuredWidth() / 3f * cellIndex -
                    textPaint.measureText(DateUtils.format(startDate + cellIndex * interval, dateFormat)) / 2f;
            canvas.drawText(DateUtils.format(startDate + cellIndex * interval, dateFormat), shift,
                    textBaseline, textPaint);
        }


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        drawGrid(canvas);
        drawBars(canvas);
        drawDateLabels(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Adds the text descent and 8dp to the label line, which leaves a 4dp margin below the
        // labels.
        int measuredHeight = (int) (chartHeight + Math.abs(textPaint.getFontMetrics().ascent) +
                Math.abs(textPaint.getFontMetrics().descent + DensityUtils.dp2px(8)));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setData(Holder.HoldcoinBean data) {
        this.data = data;
        // Only redraws; no new layout is needed because the height does not change with the data.
        invalidate();
    }
}
