/*
 * Connects the vehicle details screen's views to fields of a VehicleDetailsActivity and releases
 * them again. A binding is created on the UI thread and fills the activity's fields from one root
 * view. These include text fields, LinearLayout containers for colour, photos and a popup, two
 * buttons and an image. unbind sets the same fields to null, and it is allowed only once.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrato.distributor.R;

public class VehicleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, and the next unbind call detects this.
     */
    private VehicleDetailsActivity target;

    @UiThread
    public VehicleDetailsActivity_ViewBinding(VehicleDetailsActivity target) {
        // Searches the window's decor view, which requires setContentView to have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VehicleDetailsActivity_ViewBinding(VehicleDetailsActivity target, View source) {
        // Kept so that unbind can reach the same activity later.
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message. The layout must provide all ids listed, the shared title bar ones
        // included.
        target.ivCommonTopLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_common_top_left_back, "field 'ivCommonTopLeftBack'", ImageView.class);
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.ivCommonOther = Utils.findRequiredViewAsType(source, R.id.iv_common_other, "field 'ivCommonOther'", ImageView.class);
        target.tvCommonOther = Utils.findRequiredViewAsType(source, R.id.tv_common_other, "field 'tvCommonOther'", TextView.class);
        target.tvCarXinName = Utils.findRequiredViewAsType(source, R.id.tv_carXinName, "field 'tvCarXinName'", TextView.class);
        target.tvPrive = Utils.findRequiredViewAsType(source, R.id.tv_prive, "field 'tvPrive'", TextView.class);
        target.tvZhiDaoPrive = Utils.findRequiredViewAsType(source, R.id.tv_zhiDaoPrive, "field 'tvZhiDaoPrive'", TextView.class);
        target.tvCarLei = Utils.findRequiredViewAsType(source, R.id.tv_carLei, "field 'tvCarLei'", TextView.class);
        target.tvCarZhuangTai = Utils.findRequiredViewAsType(source, R.id.tv_carZhuangTai, "field 'tvCarZhuangTai'", TextView.class);
        // Three of the fields, here and below, are LinearLayout containers, so those ids must name
        // LinearLayout elements in the layout.
        target.linColor = Utils.findRequiredViewAsType(source, R.id.lin_color, "field 'linColor'", LinearLayout.class);
        target.tvCarSuoZaiDi = Utils.findRequiredViewAsType(source, R.id.tv_carSuoZaiDi, "field 'tvCarSuoZaiDi'", TextView.class);
        target.tvXiaoShouAdress = Utils.findRequiredViewAsType(source, R.id.tv_xiaoShouAdress, "field 'tvXiaoShouAdress'", TextView.class);
        target.tvCarPhoto = Utils.findRequiredViewAsType(source, R.id.tv_carPhoto, "field 'tvCarPhoto'", TextView.class);
        target.tvBeiZhu = Utils.findRequiredViewAsType(source, R.id.tv_beiZhu, "field 'tvBeiZhu'", TextView.class);
        target.linCarPhoto = Utils.findRequiredViewAsType(source, R.id.lin_carPhoto, "field 'linCarPhoto'", LinearLayout.class);
        target.linPopup = Utils.findRequiredViewAsType(source, R.id.lin_popup, "field 'linPopup'", LinearLayout.class);
        target.tvPeiZhi = Utils.findRequiredViewAsType(source, R.id.tv_peiZhi, "field 'tvPeiZhi'", TextView.class);
        // Buttons bound as Button, so a plain View under either id would fail the type check.
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
        target.ivTousu = Utils.findRequiredViewAsType(source, R.id.iv_tousu, "field 'ivTousu'", ImageView.class);
    }

    /**
     * Sets the view fields to null so the activity stops referencing its views. CallSuper requires
     * overriding subclasses to call this.
     */
    @Override
    @CallSuper
    public void unbind() {
        VehicleDetailsActivity target = this.target;
        // Calling unbind twice throws here rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset first so that any repeated call hits the null check above.
        this.target = null;

        // Must cover the same fields as the constructor. A field bound there but not cleared here
        // stays referenced.
        target.ivCommonTopLeftBack = null;
        target.tvLeftTitle = null;
        target.tvCenterTitle = null;
        target.ivCommonOther = null;
        target.tvCommonOther = null;
        target.tvCarXinName = null;
        target.tvPrive = null;
        target.tvZhiDaoPrive = null;
        target.tvCarLei = null;
        target.tvCarZhuangTai = null;
        target.linColor = null;
        target.tvCarSuoZaiDi = null;
        target.tvXiaoShouAdress = null;
        target.tvCarPhoto = null;
        target.tvBeiZhu = null;
        target.linCarPhoto = null;
        target.linPopup = null;
        target.tvPeiZhi = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.ivTousu = null;
    }
}
