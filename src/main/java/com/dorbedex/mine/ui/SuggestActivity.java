/*
 * Feedback screen: the user types a suggestion, optionally an email, and picks one feedback type
 * chip, then the toolbar's send button posts it. Types are fetched from FeedbackRepository when
 * the screen opens and become selectable chips in a flex layout. Each chip is tagged with its
 * FeedBackTypeBean so that submit can read the chosen id back. The suggestion text is a draft in
 * PreferenceStore under "suggest_temp": it is saved on every stop and restored in initData.
 */
package com.dorbedex.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dorbedex.R;
import com.dorbedex.mine.model.entity.AdviceInfo;
import com.dorbedex.mine.model.entity.FeedBackTypeBean;
import com.google.android.flexbox.FlexboxLayout;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.BaseTitle;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.base.data.ClientInfo;
import app.core.App.base.BasePresenter;
import app.core.App.storage.PreferenceStore;
import app.core.base.rx.ToastErrorObserver;
import com.framework.core.net.rx.RxSchedulers;
import app.core.App.net.rx.RxLifecycle;
import common.base.App.util.DensityUtils;
import common.lib.app.util.ToastUtils;
import app.network.api.mine.FeedbackRepository;

public class SuggestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public BaseTitle        toolbar;
    @BindView(R.id.et_suggest)
    public EditText         etSuggest;
    @BindView(R.id.lin_suggest)
    public LinearLayout     linSuggest;
    @BindView(R.id.et_email)
    public EditText         etEmail;
    @BindView(R.id.txt_count)
    public TextView         txtCount;
    @BindView(R.id.type_container)
    public FlexboxLayout    typeContainer;

    /**
     * Keeps the counter in step with the suggestion field as "length/150", e.g. 12 characters
     * shows "12/150", and enables the send button while the field holds text.
     */
    public TextWatcher charCountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int length = etSuggest.getText().length();
            txtCount.setText(String.valueOf(length) + "/150");
            toolbar.getRightBtn().setEnabled(length > 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; feedback types and submission call FeedbackRepository directly.
        return null;
    }

    @Override
    public void initData() {

        String draft = PreferenceStore.getString(
                "suggest_temp", ""
        );
        // The ternary turns a missing draft into empty text before it is set.
        etSuggest.setText(TextUtils.isEmpty(draft) ? "" : draft);
        // The counter and send button are set from the restored draft right away. For example, a
        // 20-character draft shows "20/150" with send enabled, while an empty draft leaves send
        // disabled.
        txtCount.setText(etSuggest.getText().length() + "/150");
        toolbar.getRightBtn().setEnabled(!TextUtils.isEmpty(draft));
        toolbar.setTitle(R.string.feedback);
        // The send button's click runs submitFeedback, which validates the input before anything
        // is posted.
        toolbar.setRightBtn(
                getString(R.string.send),
                R.color.colorPrimary,
                v -> submitFeedback(v)
        );
        loadFeedbackTypes();

    }

    @Override
    public void onDataRefresh() {
    }

    @Override
    public void initListeners() {
        etSuggest.addTextChangedListener(charCountWatcher);
        etEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Builds one unselected chip; loadFeedbackTypes then sets its selection and tag. Sizes are dp
     * converted to pixels: at least 75 wide, 30 high, 4 margin at the sides and 5 above and below.
     * Text colour and background are selectors, so the selected state drives the look.
     */
    private TextView buildTypeChip(final String label) {
        final TextView chip = new TextView(context);
        chip.setText(label);
        chip.setTextColor(context.getResources().getColorStateList(R.color.selector_color_main_gery33));
        chip.setMinWidth(DensityUtils.dp2px(75));
        chip.setPadding(DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10), 0);
        chip.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_feedback_btn));

        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(30)
        );
        chip.setGravity(Gravity.CENTER);
        lp.leftMargin = DensityUtils.dp2px(4);
        lp.rightMargin = DensityUtils.dp2px(4);
        lp.topMargin = DensityUtils.dp2px(5);
        lp.bottomMargin = DensityUtils.dp2px(5);
        chip.setLayoutParams(lp);
        chip.setSelected(false);
        chip.setOnClickListener(typeClickListener);
        return chip;
    }

    /**
     * Single choice: every chip in the container is cleared, then the clicked one is selected, so
     * at most one chip is selected at submit.
     */
    public View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < typeContainer.getChildCount(); i++) {
                View chip = typeContainer.getChildAt(i);
                chip.setSelected(false);
            }
            v.setSelected(true);
        }
    };

    private void submitFeedback(final View v) {
        // A suggestion whose trimmed text measures under 8 by DensityUtils.getTextLength gets a
        // toast and no request.
        if (DensityUtils.getTextLength(etSuggest.getText().toString().trim()) < 8) {
            ToastUtils.showToast(R.string.suggest_content_limit);
            return;
        }
        if (!TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            Matcher matcher = pattern.matcher(etEmail.getText().toString().trim());

            if (!matcher.matches()) {
                ToastUtils.showToast(R.string.mine_input_correct_email);
                return;
            }
        }

        // The type id stays null when no chip is selected or no types were loaded; otherwise it is
        // the id from the last selected chip's tag.
        String id = null;
        if (typeContainer != null) {
            for (int i = 0; i < typeContainer.getChildCount(); i++) {
                View chip = typeContainer.getChildAt(i);
                if (chip.isSelected() && chip.getTag() != null) {
                    FeedBackTypeBean type = (FeedBackTypeBean) chip.getTag();
                    id = String.valueOf(type.getId());
                }
            }
        }

        sendFeedback(
                etSuggest.getText().toString().trim(),
                etEmail.getText().toString().trim(),
                id
        );
    }

    /**
     * Opens this screen with an explicit intent from the given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SuggestActivity.class);
        context.startActivity(intent);
    }

    private void loadFeedbackTypes() {
        new FeedbackRepository().getFeedbackTypes()
                .compose    (RxLifecycle.bindLifecycle(this))
                .subscribe  (new ToastErrorObserver<List<FeedBackTypeBean>>() {
                    @Override
                    public void onNext(List<FeedBackTypeBean> feedBackTypeBeans) {
                        // An empty type list hides the container and adds no chips.
                        typeContainer.setVisibility(DensityUtils.isEmpty(feedBackTypeBeans)
                                ?View.GONE
                                :View.VISIBLE
                        );
                        for (int i = 0; i < feedBackTypeBeans.size(); i++) {
                            TextView chip = buildTypeChip(feedBackTypeBeans.get(i).getTypename());
                            // The first type is preselected, so a submit without any click still
                            // sends a type id. The bean kept as the tag is read back in
                            // submitFeedback.
                            chip.setSelected(i == 0);
                            chip.setTag(feedBackTypeBeans.get(i));
                            typeContainer.addView(chip);
                        }
                    }
                });
    }

    private void sendFeedback(String suggest, String email, String typeId) {
        // Device model, OS release and ClientInfo.PLATFORM travel with the text, email and type
        // id.
        AdviceInfo info = new AdviceInfo(
                suggest,
                email,
                android.os.Build.MODEL,
                android.os.Build.VERSION.RELEASE,
                ClientInfo.PLATFORM,
                typeId
        );
        FeedbackRepository.getApi().submitAdvice(info)
                .compose        (RxSchedulers.applySchedulers())
                .compose        (RxLifecycle.bindLifecycle(this))
                .subscribe      (new ToastErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToast(R.string.msg_send_success);
                        // Clearing the field before finish makes onStop store an empty draft, so
                        // sent text is not restored next time.
                        etSuggest.setText("");
                        finish();
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The trimmed text is stored on every stop and read back by initData as the draft.
        PreferenceStore.putString(
                "suggest_temp",
                etSuggest.getText().toString().trim()
        );
    }

    @Override
    public void openNetworkSettings() {
        NetWorkSwitchActivity.start(this);
    }


}
