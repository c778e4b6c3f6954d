/*
 * Binds onCheckedChangedCommand on a radio group: each time the checked button changes, the
 * command receives that button's label text.
 */
package com.ixrato.distributor.binding.viewadapter.radiogroup;

import android.databinding.BindingAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Binding adapter that passes the text of the newly checked radio button to a command.
 */
public class ViewAdapter {
    @BindingAdapter("onCheckedChangedCommand")
    public static void onCheckedChangedCommand(RadioGroup radioGroup, final BindingCommand<String> bindingCommand) {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // checkedId is -1 when the group is cleared, so findViewById finds nothing and the
                // command is skipped; a null command is skipped as well.
                if (bindingCommand != null && radioButton != null) {
                    bindingCommand.execute(radioButton.getText().toString());
                }
            }
        });
    }
}
