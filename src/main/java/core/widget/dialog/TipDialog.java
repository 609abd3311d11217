/*
 * Builds a dialog in code, with no layout file. TipDialogBuilder creates the dialog and a vertical
 * LinearLayout of title, message, progress bar and button row, fills it through chained setters,
 * and show() installs it. The builder gives the dialog its message and progress bar views when it
 * is constructed, so the dialog's progress and complete methods act on the same views the builder
 * set up. Every part starts GONE, and only a setter with text or a progress flag reveals it, so
 * unset parts take no space.
 */
package core.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's tip dialog: a title, a message or a view of the caller's, a progress bar when the
 * builder asks for one, and one or two buttons (negative, positive); a button closes the dialog
 * after its listener runs.
 */
public class TipDialog extends AppCompatDialog {
    /**
     * Receives the dialog and BUTTON_NEGATIVE or BUTTON_POSITIVE, so one listener can serve both
     * buttons.
     */
    public interface OnClickListener {
        void onClick(TipDialog dialog, int which);
    }

    /**
     * Same values as DialogInterface's button constants; the click handler tests only for
     * BUTTON_NEGATIVE, so any other value selects the positive listener.
     */
    public static final int BUTTON_NEGATIVE = -2;
    public static final int BUTTON_POSITIVE = -1;

    /**
     * Stays null unless setCustomView runs; message and progressBar are always assigned in the
     * builder's constructor before any method here can be called.
     */
    private View contentView;
    private TextView message;
    private ProgressBar progressBar;

    /**
     * Package-private, so code in other packages gets a dialog only through TipDialogBuilder.
     */
    TipDialog(Context context) {
        super(context);
    }

    /**
     * ProgressBar clamps the value to the range 0 to getMax(); the call has no visible effect
     * while the bar is indeterminate or GONE.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public int getMax() {
        return progressBar.getMax();
    }

    /** Shows the closing text, then closes. */
    public void complete(String text) {
        message.setText(text);
        // Needed because a dialog built without setMessage still has the message GONE.
        message.setVisibility(View.VISIBLE);
        // Dismisses 500 ms later through the view's message queue, so the text stays on screen for
        // half a second first.
        message.postDelayed(this::dismiss, 500);
    }

    /** The caller's view, once set with setCustomView. */
    public View getContentView() {
        return contentView;
    }

    public static class TipDialogBuilder {
        private final Context context;
        private final TipDialog dialog;
        private final LinearLayout root;
        private final TextView title;
        private final TextView message;
        private final LinearLayout buttons;
        private final TextView negative;
        private final TextView positive;
        private OnClickListener negativeListener;
        private OnClickListener positiveListener;
        private final ProgressBar progressBar;
        private Integer color;

        /**
         * Builds the whole view tree up front in the order title, message, progress bar, buttons;
         * setCustomView later inserts its view just before buttons.
         */
        public TipDialogBuilder(Context context) {
            this.context = context;
            dialog = new TipDialog(context);
            int padding = dp(16);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(padding, padding, padding, dp(8));
            title = text(17);
            title.setGravity(Gravity.CENTER);
            message = text(15);
            buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            negative = button(BUTTON_NEGATIVE);
            positive = button(BUTTON_POSITIVE);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setVisibility(View.GONE);
            root.addView(title);
            root.addView(message);
            root.addView(progressBar);
            root.addView(buttons);
            dialog.message = message;
            dialog.progressBar = progressBar;
        }

        private int dp(int value) {
            // Rounds to whole pixels: 16 dp at density 1.5 is 24 px, and at density 1.3 it is
            // 20.8, which rounds to 21.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
        }

        private TextView text(int sp) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setPadding(0, 0, 0, dp(8));
            // Stays GONE until show() gives it text.
            view.setVisibility(View.GONE);
            return view;
        }

        private TextView button(int which) {
            TextView view = new TextView(context);
            view.setPadding(dp(16), dp(12), dp(16), dp(12));
            view.setVisibility(View.GONE);
            // The listener field is read when the click happens, so listeners may be set before or
            // after the text setters.
            view.setOnClickListener(v -> {
                OnClickListener listener = which == BUTTON_NEGATIVE ? negativeListener : positiveListener;
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                // Dismisses whether or not a listener was set.
                dialog.dismiss();
            });
            buttons.addView(view);
            return view;
        }

        private static TextView show(TextView view, CharSequence text) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
            return view;
        }

        public TipDialogBuilder setTitle(int title) {
            return setTitle(context.getString(title));
        }

        public TipDialogBuilder setTitle(String text) {
            show(title, text);
            return this;
        }

        public TipDialogBuilder setTitleColor(int color) {
            title.setTextColor(color);
            return this;
        }

        public TipDialogBuilder setMessage(String text) {
            show(message, text);
            return this;
        }

        public TipDialogBuilder setMessageColor(int color) {
            message.setTextColor(color);
            return this;
        }

        /** Puts view under the title; padded keeps the dialog's side padding around it. */
        public TipDialogBuilder setCustomView(View view, boolean padded) {
            dialog.contentView = view;
            if (!padded) {
                // Zeroes the side padding of root itself, so the title, message and buttons lose
                // it too, not only the custom view.
                root.setPadding(0, root.getPaddingTop(), 0, root.getPaddingBottom());
            }
            // Inserting at the buttons' index keeps the buttons last; a second call adds another
            // view, and contentView keeps only the latest one.
            root.addView(view, root.indexOfChild(buttons), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return this;
        }

        public TipDialogBuilder setNegativeText(int text) {
            show(negative, context.getString(text));
            return this;
        }

        public TipDialogBuilder setNegativeColor(int color) {
            negative.setTextColor(color);
            return this;
        }

        public TipDialogBuilder setNegativeListener(OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public TipDialogBuilder setPositiveText(int text) {
            return setPositiveText(context.getString(text));
        }

        public TipDialogBuilder setPositiveText(String text) {
            show(positive, text);
            return this;
        }

        public TipDialogBuilder setPositiveColor(int color) {
            positive.setTextColor(color);
            return this;
        }

        public TipDialogBuilder setPositiveListener(OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        /** The dialog's background colour. */
        public TipDialogBuilder setColor(int color) {
            // Kept until show(), where it becomes the window background; while it stays null, the
            // theme's background is left as it is.
            this.color = color;
            return this;
        }

        public TipDialogBuilder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /** A progress bar out of max under the message, shown when progress is true. */
        public TipDialogBuilder setProgress(boolean indeterminate, int max, boolean progress) {
            // Indeterminate mode ignores max and updateProgress; when progress is false, the bar
            // stays GONE but keeps these settings.
            progressBar.setIndeterminate(indeterminate);
            progressBar.setMax(max);
            progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
            return this;
        }

        public TipDialog show() {
            dialog.setContentView(root);
            if (color != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
            }
            dialog.show();
            return dialog;
        }
    }
}
