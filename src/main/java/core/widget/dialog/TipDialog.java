package core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import common.base.App.util.DensityUtils;

/**
 * The app's tip dialog: a message, and a progress bar when the builder asks for one.
 */
public class TipDialog extends Dialog {
    private final TextView message;
    private final ProgressBar progressBar;

    private TipDialog(TipDialogBuilder builder) {
        super(builder.context);
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(builder.context, 16);
        content.setPadding(padding, padding, padding, padding);
        message = new TextView(builder.context);
        message.setText(builder.message);
        content.addView(message);
        progressBar = new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setIndeterminate(builder.indeterminate);
        progressBar.setMax(builder.max);
        if (builder.progress) {
            content.addView(progressBar);
        }
        setContentView(content);
        getWindow().setBackgroundDrawable(new ColorDrawable(builder.color));
        setCancelable(builder.cancelable);
    }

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
        message.postDelayed(this::dismiss, 500);
    }

    public static class TipDialogBuilder {
        private final Context context;
        private int color = 0xFFFFFFFF;
        private boolean cancelable = true;
        private String message;
        private boolean progress;
        private boolean indeterminate;
        private int max = 100;

        public TipDialogBuilder(Context context) {
            this.context = context;
        }

        public TipDialogBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public TipDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public TipDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public TipDialogBuilder setProgress(boolean indeterminate, int max, boolean progress) {
            this.indeterminate = indeterminate;
            this.max = max;
            this.progress = progress;
            return this;
        }

        public TipDialog show() {
            TipDialog dialog = new TipDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
