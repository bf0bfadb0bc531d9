package com.talvario.ipragazb2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvario.ipragazb2b.data.network.entities.order.OrderHistory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void applyButtonOpensTheApplicationFormWithJavaScript() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.applyButton.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ApplyWebViewActivity.class.getName(), next.getComponent().getClassName());
        ApplyWebViewActivity apply = Robolectric.buildActivity(ApplyWebViewActivity.class, next).setup().get();
        assertEquals("https://www.dealer-portal.example/iletisim-tupgaz-bayimiz-olmak-icin.asp",
                shadowOf(apply.applyWebView).getLastLoadedUrl());
        assertTrue(apply.applyWebView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void mainActivityHasItsToolbarAndBothDataManagers() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.toolbar);
        assertNotNull(main.dataManager);
        assertSame(main.dataManager, main.dataManagerIpragaz);
    }

    @Test
    public void orderRowsShowEachOrderAndReportTheTappedOne() {
        List<OrderHistory> orders = new Gson().fromJson("[{\"code\":\"0001\",\"total\":{\"formattedValue\":\"1.250,00 TL\"},"
                + "\"placed\":\"2026-12-01T09:30:00+0000\"},{\"code\":\"0002\",\"total\":{\"formattedValue\":\"80,00 TL\"},"
                + "\"placed\":\"2026-12-02T10:00:00+0000\"}]", new TypeToken<List<OrderHistory>>() { }.getType());
        List<OrderHistory> tapped = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new OrderListRecylerViewAdapter(orders, tapped::add));
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("0002", ((TextView) second.itemView.findViewById(R.id.row_order_code_text_view)).getText());
        assertEquals("80,00 TL", ((TextView) second.itemView.findViewById(R.id.row_order_price_text_view)).getText());
        assertEquals(orders.get(1).getPlaced().toString(),
                ((TextView) second.itemView.findViewById(R.id.row_order_date_text_view)).getText());
        second.itemView.performClick();
        assertEquals(List.of(orders.get(1)), tapped);
    }
}
