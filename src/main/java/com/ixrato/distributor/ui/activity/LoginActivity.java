/*
 * Runs a login screen with two pages in a ViewPager: password login at index 0 and code login at
 * index 1. Two text views switch between the pages. onCreate reads the integer "action" extra,
 * wires those text views, builds fragmentList in that fixed order and hands it to
 * MyFragmentPagerAdapter. The binding and viewModel fields come from BaseActivity.
 * initViewObservable keeps the password field's masking and its toggle icon in step with the
 * model's pSwitchObservable flag. setIndicator uses reflection to reach a TabLayout's inner strip
 * and resize its tab views.
 */
package com.ixrato.distributor.ui.activity;

import android.content.res.Resources;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.ActivityLoginBinding;
import com.ixrato.distributor.ui.adapter.MyFragmentPagerAdapter;
import com.ixrato.distributor.ui.adapter.ViewPagerAdapter;
import com.ixrato.distributor.ui.fragment.CodeLoginFragment;
import com.ixrato.distributor.ui.fragment.LoginFragment;
import com.ixrato.distributor.ui.vm.LoginViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;

import myandroid.liuhe.com.library.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Launch mode read from the intent under "action"; it is 0 when the extra is absent, and
     * getAction returns it.
     */
    int action;
    TextView PwdLogin;
    TextView CodeLogin;
    ViewPager view_pager;

    CodeLoginFragment codeLoginFragment;
    LoginFragment loginFragment;
    ArrayList<Fragment> fragmentList;
    MyFragmentPagerAdapter adapter;
    ViewPagerAdapter viewPagerAdapter;
    private ArrayList<String> tab_title_list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        action = getIntent().getIntExtra("action", 0);
        view_pager = (ViewPager)findViewById(R.id.view_pager);
        view_pager.setAdapter(viewPagerAdapter);
        PwdLogin = (TextView) findViewById(R.id.pwd_login);
        CodeLogin = (TextView) findViewById(R.id.code_Login);
        PwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is loginFragment, because it is added to fragmentList first.
                changeView(0);
            }
        });

        CodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is codeLoginFragment, the second entry in fragmentList.
                changeView(1);
            }
        });
        PwdLogin.setTextColor(getResources().getColor(R.color.gray_8));
        tab_title_list.add("");
        fragmentList = new ArrayList<>();
        loginFragment = new LoginFragment();
        codeLoginFragment = new CodeLoginFragment();
        // The insertion order here fixes the page indices that changeView relies on, so reordering
        // these lines swaps what the two tabs open.
        fragmentList.add(loginFragment);
        fragmentList.add(codeLoginFragment);
        adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), tab_title_list, fragmentList);
        // This adapter replaces whatever was set on the pager earlier, so the pages shown always
        // come from fragmentList.
        view_pager.setAdapter(adapter);

    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Returns the value captured in onCreate; it is only meaningful after onCreate has run.
     */
    public int getAction() {
        return action;
    }


    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initViewObservable() {
        // The callback ignores propertyId and re-reads the flag's current value, so any change
        // notification brings the field and icon back in line with the model.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.pSwitchObservable.get()) {
                    //密码可见
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    // HideReturnsTransformationMethod shows the typed characters in clear text
                    // without changing the field's content.
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    // PasswordTransformationMethod masks the characters again; the text itself is
                    // kept.
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void changeView(int position) {
        // Passing true animates the scroll to the target page instead of jumping.
        view_pager.setCurrentItem(position, true);
    }

    /**
     * 设置tablayout indicator长度
     *
     * @param tabs     tablayout
     * @param leftDip  左距离（dp）
     * @param rightDip 右距离（dp）
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads the private field named mTabStrip declared on the passed object's class, which
            // holds the LinearLayout of tab views.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Needed because the field is private; without it, the get call below throws
        // IllegalAccessException.
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels using the system display metrics. For example, 10 dp at density
        // 2.0 gives 20 px, and the int cast drops any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            // Padding is cleared so that only the margins set below decide the gap around each
            // tab.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip's width, inset by
            // the left and right margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Requests a redraw so the new layout params show without waiting for another layout
            // pass.
            child.invalidate();
        }
    }


    /**
     * Serves pages straight from the activity's fragmentList at call time, so the list must
     * already be filled before a pager asks for items.
     */
    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {

        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            int position =  view_pager.getCurrentItem();
        }
    }

}
