package com.pridador.benlaiguofang.account;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.personal.activity.RegisterActivity;
import com.pridador.benlaiguofang.features.personal.activity.SupplierApplyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.AccountState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering, and applying as a supplier. */
public class ApplyTest extends AccountTestBase {

    /** Taps the area label and confirms the picker's first district (北京市北京朝阳区). */
    private static void pickArea(Activity activity) {
        await(() -> find(root(activity), "请选择") != null);
        tapText(activity, "请选择");
        // The picker is read as the application's latest PopupWindow, so this must follow straight
        // after the tap that opens it.
        PopupWindow picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tap(picker.getContentView().getRootView(), "确定"));
        assertEquals("北京市北京朝阳区", text(activity, R.id.tv_supplier_area1));
    }

    @Test
    public void aSupplierApplicationIsStoredByTheServer() {
        personalTab();
        scrollAndTap(home.findViewById(R.id.rl_personal_supply));
        SupplierApplyActivity apply = follow(SupplierApplyActivity.class);
        type(apply, R.id.et_supplier_name, "王果农");
        type(apply, R.id.et_supplier_tel, "13700137000");
        pickArea(apply);
        type(apply, R.id.et_supplier_addr, "顺义区果园路8号");
        tapText(apply, "提交申请");
        // The supply field is still empty, so the screen answers with its prompt and sends
        // nothing; the server's applications stay empty.
        assertEquals("您能提供", text(apply, R.id.tv_error_prompt));
        assertEquals("", AccountState.applications());

        type(apply, R.id.et_supplier_supply, "平谷大桃，每周两吨");
        tapText(apply, "提交申请");
        // The submission answers asynchronously, so the test waits for the success panel before
        // reading the server.
        await(() -> apply.findViewById(R.id.prl_apply_succeed).getVisibility() == View.VISIBLE);
        // The server keeps one line per application with its fields joined by "|"; the picked area
        // is stored as province and district, here "北京 朝阳区".
        assertEquals("王果农|13700137000|北京 朝阳区|顺义区果园路8号|平谷大桃，每周两吨\n", AccountState.applications());
    }

    @Test
    public void registrationWithAllFieldsCreatesTheUser() {
        // What the web page's goToRegisterVC starts.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_supplier_name, "赵新鲜");
        // A ten-digit number fails the format check on the screen, so no code is requested and
        // none is stored for it.
        type(register, R.id.et_supplier_tel, "2370013700");
        tapText(register, "发送验证码");
        assertEquals("手机号码格式不正确", text(register, R.id.tv_error_prompt));
        assertNull(AccountState.registerCode("2370013700"));

        type(register, R.id.et_supplier_tel, "13700137000");
        tapText(register, "发送验证码");
        // The code request goes to the server asynchronously; the test then types the code the
        // server holds, as a person would from the message.
        await(() -> AccountState.registerCode("13700137000") != null);
        type(register, R.id.et_register_code, AccountState.registerCode("13700137000"));
        type(register, R.id.et_register_password, "peach888");
        pickArea(register);
        type(register, R.id.et_supplier_addr, "朝阳区望京街10号");
        // The agreement box is clicked directly rather than through a touch.
        register.findViewById(R.id.cb_agree).performClick();
        tapText(register, "提交注册");
        // Success shows twice: as a user record on the server and as the app's toast.
        await(() -> "赵新鲜".equals(AccountState.userName("13700137000")));
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
