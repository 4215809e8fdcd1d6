// Stand-in for the payment client (billing, not rebuilt here): every payment answers unpaid.
package lib;

import org.cocos2dx.javascript.AppActivity;

public class a_2 {

    public void c(String orderInfo) {
        AppActivity.evalString("js_native_cb(\"aliPay\",0)");
    }
}
