package com.ixrato.distributor;
import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.*;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpDebugTest {
    static String px(android.view.View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return Integer.toHexString(b.getPixel(v.getWidth()/2, v.getHeight()/2));
    }
    @Test
    public void t() throws Exception {
        AppHost host = new AppHost();
        Activity a = host.launch();
        ImageView iv = a.findViewById(R.id.iv_logo1);
        System.out.println("D0 " + iv.getDrawable() + " " + px(iv) + " root " + px(a.getWindow().getDecorView()));
        host.run(2500);
        Drawable d = iv.getDrawable();
        System.out.println("D1 " + d + " " + px(iv));
        if (d instanceof TransitionDrawable) { TransitionDrawable t=(TransitionDrawable)d; for (int i=0;i<t.getNumberOfLayers();i++) System.out.println(" L" + i + " " + t.getDrawable(i) + " " + t.getDrawable(i).getIntrinsicWidth()); }
        host.run(500);
        System.out.println("D2 " + px(iv));
    }
}
