/*
 * Exercises the bank card screens against the server's b_cards table: adding a card from the user
 * tab and deleting it, a number the server refuses, a form submitted after a fresh login, and
 * picking a card inside the stock application. setUp and tearDown both drop the demo user's added
 * cards. Each list count a test reads therefore starts from the seed. The main intent returned by
 * the login is kept for the test that starts from the user tab.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.activity.AddBankCardActivity;
import com.ixrato.distributor.ui.activity.BankCardActivity;
import com.ixrato.distributor.ui.activity.kucun.DianZiShenQinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 9: the user tab's bank cards: add, list, delete, and a pick for the stock application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BankCardsTest {

    private AppHost host;
    private Intent main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        main = Login.demo(host);
        forgetAddedCards();
    }

    @After
    public void tearDown() {
        forgetAddedCards();
    }

    /** Drops the demo user's cards other than the seed's card 1. */
    private void forgetAddedCards() {
        // String.valueOf compares the ids whatever type the row holds them as; of staff 10001's
        // cards, only card 1 is kept.
        host.server.table("b_cards").removeIf(c -> "10001".equals(String.valueOf(c.get("staffid"))) && !"1".equals(String.valueOf(c.get("cardid"))));
    }

    /** Fills the form with the card number and submits it. */
    private static void submit(Activity add, String number) {
        ((EditText) add.findViewById(R.id.editText_name)).setText("张三");
        ((EditText) add.findViewById(R.id.editText_number)).setText(number);
        ((EditText) add.findViewById(R.id.editText_kaihuhang)).setText("工商银行");
        // The same title-bar icon id submits this form and, on the card list, opens the form.
        add.findViewById(R.id.iv_common_other).performClick();
    }

    @Test
    public void aCardAddedFromTheUserTabIsListedAndDeleted() {
        Activity main = host.open(this.main);
        main.findViewById(R.id.tab_user).performClick();
        host.run(500);
        main.findViewById(R.id.relative_bank).performClick();
        Activity cards = host.followStarted();
        assertEquals(BankCardActivity.class, cards.getClass());
        host.run(800);
        RecyclerView list = cards.findViewById(R.id.recycler_bankcard);
        // The rows are counted first, so the test holds whatever cards the seed has.
        int before = list.getChildCount();

        cards.findViewById(R.id.iv_common_other).performClick();
        Activity add = host.followStarted();
        assertEquals(AddBankCardActivity.class, add.getClass());
        // A 19-digit number the server accepts; the 4-digit one in the next test is refused.
        submit(add, "6222020200112233445");
        host.run(1000);
        assertTrue(add.isFinishing());
        host.run(1000);
        assertEquals(before + 1, list.getChildCount());
        assertTrue(AppHost.visibleText(list).contains("6222020200112233445"));

        // The new card is the row at index before, right after the old ones, so it was appended at
        // the end.
        list.getChildAt(before).findViewById(R.id.tv_delete).performClick();
        Ui.tapInDialog("确定");
        host.run(1000);
        assertEquals(before, list.getChildCount());
        // Deletion is checked in the server table too, by card number.
        assertTrue(host.server.table("b_cards").stream().noneMatch(c -> "6222020200112233445".equals(c.get("account_number"))));
    }

    @Test
    public void aCardNumberTheServerRefusesKeepsTheFormOpenWithItsMessage() {
        Activity add = host.open(new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class));
        submit(add, "1234");
        host.run(1000);
        // The refusal appears as a dialog carrying the message, and the form is not finished.
        assertTrue(AppHost.visibleText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请填写正确的银行卡信息"));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void aFormOpenedBeforeALoginAfreshIsSubmittedWithTheNewLogin() {
        Activity add = host.open(new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class));
        // the user logs in again (as from a token-error dialog) and comes back to the form
        Login.demo(host);
        host.current = add;
        submit(add, "6222020200112233445");
        host.run(1000);
        assertTrue(add.isFinishing());
        assertTrue(host.server.table("b_cards").stream().anyMatch(c -> "6222020200112233445".equals(c.get("account_number"))));
    }

    @Test
    public void theStockApplicationPicksACard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DianZiShenQinActivity.class);
        // The stock application is opened with tag, car_type and car_formalities_status all set to
        // 1.
        intent.putExtra("tag", "1").putExtra("car_type", "1").putExtra("car_formalities_status", "1");
        Activity apply = host.open(intent);
        apply.findViewById(R.id.linear_bank).performClick();
        Activity cards = host.followStarted();
        host.run(800);
        ((RecyclerView) cards.findViewById(R.id.recycler_bankcard)).getChildAt(0).performClick();
        assertTrue(cards.isFinishing());
        host.run(200);
        assertEquals("已选择", ((TextView) apply.findViewById(R.id.tv_bankCode)).getText().toString());
    }
}
