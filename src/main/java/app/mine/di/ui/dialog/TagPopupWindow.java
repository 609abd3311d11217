/*
 * A focusable popup that shows two tag views and forwards the tapped one's tag text to a listener.
 * Both constructors store the context and call initView. initView inflates the layout, registers
 * this popup as the click handler of both views and sets the touch options. onClick then picks the
 * view by its id.
 */
package app.mine.di.ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.dorbedex.R;

/**
 * A popup with two tappable tags. Each tap reports that view's tag text to the listener.
 */
public class TagPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Used only for inflating the layout in initView.
     */
    private Context context;
    private View view;

    private OnTagClickListener listener;

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tagTitle);
    }

    public TagPopupWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TagPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.layout_wallet_pop, null);
        view.findViewById(R.id.tv_trends).setOnClickListener(this);
        view.findViewById(R.id.tv_weekly).setOnClickListener(this);

        setContentView(view);

        // Being focusable lets the popup receive key events, so the back key dismisses it.
        setFocusable(true);
        // A background is set so that outside touches close the popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
    }


    @Override
    public void onClick(View view) {
        // Both views must carry a tag in the layout, and setListener must be called before any
        // tap.
        switch (view.getId()) {
            case R.id.tv_trends:
                // Both branches send the tag's string form, so a tag that is not a String reports
                // whatever its toString returns.
                listener.onTagClick(view.getTag().toString());
                break;
            case R.id.tv_weekly:
                listener.onTagClick(view.getTag().toString());
                break;
            default:
                break;
        }
    }
}
