/*
 * Reuses one text-entry screen for two values, chosen by the "action" intent extra, and returns
 * the typed text to the caller as the "result" extra with RESULT_OK. Action 1000 sets up decimal
 * entry, shows an optional guide-price tip, and limits input to two decimal places. Action 1001
 * either prefills the field from the "color" extra or shows a hint. Any other action skips both
 * setups, so the title-bar arrow gets no handler of its own. The hardware back key finishes with a
 * result in every case.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityEditBinding;
import com.ixrato.distributor.ui.vm.EditViewModel;

import myandroid.liuhe.com.library.base.BaseActivity;

public class EditActivity extends BaseActivity<ActivityEditBinding, EditViewModel> {

    private int action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields 0, which matches neither branch below.
        action = getIntent().getIntExtra("action", 0);
        if (action == 1000) {
            binding.commTitle.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
            TextView tvTitle = binding.commTitle.findViewById(R.id.tv_center_title);
            tvTitle.setText("期望成交价（万)");
            String guidePrice = getIntent().getStringExtra("guidePrice");
            // The tip appears only for a non-empty guidePrice other than the literal "0万"; for
            // example, "25万" shows it, while null or "0万" hides it.
            if (!TextUtils.isEmpty(guidePrice) && !guidePrice.equals("0万")) {
                binding.tip.setVisibility(View.VISIBLE);
                binding.tip.setText("指导价：（" + guidePrice + "）");
            } else {
                binding.tip.setVisibility(View.GONE);
            }
            binding.content.setHint("输入期望成交价格（万）");
            binding.content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            binding.commTitle.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = binding.content.getText().toString();
                    Intent intent = new Intent();
                    // The arrow returns the trimmed text.
                    intent.putExtra("result", s.trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            binding.content.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    // With no dot (posDot is -1), nothing changes. A leading dot gets a 0
                    // prepended, so ".5" becomes "0.5". Otherwise one character past the second
                    // decimal is deleted: "12.345" has its dot at 2 and three decimals, so index 5
                    // goes and it becomes "12.34". Each edit re-runs this watcher, so a longer
                    // pasted fraction is cut one character at a time.
                    int posDot = temp.indexOf(".");
                    if (posDot <= 0) {
                        if (posDot == 0) {
                            s.insert(0, "0");
                        }
                        return;
                    }
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
            });
        } else if (action == 1001) {
            binding.commTitle.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
            TextView tvTitle = binding.commTitle.findViewById(R.id.tv_center_title);
            tvTitle.setText("内饰颜色");
            String color = getIntent().getStringExtra("color");
            if (!TextUtils.isEmpty(color)) {
                binding.content.setText(color);
            } else {
                binding.content.setHint("输入内饰颜色");
            }
            binding.commTitle.findViewById(R.id.iv_common_top_left_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = binding.content.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("result", s.trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit;
    }

    @Override
    public EditViewModel initViewModel() {
        return new EditViewModel(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back returns the text untrimmed. Any other key returns false without reaching the
            // superclass's onKeyDown.
            String s = binding.content.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("result", s);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else
            return false;
    }
}
