/*
 * Tests the car-source order list and the order detail's deposit action against a server order
 * built in setUp. setUp assembles that order from key-value pairs plus one detail line and appends
 * it to b_carorders; tearDown removes the same map. The buyer and seller tests open the order from
 * the list, tap the detail's action, confirm the dialog and then read the new status and frozen
 * amount from that map, which the server changes in place. The third test moves the status
 * underneath an open detail to see the action refused.
 */
package com.ixrato.distributor.carsource;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.carSource.CarSourceOrderActivity;
import com.ixrato.distributor.ui.activity.carSource.OrderDetailsActivity;
import com.ixrato.distributor.ui.fragment.CarSourceOrderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the car-source orders of the operate hub, and the order detail's one action. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarSourceOrdersTest {

    private AppHost host;
    /**
     * The map handed to the server, kept to read the server's changes and to remove it in
     * tearDown.
     */
    private Map<String, Object> order;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        CarSourceHost.login(host, CarSourceHost.SELLER);
        // An order the signer 10001 placed on source 1001, as CarContractActivity submits it.
        order = new LinkedHashMap<>();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goodsid", "1");
        row.put("dealnum", "1");
        row.put("dealprice", "26.5");
        List<Object> rows = new ArrayList<>();
        rows.add(row);
        // Flat key, value pairs; the loop below pairs them, so the array must keep an even length.
        String[] fields = {"orderid", "3900", "carsourceid", "1001", "buyerid", "10001", "buyerstaffid", "10001", "sellerid", "91",
                "sellerstaffid", "10009", "selleretpname", "深圳示例汽贸", "buyeretpname", "示例汽车贸易有限公司", "totalamt", "26.5",
                "totalnumber", "1", "promisefrozenamt", "2", "status", "0", "createtime", "2019-06-03 10:00:00"};
        // i steps by 2: fields[0] "orderid" gets fields[1] "3900", and so on.
        for (int i = 0; i < fields.length; i += 2) {
            order.put(fields[i], fields[i + 1]);
        }
        // orderdetail is a list of one line: goods 1, one car at 26.5.
        order.put("orderdetail", rows);
        host.server.table("b_carorders").add(order);
    }

    @After
    public void tearDown() {
        CarSourceHost.logout();
        host.server.table("b_carorders").remove(order);
    }

    @Test
    public void theBuyerFindsTheOrderAndFreezesTheDeposit() {
        Activity orders = host.open(new Intent(RuntimeEnvironment.getApplication(), CarSourceOrderActivity.class));
        host.run(1000);
        RecyclerView list = orders.findViewById(R.id.recycler_car_source_order);
        // The order was appended last, and the test takes the list's last row as that order.
        CarSourceHost.row(host, list, list.getAdapter().getItemCount() - 1).performClick();
        Activity detail = host.followStarted();
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        host.run(500);
        assertEquals("订单已提交", ((TextView) detail.findViewById(R.id.tv_tishi)).getText().toString());

        TextView action = detail.findViewById(R.id.but_submit);
        assertEquals("冻结保证金", action.getText().toString());
        action.performClick();
        CarSourceHost.confirm();
        host.run(1000);
        // Freezing the buyer's deposit moves status "0" to "6"; the frozen amount equals
        // promisefrozenamt "2".
        assertEquals("6", order.get("status"));
        assertEquals("2", order.get("buyerfrozenamt"));
        // After the action the detail starts the order list again.
        assertEquals(CarSourceOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSellerFreezesItsDepositFromTheSoldTabOnceTheBuyersIsChecked() {
        // Making user 10001 the seller puts the order under the sold tab; status "6" is the state
        // the buyer's freeze leaves.
        order.put("sellerid", "10001");
        order.put("sellerstaffid", "10001");
        order.put("status", "6");
        Activity orders = host.open(new Intent(RuntimeEnvironment.getApplication(), CarSourceOrderActivity.class));
        // Switches to the sold tab before the run, so the load that follows fills it.
        orders.findViewById(R.id.tv_maiCar1).performClick();
        host.run(1000);
        RecyclerView sold = null;
        for (Fragment page : ((AppCompatActivity) orders).getSupportFragmentManager().getFragments()) {
            // The pages are told apart by their "position" argument; 1 is the sold tab.
            if (page instanceof CarSourceOrderFragment && page.getArguments().getInt("position") == 1) {
                sold = page.getView().findViewById(R.id.recycler_car_source_order);
            }
        }
        CarSourceHost.row(host, sold, sold.getAdapter().getItemCount() - 1).performClick();
        Activity detail = host.followStarted();
        host.run(500);
        TextView action = detail.findViewById(R.id.but_submit);
        assertEquals("冻结保证金", action.getText().toString());
        action.performClick();
        CarSourceHost.confirm();
        host.run(1000);
        // The seller's freeze moves "6" to "8".
        assertEquals("8", order.get("status"));
        assertEquals("2", order.get("sellerfrozenamt"));
    }

    @Test
    public void anActionOnAnOrderThatMovedMeanwhileShowsTheServersMessageAndStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("orderid", "3900").putExtra("action", "0").putExtra("status", "0");
        Activity detail = host.open(intent);
        host.run(500);
        // The server's order moves after the screen loaded it, so the screen's action is for the
        // old status.
        order.put("status", "6");
        detail.findViewById(R.id.but_submit).performClick();
        CarSourceHost.confirm();
        host.run(1000);
        assertEquals("订单状态已变更，请刷新", ShadowToast.getTextOfLatestToast());
        assertEquals("6", order.get("status"));
        // The server refuses: its message shows as a toast, the order keeps "6", and the detail
        // stays open.
        assertEquals(false, detail.isFinishing());
    }
}
