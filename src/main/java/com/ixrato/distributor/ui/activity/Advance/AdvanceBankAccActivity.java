/*
 * Screen for entering the vehicle source's bank account details in two blocks, where the second
 * block can be shown or hidden. Tapping a row opens a wheel picker built from one of two fixed
 * label arrays, and the chosen label is written into that block's text view. Whether the second
 * block starts visible depends first on the static flag and then on the second account stored in
 * UserUtils, which wins when it exists. The invoice yes/no radio buttons start from the view
 * model's two boolean fields, so those fields must already hold their values when onCreate reads
 * them.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityAdvanceBankaccBinding;
import com.ixrato.distributor.ui.vm.AdvanceBankAccViewModel;
import com.ixrato.distributor.utils.UserUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;

//预采车账户信息页面
public class AdvanceBankAccActivity extends BaseActivity<ActivityAdvanceBankaccBinding, AdvanceBankAccViewModel> {
    /**
     * Labels for the payment mode pickers of both blocks; the picker's row index is used directly
     * into this array, so row order and array order must stay the same.
     */
    String[] invoicetype = new String[]{"公对公", "公对私", "私对公", "私对私"};
    /**
     * Invoice type labels shared by both invoice pickers, indexed the same way as invoicetype.
     */
    String[] fapiaotype = new String[]{"增值税普通发票", "增值税专用发票"};
    /**
     * Static, so it outlives this activity: once the add button sets it, later instances also open
     * with the second block shown until the delete button clears it.
     */
    public static boolean flag = false;

    @Override
    public int initContentView() {
        return R.layout.activity_advance_bankacc;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public AdvanceBankAccViewModel initViewModel() {
        return new AdvanceBankAccViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.commTitleAdvanceBank.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);//返回
        binding.commTitleAdvanceBank.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        ((TextView) binding.commTitleAdvanceBank.findViewById(R.id.tv_center_title)).setText("车源方银行账户");
        binding.commTitleAdvanceBank.findViewById(R.id.iv_common_other).setVisibility(View.VISIBLE);
        ((TextView) binding.commTitleAdvanceBank.findViewById(R.id.iv_common_other)).setText("添加");
        binding.linearMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseType();
            }
        });
        binding.linearFapiaotype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofapiaoType();
            }
        });
        binding.linearMode2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooseType2();
            }
        });
        binding.linearFapiaotype2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofapiaoType2();
            }
        });
        binding.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = false;
                binding.linear02.setVisibility(View.GONE);
            }
        });
        // The flag only sets the starting visibility; the stored second account checked next
        // overrides it whenever that account is not null.
        if (flag) {
            binding.linear02.setVisibility(View.VISIBLE);
        } else {
            binding.linear02.setVisibility(View.GONE);
        }
        //判断 第二账户信息 是否为null
        if (UserUtils.getInstance().getEntity2() != null) {
            //判断 第二帐户的开户名是否为空
            if (!TextUtils.isEmpty(UserUtils.getInstance().getEntity2().getAccount_name())) {
                // A saved second account with a non-empty account name forces the block visible
                // even when flag is false, and an empty name hides it even when flag is true.
                binding.linear02.setVisibility(View.VISIBLE);
            } else {
                binding.linear02.setVisibility(View.GONE);
            }
        }
        // The add button only reveals the second block and records that in flag; it does not clear
        // anything already typed in that block.
        binding.commTitleAdvanceBank.findViewById(R.id.iv_common_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = true;
                binding.linear02.setVisibility(View.VISIBLE);
            }
        });
        //初始化 是否要发票
        if (viewModel.fapiaoshow1.get()) {
            // Both buttons of each pair are set explicitly so exactly one of them is checked,
            // matching the view model's invoice boolean for that block.
            binding.rdoBtnyes.setChecked(true);
            binding.rdoBtnno.setChecked(false);
        } else {
            binding.rdoBtnyes.setChecked(false);
            binding.rdoBtnno.setChecked(true);
        }
        if (viewModel.fapiaoshow2.get()) {
            binding.rdoBtnyes2.setChecked(true);
            binding.rdoBtnno2.setChecked(false);
        } else {
            binding.rdoBtnyes2.setChecked(false);
            binding.rdoBtnno2.setChecked(true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getBundleExtra("bundle") != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            bundle.getParcelable("acc1");
            bundle.getParcelable("acc2");
        }
    }

    //弹窗，选择打款方式
    public void doChooseType() {
        // options1 is the selected row of the single-column picker; for example row 2 gives
        // invoicetype[2], which is 私对公.
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvDakuanMode.setText(invoicetype[options1]);
            }
        }).build();
        // The picker shows the same array the listener indexes into, which keeps the
        // index-to-label mapping valid.
        pvOptions.setPicker(Arrays.asList(invoicetype));
        pvOptions.show();
    }

    //弹窗，发票类型 增值税普通发票和增值税专用发票
    public void dofapiaoType() {
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvFapiaotype.setText(fapiaotype[options1]);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(fapiaotype));
        pvOptions.show();
    }

    /**
     * Same as doChooseType, but the chosen label goes into the second block's payment mode view.
     */
    public void doChooseType2() {
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvDakuanMode2.setText(invoicetype[options1]);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(invoicetype));
        pvOptions.show();
    }

    //弹窗，发票类型 增值税普通发票和增值税专用发票
    public void dofapiaoType2() {
        // Same as dofapiaoType, but the chosen label goes into the second block's invoice type
        // view.
        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvFapiaotype2.setText(fapiaotype[options1]);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(fapiaotype));
        pvOptions.show();
    }

    /**
     * 禁止输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // The filter sees only the newly typed or pasted text in source, not the whole content of
        // the field.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】贷‘；：”“’。，借]";//正则表达式
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(source.toString());
                // If any character of the inserted text is in the set, the whole insertion is
                // dropped by returning an empty string, so pasting ab#c inserts nothing; returning
                // null keeps the input as typed.
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the whole filter array, so any other filter the field needs must be
        // added to this array as well.
        editText.setFilters(new InputFilter[]{filter});
    }

}
