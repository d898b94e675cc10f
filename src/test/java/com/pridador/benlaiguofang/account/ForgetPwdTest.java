package com.pridador.benlaiguofang.account;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.ForgetPwdActivity;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;

import org.junit.Test;

import shopserver.AccountState;

import static org.junit.Assert.assertEquals;

/** A forgotten password, from the Login screen. */
public class ForgetPwdTest extends AccountTestBase {

    @Test
    public void aCheckedCodeSetsTheNewPasswordWhichThenLogsIn() {
        // The empty password leaves the Login screen open; it is used again at the end.
        LoginActivity login = logIn("13800138000", "");
        tapText(login, "忘记密码？");
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);

        type(forget, R.id.et_verify_account, "13800138000");
        tapText(forget, "获取验证码");
        await(() -> AccountState.verifyCode("13800138000") != null);
        // Picks a code sure to differ from the server's: 111111 if the server sent 000000,
        // otherwise 000000.
        type(forget, R.id.et_verify_code, "000000".equals(AccountState.verifyCode("13800138000")) ? "111111" : "000000");
        tapText(forget, "下一步");
        await(() -> "验证码错误，请重新输入".equals(text(forget, R.id.tv_error_prompt)));

        type(forget, R.id.et_verify_code, AccountState.verifyCode("13800138000"));
        tapText(forget, "下一步");
        await(() -> forget.findViewById(R.id.et_setting_pwd) != null);
        type(forget, R.id.et_setting_pwd, "melon2024");
        type(forget, R.id.et_setting_pwd_confirm, "melon2025");
        tapText(forget, "下一步");
        // The mismatch is caught on the screen without a request, so the prompt is read at once.
        assertEquals("两次输入的新密码不一致", text(forget, R.id.tv_error_prompt));
        type(forget, R.id.et_setting_pwd_confirm, "melon2024");
        tapText(forget, "下一步");
        await(forget::isFinishing);

        type(login, R.id.et_pwd, "fresh123");
        tapText(login, "登录");
        await(() -> "密码错误，请重新输入".equals(text(login, R.id.tv_error_prompt)));
        type(login, R.id.et_pwd, "melon2024");
        tapText(login, "登录");
        await(login::isFinishing);
        // Home shows the account's name once the login has been answered.
        await(() -> find(root(home), "张小鲜") != null);
    }
}
