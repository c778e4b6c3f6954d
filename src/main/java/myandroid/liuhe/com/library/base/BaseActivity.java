/*
 * Template activity for a data-binding screen. Subclasses supply the layout, the BR variable id
 * and the view model, and onCreate wires them in a fixed order before running the hooks. onDestroy
 * stops the view model again.
 */
package myandroid.liuhe.com.library.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Data-binding screen: inflates initContentView(), binds the initViewModel() under
 * initVariableId(), then runs initData, initViewObservable and the view model's onCreate.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Runs before initViewModel, so extras read here can shape the view model.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView());
        viewModel = initViewModel();
        // Bound before initData and initViewObservable, so code in those hooks already sees the
        // view model on the layout.
        binding.setVariable(initVariableId(), viewModel);
        initData();
        initViewObservable();
        viewModel.onCreate();
        // Bus registration comes after the view model's onCreate, and onDestroy undoes the two in
        // reverse order.
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.removeRxBus();
        viewModel.onDestroy();
    }

    /** The layout resource of this screen. */
    public abstract int initContentView();

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    /** Reads the screen's extras; runs before initViewModel. */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
