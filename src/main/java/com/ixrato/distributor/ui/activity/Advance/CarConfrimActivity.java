/*
 * Builds the car list for an order confirmation, made of model entries that each hold frame-number
 * rows with a colour, and shows the car count and price total. initData restores earlier entries
 * from JSON in static app fields, preferring the draft over the saved list, and reads the model
 * details from the intent. onCreate then adds a one-car entry for that model, first fetching its
 * colours when a model id is given, or in confirm-order mode only shows the totals. "Continue"
 * stores the list as a draft and opens the stock list. "Save" requires a nonzero unit price on
 * every entry, flattens the entries into order rows, stores both, and opens the apply screen.
 * Colour picks arrive as sticky EventBus events.
 */
package com.ixrato.distributor.ui.activity.Advance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityCarConfrimBinding;
import com.ixrato.distributor.entity.Advance.CarChejiaEntity;
import com.ixrato.distributor.entity.Advance.CarConfrimEntity;
import com.ixrato.distributor.entity.Advance.CarConfrimOrderEntity;
import com.ixrato.distributor.entity.BaoZhenJinEventBus;
import com.ixrato.distributor.entity.ColorEvent;
import com.ixrato.distributor.ui.activity.kucun.KuCunCarListActivity;
import com.ixrato.distributor.ui.adapter.CarConfrimAdapter;
import com.ixrato.distributor.ui.vm.CarConfrimViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v2.TipDialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.bus.RxBus;
import myandroid.liuhe.com.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarConfrimActivity extends BaseActivity<ActivityCarConfrimBinding, CarConfrimViewModel> {

    private CarConfrimAdapter adapter;

    /**
     * The adapter, the delete listener, the colour event handler and both buttons all work on this
     * one list object. initData must create it before onCreate hands it to the adapter.
     */
    ArrayList<CarConfrimEntity> entities ;
    /**
     * Receives the colours returned by the view model before they are copied into colorlist.
     */
    private List<String> entitylist1;
    /**
     * Set only when the intent carries no "bundle" extra. Otherwise it stays null and new entries
     * get a null brand.
     */
    private String brandName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky ColorEvent. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ((ActivityCarConfrimBinding) binding).commTitleCarConfrim.findViewById(R.id.tv_left_title).setVisibility(View.VISIBLE);
        ((ActivityCarConfrimBinding) binding).commTitleCarConfrim.findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);
        TextView textView = (TextView) ((ActivityCarConfrimBinding) binding).commTitleCarConfrim.findViewById(R.id.tv_center_title);
        textView.setText(R.string.str_car_order_confrim);
        entitylist1 = new ArrayList<>();
        adapter = new CarConfrimAdapter(this, R.layout.item_car_confrim, entities, new CarConfrimAdapter.onPriceChanged() {
            @Override
            public void onPriceCallBack(int count,String total) {
                // The totals are recomputed from entities, and the callback's arguments are not
                // used. Example: entries with num 2 and total 100 and with num 1 and total 50 show
                // "车辆信息:  3" and "150元". An empty list shows a count of 1 and placeholder text
                // instead.
                BigDecimal tt=BigDecimal.ZERO;
                int carcount=0;
                if(entities.size()>0){
                    for(CarConfrimEntity entity:entities){
                        carcount+=entity.getNum();
                        tt=tt.add(entity.getTotal());
                    }
                    ((ActivityCarConfrimBinding)binding).tvCountCar.setText("车辆信息:  "+carcount);
                    ((ActivityCarConfrimBinding)binding).cacluPriceTotal.setText(tt.toString()+"元");
                }else{
                    ((ActivityCarConfrimBinding)binding).tvCountCar.setText("车辆信息:  1");
                    ((ActivityCarConfrimBinding)binding).cacluPriceTotal.setText("自动计算");
                }

            }
        });
        ((ActivityCarConfrimBinding) binding).carlistview.setAdapter(adapter);

        adapter.setDeleteClickListener(new CarConfrimAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int pos) {
                // Removes by index, so a position at or beyond the size throws, and then the list
                // view redraws.
                entities.remove(pos);
                ((ActivityCarConfrimBinding)binding).carlistview.updateUI();
            }
        });

        // In confirm-order mode no new entry is added, and only the restored entries are shown.
        if (!isConfrimOrder) {
           if(!TextUtils.isEmpty(model_id)){
               // The request runs asynchronously, so the new entry appears only when the colours
               // arrive.
               viewModel.getColor(model_id, new CarConfrimViewModel.onGetColorList() {
                   @Override
                   public void getColor(List<String> cololists) {
                       entitylist1.addAll(cololists);
                       if(entitylist1!=null){
                           colorlist.addAll(entitylist1);
                           CarConfrimEntity entity=new CarConfrimEntity();
                           // A new entry stands for one car at the guidance price from the intent.
                           // Its unit price and total start at zero, so Save is refused until a
                           // price is set. Its one frame row is labelled "车架号1" and has an empty
                           // VIN.
                           entity.setNum(1);
                           entity.setPrice(zhidao_price);
                           entity.setTotal(BigDecimal.ZERO);
                           entity.setModelName(model_name);
                           entity.setDanjia(BigDecimal.ZERO);
                           entity.setBrand(brandName);
                           entity.setSeries(serires);
                           entity.setImport_land(import_land);
                           CarChejiaEntity entity1 =new CarChejiaEntity();
                           entity1.setChejiaName("车架号1");
                           entity1.setChejiaID("");
                           // With no colours, the row gets a one-item placeholder list so that a
                           // colour is still shown and offered.
                           if(colorlist.size()<1){
                               entity1.setColor("暂无颜色");
                               List<String> lists=new ArrayList<>();
                               lists.add("暂无颜色");
                               entity1.setColorList(lists);
                           }else{
                               // The first fetched colour is the default for the row.
                               entity1.setColor(colorlist.get(0));
                               entity1.setColorList(colorlist);
                           }
                           List<CarChejiaEntity> carchejiaEntityList=new ArrayList<>();
                           carchejiaEntityList.add(entity1);
                           entity.setCarchejiaEntity(carchejiaEntityList);
                           entities.add(entity);
                           ((ActivityCarConfrimBinding)binding).carlistview.updateUI();
                       }
                   }
               });

           }else{
               // Without a model id, the same one-car entry is built at once, with the placeholder
               // colour and no colour request.
               CarConfrimEntity entity=new CarConfrimEntity();
               entity.setNum(1);
               entity.setPrice(zhidao_price);
               entity.setTotal(BigDecimal.ZERO);
               entity.setDanjia(BigDecimal.ZERO);
               entity.setModelName(model_name);
               entity.setBrand(brandName);
               entity.setSeries(serires);
               entity.setImport_land(import_land);
               CarChejiaEntity entity1 =new CarChejiaEntity();
               entity1.setChejiaName("车架号1");
               entity1.setChejiaID("");
               entity1.setColor("暂无颜色");
               List<String> lists=new ArrayList<>();
               lists.add("暂无颜色");
               entity1.setColorList(lists);
               List<CarChejiaEntity> carchejiaEntityList=new ArrayList<>();
               carchejiaEntityList.add(entity1);
               entity.setCarchejiaEntity(carchejiaEntityList);
               entities.add(entity);

               ((ActivityCarConfrimBinding)binding).carlistview.updateUI();
           }

        }else{

            // The sum is the same as in the adapter callback but without its empty-list case, so
            // an empty list shows 0 and "0元".
            int carcount=0;
            BigDecimal tt =BigDecimal.ZERO;
            for(CarConfrimEntity entity:entities){
                carcount+=entity.getNum();
                tt=tt.add(entity.getTotal());
            }
            ((ActivityCarConfrimBinding)binding).tvCountCar.setText("车辆信息:  "+carcount);
            ((ActivityCarConfrimBinding)binding).cacluPriceTotal.setText(tt.toString()+"元");
        }

        ((ActivityCarConfrimBinding)binding).btnContinueAddcar.setOnClickListener(v ->{
            Intent intent =new Intent(this, KuCunCarListActivity.class);
            intent.putExtra("code","advance");
           // The list is stored as JSON in the static field, in UserUtils and in the "carlist"
           // preferences. initData reads the static draft back first the next time this screen
           // opens.
           String  tempAutoJson = gson.toJson(entities);
            myApplicationApp.tempAutoJson=tempAutoJson;
            UserUtils.getInstance().setTempAutoJson(tempAutoJson);
            SPUtils.getInstance("carlist").put("carlist",tempAutoJson);
            startActivity(intent);
        } );
        ((ActivityCarConfrimBinding)binding).btnSaveCar.setOnClickListener(v -> {
            // The draft is cleared before the price check, so it is gone whether or not the save
            // goes through.
            myApplicationApp.tempAutoJson="";
            UserUtils.getInstance().clearTempAutoJson();
            if(entities.size()>0){

                boolean isZeroPrice=false;
                for(CarConfrimEntity entity:entities){
                    // BigDecimal.equals also compares scale, so only a zero with scale 0 counts
                    // here. For example, 0.00 does not.
                    if(entity.getDanjia().equals(BigDecimal.ZERO)){
                        isZeroPrice=true;
                    }
                }
                if(!isZeroPrice){
                    BigDecimal allTatolPrice=BigDecimal.ZERO;
                    // Each frame row becomes one order row carrying its entry's unit price. An
                    // entry with two frame rows gives two order rows with the same purchase price.
                    carorderConfrimlist =new ArrayList<>();
                    for(CarConfrimEntity entity:entities){
                        List<CarChejiaEntity> carChejiaEntities=entity.getCarchejiaEntity();
                        for(CarChejiaEntity entity1:carChejiaEntities){
                            CarConfrimOrderEntity orderEntity =new CarConfrimOrderEntity();
                            orderEntity.setBrand(entity.getBrand());
                            orderEntity.setGuidance_price(entity.getPrice());
                            orderEntity.setModel_name(entity.getModelName());
                            orderEntity.setBody_color(entity1.getColor());
                            orderEntity.setVIN(entity1.getChejiaID());
                            orderEntity.setChePeiZhi(entity1.getChePeiZhi());
                            orderEntity.setSeries(entity.getSeries());
                            orderEntity.setImport_land(entity.getImport_land());
                            orderEntity.setPurchase_price(entity.getDanjia().toString());
                            carorderConfrimlist.add(orderEntity);
                        }
                        // The total is added once per entry, not once per frame row.
                        allTatolPrice = allTatolPrice.add(entity.getTotal());
                    }
                    // The draft was cleared above, so the next initData restores from this saved
                    // list.
                    String jsonautojson =gson.toJson(entities);
                    myApplicationApp.autoJson=jsonautojson;
                    UserUtils.getInstance().setAutoJson(jsonautojson);
                    String str = gson.toJson(carorderConfrimlist);
                    SPUtils.getInstance("carOrderInfo").put("orderinfo",str);
                    // Posts the summed total as a string on RxBus.
                    RxBus.getDefault().post(allTatolPrice.toString());
                    Intent intent =new Intent(this, AdvanceApplyActivity.class);
                    // This uses the older de.greenrobot EventBus, a different library from the
                    // org.greenrobot bus this activity registers with. The event is sticky, so a
                    // subscriber that registers later still receives it.
                    de.greenrobot.event.EventBus.getDefault().postSticky(new BaoZhenJinEventBus(true));//粘性
                    startActivity(intent);
                }else{
                    // Shown when any entry's unit price is zero. Only the draft has been cleared
                    // at this point.
                    TipDialog.show(this,"单辆车价格不能为0",0,0);
                }

            }
        });
    }


    /**
     * Rebuilt from scratch on each accepted save.
     */
    List<CarConfrimOrderEntity> carorderConfrimlist;

    @Override
    public CarConfrimViewModel initViewModel() {
        return new CarConfrimViewModel(this);
    }

    /**
     * Start as empty strings. A key missing from the intent or bundle can leave any of them null.
     */
    String model_name="",model_id="",zhidao_price="",serires="",import_land="";
    boolean isConfrimOrder =false;
    @Override
    public void initData() {
        super.initData();
        // A fresh list is made each time, so restored entries are not added twice to an old list.
        entities =new ArrayList<>();
        if(getIntent().getBundleExtra("bundle")!=null){
            Bundle bundle= getIntent().getBundleExtra("bundle");
            // In confirm-order mode the model fields keep their defaults, because no new entry is
            // built from them.
            if(bundle.getBoolean("isConfrimOrder",false)){
                isConfrimOrder =bundle.getBoolean("isConfrimOrder");

            }else{
                model_id=bundle.getString("model_id");
                model_name=bundle.getString("model_name");
                zhidao_price=bundle.getString("zhidao_price");
                serires=bundle.getString("series");
                import_land=bundle.getString("import_land");
            }
        }else{
            model_id=getIntent().getStringExtra("model_id");
            model_name=getIntent().getStringExtra("model_name");
            zhidao_price=getIntent().getStringExtra("zhidao_price");
            serires=getIntent().getStringExtra("series");
            brandName=getIntent().getStringExtra("brandName");
            this.import_land=getIntent().getStringExtra("import_land");
        }
        String carJson = "";
        // The draft wins over the saved list. When both are set, the draft is used.
        if (!TextUtils.isEmpty(myApplicationApp.tempAutoJson)) {
            carJson = myApplicationApp.tempAutoJson;
        } else if (!TextUtils.isEmpty(myApplicationApp.autoJson)) {
            carJson = myApplicationApp.autoJson;
        }
        // Nothing is restored when neither static field holds JSON.
        if(!carJson.equals("")){
            Type type = new TypeToken<ArrayList<CarConfrimEntity>>(){}.getType();
            ArrayList<CarConfrimEntity> list =gson.fromJson(carJson,type);
            entities.addAll(list);
        }
    }

    /**
     * waiPos indexes entities and neiPos indexes that entry's frame rows; an index out of range
     * throws. Sticky events stay in EventBus until removed, so each colour pick is removed as soon
     * as it is received and is applied only once.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(ColorEvent event) {
       EventBus.getDefault().removeStickyEvent(event);
       int neiPos= event.getNeiPos();
       int waiPos=event.getWaiPos();
       String strColor= event.getStrColor();
        entities.get(waiPos).getCarchejiaEntity().get(neiPos).setColor(strColor);
        ((ActivityCarConfrimBinding)binding).carlistview.updateUI();
    }


    @Override
    public int initContentView() {
        return R.layout.activity_car_confrim;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a closed activity no longer receives colour
        // events.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Colours collected for the current model, filled once the view model answers.
     */
    List<String> colorlist =new ArrayList<>();
    /**
     * A single Gson instance writes the draft, the saved list and the order rows, and reads the
     * restored list back.
     */
    Gson gson=new Gson();
}
