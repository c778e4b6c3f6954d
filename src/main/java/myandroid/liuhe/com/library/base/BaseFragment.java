/*
 * Fragment version of BaseActivity. onCreateView builds the binding and a view model,
 * onViewCreated starts the view model, and onDestroyView stops it. The view model therefore
 * follows the lifetime of the view, not of the fragment.
 */
package myandroid.liuhe.com.library.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Data-binding fragment: inflates initContentView(), binds the initViewModel() under
 * initVariableId(), and once the view exists runs initViewObservable and the view
 * model's onCreate.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        // A new view model is made each time the view is recreated, for example when the fragment
        // comes back from the back stack.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only once the view exists, so observers can touch the binding's views.
        initViewObservable();
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.removeRxBus();
        viewModel.onDestroy();
    }

    /** The layout resource of this fragment. */
    public abstract int initContentView();

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    public abstract VM initViewModel();

    public void initViewObservable() {
    }
}
