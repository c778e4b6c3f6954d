/*
 * Bound click commands for the home page that switch the hosting MainActivity to a tab or, through
 * setSelectSellPage, to a page index. Every command field is built when the view model is created,
 * but the activity is read only when a command runs, through two helpers that cast it to
 * MainActivity. A section's title and its 更多 link share the same action, so both open the same
 * page.
 */
package com.ixrato.distributor.ui.vm;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ixrato.distributor.ui.activity.MainActivity;

import myandroid.liuhe.com.library.base.BaseViewModel;
import myandroid.liuhe.com.library.command.BindingAction;
import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Commands of the home page (fragment_new_home). goToOperate opens the operate tab; the title and
 * "更多" of 当天特价 and of 厂家专区 open the sell-car tab on the page holding the same list
 * (SpecialDayFragment, CarBrandListFragment). No page holds the 商家专区, 限时特价 or 意向寄存
 * lists, so those titles open nothing.
 */
public class NewHomeViewModel extends BaseViewModel {
    /**
     * Host activity used for navigation: the view model itself is bound to the fragment, but tab
     * and page changes go through this activity. It is assigned after the command fields are
     * built, which is fine because they read it only on click.
     */
    private Activity activity;

    public NewHomeViewModel(Fragment fragment, Activity activity) {
        super(fragment);
        this.activity = activity;
    }

    //运营
    public BindingCommand goToOperate = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectTab(2);
        }
    });
    //商家专区
    public BindingCommand shangjiazhuanqu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand shangjiazhuanqu_more = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //厂家专区
    public BindingCommand changjiazhuanqu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectSellPage(2);
        }
    });
    public BindingCommand changjiazhuanqu_more = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectSellPage(2);
        }
    });
    //限时特价
    public BindingCommand xianshitejia = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //意向寄存
    public BindingCommand yixiangjicai = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //当天特价
    public BindingCommand dangtiantejia = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectSellPage(0);
        }
    });
    public BindingCommand dangtiantejia_more = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectSellPage(0);
        }
    });

    /**
     * Does nothing when the fragment is hosted by any activity other than MainActivity, so the
     * commands have no effect there.
     */
    private void selectTab(int index) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setSelectItem(index);
        }
    }

    /**
     * Same instanceof guard as selectTab; 0 and 2 are the only page values passed from this class.
     */
    private void selectSellPage(int page) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setSelectSellPage(page);
        }
    }
}
